/*
 * Abstract binding for the fragment_buttons layout that holds its website, photos and menu buttons
 * as final fields. The static inflate overloads build a binding for that layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads attach one to a view that has already
 * been inflated. Overloads without a component pass DataBindingUtil's default component.
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;

/**
 * Binding for fragment_buttons: the restaurant's website, photos and menu buttons.
 */
public abstract class FragmentButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMenu;

  @NonNull
  public final Button btnPhotos;

  @NonNull
  public final Button btnWebsite;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks.
   * FragmentButtonsBindingImpl passes 0.
   */
  protected FragmentButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMenu,
      Button btnPhotos,
      Button btnWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.btnPhotos = btnPhotos;
    this.btnWebsite = btnWebsite;
  }

  @NonNull
  public static FragmentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the same arguments with DataBindingUtil's default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_buttons and returns its binding. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<FragmentButtonsBinding>inflateInternal(inflater, R.layout.fragment_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the view to a container
    // itself.
    return ViewDataBinding.<FragmentButtonsBinding>inflateInternal(inflater, R.layout.fragment_buttons, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_buttons layout.
   */
  public static FragmentButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the fragment_buttons layout id.
    return (FragmentButtonsBinding)bind(component, view, R.layout.fragment_buttons);
  }
}
