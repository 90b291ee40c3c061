/*
 * Declares typed handles for the consent layout's button, card, check box and root, and holds the
 * PermissionViewModel variable that the concrete subclass binds. Callers get an instance from one
 * of the static inflate or bind factories, then call setViewModel. Every factory ends in a
 * ViewDataBinding call with R.layout.fragment_permission, so the base class picks the binding that
 * matches this layout. Overloads without a component pass the app-wide default from
 * DataBindingUtil.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel;

/**
 * Binding for R.layout.fragment_permission, the consent screen, with the PermissionViewModel
 * variable.
 */
public abstract class FragmentPermissionBinding extends ViewDataBinding {
  /**
   * Button whose clicks the subclass forwards to the view model's onClick.
   */
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Last model passed to setViewModel, or null before any call. Both getViewModel and the
   * subclass's bindings and click handler read it.
   */
  @Bindable
  protected PermissionViewModel mViewModel;

  /**
   * Receives views already found in the layout. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAgree, View cardView, AppCompatCheckBox checkAgree,
      ConstraintLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.cardView = cardView;
    this.checkAgree = checkAgree;
    this.layoutMain = layoutMain;
  }

  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view stays detached.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  public static FragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_permission instead of inflating a new one.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
