/*
 * Declares the binding for the restaurant_item_backup layout: final references to its address and
 * name text views, its thumbnail image and two guidelines, plus one bindable Restaurant slot.
 * setRestaurant is abstract, so a subclass decides how a new restaurant reaches the views. The
 * static factories inflate or bind restaurant_item_backup, forwarding DataBindingUtil's default
 * component when none is passed.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;
import com.cynolor.wheretoeat.data.domain.Restaurant;

public abstract class RestaurantItemBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Guideline leftWell;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline rightWell;

  @NonNull
  public final ImageView thumb;

  /**
   * Filled by the subclass's setRestaurant and returned unchanged by getRestaurant; it is null
   * until a restaurant is set.
   */
  @Bindable
  protected Restaurant mRestaurant;

  /**
   * The view arguments must arrive in this order, and _localFieldCount tells the base class how
   * many observed fields to reserve.
   */
  protected RestaurantItemBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Guideline leftWell, TextView name, Guideline rightWell, ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.leftWell = leftWell;
    this.name = name;
    this.rightWell = rightWell;
    this.thumb = thumb;
  }

  public abstract void setRestaurant(@Nullable Restaurant restaurant);

  @Nullable
  public Restaurant getRestaurant() {
    return mRestaurant;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only lends its
   * layout parameters.
   */
  @NonNull
  public static RestaurantItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemBackupBinding>inflateInternal(inflater, R.layout.restaurant_item_backup, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back unattached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static RestaurantItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemBackupBinding>inflateInternal(inflater, R.layout.restaurant_item_backup, null, false, component);
  }

  public static RestaurantItemBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from restaurant_item_backup; the cast expects a
   * RestaurantItemBackupBinding back.
   */
  @Deprecated
  public static RestaurantItemBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantItemBackupBinding)bind(component, view, R.layout.restaurant_item_backup);
  }
}
