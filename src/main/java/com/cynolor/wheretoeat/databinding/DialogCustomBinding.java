/*
 * Declares the dialog_custom binding: references to the title, the body and the negative and
 * positive buttons, plus static inflate and bind entry points for R.layout.dialog_custom. The
 * layout declares no variables, so the view fields are all a caller gets to work with. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.cynolor.wheretoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.R;

/**
 * Binding for dialog_custom: the title, body and two buttons that CustomDialogHelper fills.
 */
public abstract class DialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView txtDialogBody;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * The four views arrive in this parameter order from the subclass, which casts each one out of a
   * numbered slot. The parameters and those casts must stay aligned.
   */
  protected DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative,
      Button btnPositive,
      TextView txtDialogBody,
      TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtDialogBody = txtDialogBody;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates unattached, with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_custom layout.
   */
  public static DialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomBinding)bind(component, view, R.layout.dialog_custom);
  }
}
