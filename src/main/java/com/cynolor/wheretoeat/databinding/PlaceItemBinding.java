/*
 * Declares the binding for a place_item row: three final view references, where txtPlace holds the
 * row's LinearLayout and the two text views hold the title and vicinity, plus one bindable
 * PlaceAutosuggest slot. setPlace is left abstract for the subclass. The static factories inflate
 * or bind place_item, and the overloads without a component argument supply DataBindingUtil's
 * default one.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;
import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest;

public abstract class PlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout txtPlace;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVicinity;

  /**
   * Set only through the subclass's setPlace; getPlace returns it unchanged, and it is null before
   * any place is set.
   */
  @Bindable
  protected PlaceAutosuggest mPlace;

  protected PlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout txtPlace, TextView txtTitle, TextView txtVicinity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPlace = txtPlace;
    this.txtTitle = txtTitle;
    this.txtVicinity = txtVicinity;
  }

  public abstract void setPlace(@Nullable PlaceAutosuggest place);

  @Nullable
  public PlaceAutosuggest getPlace() {
    return mPlace;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
   * row is added to it.
   */
  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceItemBinding>inflateInternal(inflater, R.layout.place_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceItemBinding>inflateInternal(inflater, R.layout.place_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from place_item; the cast expects a PlaceItemBinding back.
   */
  public static PlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceItemBinding)bind(component, view, R.layout.place_item);
  }
}
