/*
 * Abstract binding for restaurant_item that holds the name text and thumbnail image as final
 * fields, and the Restaurant in a @Bindable field. getRestaurant reads that field and a concrete
 * subclass sets it through setRestaurant. The static inflate and bind overloads create a binding
 * for the restaurant_item layout id, or attach one to a view already inflated, using
 * DataBindingUtil's default component when none is given.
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
 * Binding for restaurant_item: a restaurant's thumbnail and name.
 */
public abstract class RestaurantItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @Bindable
  protected Restaurant mRestaurant;

  /**
   * The views must come in this order. _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected RestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.thumb = thumb;
  }

  /**
   * Abstract so the subclass can schedule a rebind whenever a restaurant is stored.
   */
  public abstract void setRestaurant(@Nullable Restaurant restaurant);

  @Nullable
  public Restaurant getRestaurant() {
    // Returns the last stored restaurant, or null.
    return mRestaurant;
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.restaurant_item. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<RestaurantItemBinding>inflateInternal(inflater, R.layout.restaurant_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<RestaurantItemBinding>inflateInternal(inflater, R.layout.restaurant_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated restaurant_item layout.
   */
  public static RestaurantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the restaurant_item layout id.
    return (RestaurantItemBinding)bind(component, view, R.layout.restaurant_item);
  }
}
