/*
 * Abstract binding for fragment_home that holds fourteen views as final fields. They are the
 * country and location pickers with their icons and text, the search and settings controls, and a
 * Google Mobile Ads AdView for the banner. A HomeViewModel sits in a @Bindable field that
 * getViewModel returns and a concrete subclass sets through setViewModel. The static inflate and
 * bind overloads create or attach a binding for the fragment_home layout id. When no component is
 * given they use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;
import com.cynolor.wheretoeat.screens.home.HomeViewModel;
import com.google.android.gms.ads.AdView;

/**
 * Binding for fragment_home: the country and location pickers, the search button, the settings button and the banner ad.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A non-null reference to the banner view, fixed for the life of the binding.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final LinearLayout countryLocationLayout;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Typed as LinearLayout, so only View and LinearLayout methods can be called on it through this
   * field.
   */
  @NonNull
  public final LinearLayout imgSearch;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtFind;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSw;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass must pass the fourteen views in exactly this order, because each argument goes to
   * the field of the same name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView,
      ImageView btnSettings,
      ConstraintLayout countryLayout,
      LinearLayout countryLocationLayout,
      ImageView imgDropDown,
      ImageView imgFlag,
      ImageView imgLocation,
      LinearLayout imgSearch,
      ConstraintLayout locationLayout,
      LinearLayout searchLayout,
      TextView txtCountryName,
      TextView txtFind,
      TextView txtLocation,
      TextView txtSw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnSettings = btnSettings;
    this.countryLayout = countryLayout;
    this.countryLocationLayout = countryLocationLayout;
    this.imgDropDown = imgDropDown;
    this.imgFlag = imgFlag;
    this.imgLocation = imgLocation;
    this.imgSearch = imgSearch;
    this.locationLayout = locationLayout;
    this.searchLayout = searchLayout;
    this.txtCountryName = txtCountryName;
    this.txtFind = txtFind;
    this.txtLocation = txtLocation;
    this.txtSw = txtSw;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and schedule a rebind when the model changes.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place the view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the fragment_home layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
