/*
 * Holds typed references to eight views of the fragment_register_biometric_scan layout and one
 * bindable view model. The concrete subclass finds the views and hands them to the protected
 * constructor, which only stores them. All inflate and bind factories route to ViewDataBinding
 * with this layout id. When no binding component is passed, they fall back to the default one. The
 * view model is attached afterwards through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricScanViewModel;

public abstract class FragmentRegisterBiometricScanBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected RegisterBiometricScanViewModel mViewModel;

  protected FragmentRegisterBiometricScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardView, AppCompatImageView imgView,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterBiometricScanViewModel viewModel);

  @Nullable
  public RegisterBiometricScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToParent decides whether the inflated
    // tree is also added to it.
    return ViewDataBinding.<FragmentRegisterBiometricScanBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_scan, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and attachToParent false.
    return ViewDataBinding.<FragmentRegisterBiometricScanBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_scan, null, false, component);
  }

  public static FragmentRegisterBiometricScanBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBiometricScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FragmentRegisterBiometricScanBinding)bind(component, view, R.layout.fragment_register_biometric_scan);
  }
}
