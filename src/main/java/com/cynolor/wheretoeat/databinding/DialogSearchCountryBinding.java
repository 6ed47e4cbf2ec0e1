/*
 * Declares the dialog_search_country binding: the back button, the countries RecyclerView and the
 * bindable CountryViewModel, with static inflate and bind entry points for
 * R.layout.dialog_search_country. The view model setter is left to the subclass, which watches the
 * model's country list and feeds it to the RecyclerView. getViewModel returns whatever was last
 * stored. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynolor.wheretoeat.R;
import com.cynolor.wheretoeat.screens.country.CountryViewModel;

/**
 * Binding for dialog_search_country: the country list of CountryViewModel.
 */
public abstract class DialogSearchCountryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final RecyclerView recyclerViewCountries;

  /**
   * This is null until setViewModel runs. While it is null, the subclass passes a null list to the
   * RecyclerView adapter.
   */
  @Bindable
  protected CountryViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one slot for the observed country list.
   */
  protected DialogSearchCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      RecyclerView recyclerViewCountries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerViewCountries = recyclerViewCountries;
  }

  /**
   * Use this setter rather than writing mViewModel directly. The implementation marks the view
   * model dirty and re-registers its list observer on the next pass.
   */
  public abstract void setViewModel(@Nullable CountryViewModel viewModel);

  @Nullable
  public CountryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchCountryBinding>inflateInternal(inflater, R.layout.dialog_search_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchCountryBinding>inflateInternal(inflater, R.layout.dialog_search_country, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_search_country layout.
   */
  public static DialogSearchCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for
    // R.layout.dialog_search_country.
    return (DialogSearchCountryBinding)bind(component, view, R.layout.dialog_search_country);
  }
}
