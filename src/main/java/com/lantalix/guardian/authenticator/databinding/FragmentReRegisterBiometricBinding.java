/*
 * Declares the card view handle and the ReRegisterBiometricViewModel variable for the biometric
 * re-registration layout. Its static inflate and bind factories all resolve to
 * R.layout.fragment_re_register_biometric through ViewDataBinding. The subclass implements
 * setViewModel, and getViewModel returns whatever it last stored, or null before that.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.main.ReRegisterBiometricViewModel;

/**
 * Binding for R.layout.fragment_re_register_biometric with the ReRegisterBiometricViewModel
 * variable.
 */
public abstract class FragmentReRegisterBiometricBinding extends ViewDataBinding {
  /**
   * Card view that the subclass takes from slot 1 of the mapped views.
   */
  @NonNull
  public final View cardView;

  /**
   * Stored by the subclass's setViewModel, which updates no views from it.
   */
  @Bindable
  protected ReRegisterBiometricViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount, since nothing is observed.
   */
  protected FragmentReRegisterBiometricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable ReRegisterBiometricViewModel viewModel);

  @Nullable
  public ReRegisterBiometricViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentReRegisterBiometricBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReRegisterBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached.
    return ViewDataBinding.<FragmentReRegisterBiometricBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric, null, false, component);
  }

  public static FragmentReRegisterBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReRegisterBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (FragmentReRegisterBiometricBinding)bind(component, view, R.layout.fragment_re_register_biometric);
  }
}
