/*
 * Declares the country_item binding: its flag image and name text, the bindable country variable,
 * and static inflate and bind entry points tied to R.layout.country_item. The setter is left to
 * the subclass, which also records the dirty state that drives rebinding. The getter here just
 * returns the stored field. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.cynolor.wheretoeat.data.domain.Country;

/**
 * Binding for the country_item layout, showing one Country: its flag and name.
 */
public abstract class CountryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView txtCountryName;

  /**
   * This is null until a country is set. The subclass setter writes it before scheduling a rebind,
   * and getCountry returns it unchanged.
   */
  @Bindable
  protected Country mCountry;

  protected CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFlag,
      TextView txtCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.txtCountryName = txtCountryName;
  }

  /**
   * Writing the field directly would skip the notification and rebind that the implementation
   * performs, leaving the views stale.
   */
  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached, for the caller to place.
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated country_item layout.
   */
  public static CountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryItemBinding)bind(component, view, R.layout.country_item);
  }
}
