/*
 * Declares the restaurant-detail screen's binding type: final references to its nine widgets, two
 * bindable model slots (view model and restaurant) with getters, and static factories that inflate
 * or bind the fragment_restaurant_detail layout. The setters are abstract, so the concrete
 * subclass decides how a new value schedules a rebind. Each factory overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * call into ViewDataBinding with this layout's resource id.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cynolor.wheretoeat.R;
import com.cynolor.wheretoeat.data.domain.Restaurant;
import com.cynolor.wheretoeat.screens.restaurantdetail.RestaurantDetailViewModel;

public abstract class FragmentRestaurantDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout buttonsFragmentLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout restaurantDetailLayout;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtCuisines;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  /**
   * Written by the subclass setter; getViewModel returns it unchanged, and it is null until a view
   * model is set.
   */
  @Bindable
  protected RestaurantDetailViewModel mViewModel;

  @Bindable
  protected Restaurant mRestaurant;

  /**
   * Subclasses must pass the views in exactly this order; _localFieldCount tells the base class
   * how many observed fields to reserve.
   */
  protected FragmentRestaurantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout buttonsFragmentLayout, MaterialCardView cardView,
      LinearLayout restaurantDetailLayout, ImageView thumb, TextView txtCuisines,
      TextView txtLocation, TextView txtName, TextView txtRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.buttonsFragmentLayout = buttonsFragmentLayout;
    this.cardView = cardView;
    this.restaurantDetailLayout = restaurantDetailLayout;
    this.thumb = thumb;
    this.txtCuisines = txtCuisines;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtRating = txtRating;
  }

  public abstract void setViewModel(@Nullable RestaurantDetailViewModel viewModel);

  @Nullable
  public RestaurantDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRestaurant(@Nullable Restaurant restaurant);

  @Nullable
  public Restaurant getRestaurant() {
    return mRestaurant;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself. With true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestaurantDetailBinding>inflateInternal(inflater, R.layout.fragment_restaurant_detail, root, attachToRoot, component);
  }

  /**
   * Forwards with no parent and attachToRoot false, so the returned view is detached and has no
   * parent layout parameters.
   */
  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRestaurantDetailBinding>inflateInternal(inflater, R.layout.fragment_restaurant_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_restaurant_detail rather than inflating a new one;
   * the cast expects a FragmentRestaurantDetailBinding back.
   */
  public static FragmentRestaurantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestaurantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRestaurantDetailBinding)bind(component, view, R.layout.fragment_restaurant_detail);
  }
}
