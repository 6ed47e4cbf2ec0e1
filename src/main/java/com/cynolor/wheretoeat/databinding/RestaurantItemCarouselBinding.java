/*
 * Declares the typed view fields and restaurant variable for the carousel item layout, along with
 * factory methods that inflate it or bind an existing view. Every inflate overload ends in
 * inflateInternal with the carousel layout id, and the shorter overloads only add
 * DataBindingUtil's default component. bind casts whatever the base class produces for the view.
 * The concrete subclass supplies setRestaurant and the code that copies restaurant fields into the
 * four views.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;
import com.cynolor.wheretoeat.data.domain.Restaurant;

/**
 * Binding for restaurant_item_carousel: one restaurant of the carousel, with its image, name, cuisines and rating.
 */
public abstract class RestaurantItemCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtCuisines;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  @Bindable
  protected Restaurant mRestaurant;

  /**
   * The subclass passes views from its own index table in this parameter order. Reordering these
   * parameters needs a matching change there.
   */
  protected RestaurantItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumb,
      TextView txtCuisines,
      TextView txtName,
      TextView txtRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumb = thumb;
    this.txtCuisines = txtCuisines;
    this.txtName = txtName;
    this.txtRating = txtRating;
  }

  public abstract void setRestaurant(@Nullable Restaurant restaurant);

  @Nullable
  public Restaurant getRestaurant() {
    return mRestaurant;
  }

  @NonNull
  public static RestaurantItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RestaurantItemCarouselBinding>inflateInternal(inflater, R.layout.restaurant_item_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and does not attach, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<RestaurantItemCarouselBinding>inflateInternal(inflater, R.layout.restaurant_item_carousel, null, false, component);
  }

  /**
   * The view must be the root of an inflated restaurant_item_carousel layout.
   */
  public static RestaurantItemCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from restaurant_item_carousel, whose layout id the base
    // bind uses to pick the binding class.
    return (RestaurantItemCarouselBinding)bind(component, view, R.layout.restaurant_item_carousel);
  }
}
