/*
 * Abstract binding for fragment_find_restaurant. It holds six views as final fields and the
 * FindRestaurantViewModel in a @Bindable field. getViewModel reads that field, and the concrete
 * subclass writes it through setViewModel. The static inflate and bind overloads create a binding
 * for that layout id, or attach one to a view already inflated. When no component is given they
 * use DataBindingUtil's default component.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynolor.wheretoeat.R;
import com.cynolor.wheretoeat.screens.findrestaurant.FindRestaurantViewModel;

/**
 * Binding for fragment_find_restaurant: the restaurant carousel, its progress and no-result views and the suggestion text.
 */
public abstract class FragmentFindRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView imgCoffee;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final RecyclerView recyclerViewRestaurant;

  @NonNull
  public final ProgressBar restaurantProgressCircular;

  @NonNull
  public final TextView txtOnSuggest;

  @Bindable
  protected FindRestaurantViewModel mViewModel;

  /**
   * The views must come in the order of these parameters. The subclass passes 2 local fields for
   * its two observed LiveData.
   */
  protected FragmentFindRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      ImageView imgCoffee,
      LinearLayout layoutNoResult,
      RecyclerView recyclerViewRestaurant,
      ProgressBar restaurantProgressCircular,
      TextView txtOnSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgCoffee = imgCoffee;
    this.layoutNoResult = layoutNoResult;
    this.recyclerViewRestaurant = recyclerViewRestaurant;
    this.restaurantProgressCircular = restaurantProgressCircular;
    this.txtOnSuggest = txtOnSuggest;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind along with storing the
   * field.
   */
  public abstract void setViewModel(@Nullable FindRestaurantViewModel viewModel);

  @Nullable
  public FindRestaurantViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFindRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentFindRestaurantBinding>inflateInternal(inflater, R.layout.fragment_find_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<FragmentFindRestaurantBinding>inflateInternal(inflater, R.layout.fragment_find_restaurant, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_find_restaurant layout.
   */
  public static FragmentFindRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the fragment_find_restaurant layout id.
    return (FragmentFindRestaurantBinding)bind(component, view, R.layout.fragment_find_restaurant);
  }
}
