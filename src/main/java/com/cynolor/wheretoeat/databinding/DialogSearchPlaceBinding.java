/*
 * Declares the dialog_search_place binding. It holds references to the back button, the search
 * field, the my-location row and its progress circle, the places RecyclerView, the no-result
 * layout and a retry text. It also holds the bindable PlaceAutosuggestViewModel and static inflate
 * and bind entry points for R.layout.dialog_search_place. The view model setter is left to a
 * subclass, and getViewModel returns the stored field. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynolor.wheretoeat.R;
import com.cynolor.wheretoeat.screens.placeautosuggest.PlaceAutosuggestViewModel;

/**
 * Binding for dialog_search_place: the search field, my-location row, results list and no-result layout of PlaceAutosuggestViewModel.
 */
public abstract class DialogSearchPlaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final ProgressBar locationProgressCircular;

  @NonNull
  public final LinearLayout myLocationLayout;

  @NonNull
  public final RecyclerView recyclerViewPlaces;

  @NonNull
  public final SearchView searchPlace;

  @NonNull
  public final TextView txtRetry;

  /**
   * This is null until a subclass setter stores it, and getViewModel returns it without any check.
   */
  @Bindable
  protected PlaceAutosuggestViewModel mViewModel;

  /**
   * A subclass must pass the seven views in this parameter order. The two LinearLayouts share a
   * type, so passing them swapped would compile and bind the wrong views.
   */
  protected DialogSearchPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      LinearLayout layoutNoResult,
      ProgressBar locationProgressCircular,
      LinearLayout myLocationLayout,
      RecyclerView recyclerViewPlaces,
      SearchView searchPlace,
      TextView txtRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutNoResult = layoutNoResult;
    this.locationProgressCircular = locationProgressCircular;
    this.myLocationLayout = myLocationLayout;
    this.recyclerViewPlaces = recyclerViewPlaces;
    this.searchPlace = searchPlace;
    this.txtRetry = txtRetry;
  }

  /**
   * Declared abstract so that mViewModel is written through the subclass and not directly.
   * getViewModel only sees what that setter stored.
   */
  public abstract void setViewModel(@Nullable PlaceAutosuggestViewModel viewModel);

  @Nullable
  public PlaceAutosuggestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchPlaceBinding>inflateInternal(inflater, R.layout.dialog_search_place, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchPlaceBinding>inflateInternal(inflater, R.layout.dialog_search_place, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_search_place layout.
   */
  public static DialogSearchPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for R.layout.dialog_search_place.
    return (DialogSearchPlaceBinding)bind(component, view, R.layout.dialog_search_place);
  }
}
