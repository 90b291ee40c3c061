/*
 * Holds typed references to the nineteen views of the fragment_register_biometric_choice layout
 * and one bindable view model. The concrete subclass locates the views and passes them to the
 * protected constructor, which stores them in final fields that callers read directly. The static
 * inflate and bind methods all route to ViewDataBinding with this layout id. When no binding
 * component is given, they fall back to the default one. Callers receive whichever subclass is
 * registered for the layout, and the view model arrives later through the abstract setViewModel.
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
import com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRegisterBiometricChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * btnBiometric and btnPassword are ConstraintLayouts, not buttons; the subclass makes them
   * respond to taps by attaching click listeners.
   */
  @NonNull
  public final ConstraintLayout btnBiometric;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout btnPassword;

  @NonNull
  public final AppCompatImageView imageBiometric;

  @NonNull
  public final AppCompatImageView imagePassword;

  @NonNull
  public final ConstraintLayout layoutBiometric;

  @NonNull
  public final ConstraintLayout layoutChoice;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView textBiometric;

  @NonNull
  public final AppCompatTextView textOtpMessage;

  @NonNull
  public final AppCompatTextView textOtpNumber;

  @NonNull
  public final AppCompatTextView textPassword;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected RegisterBiometricChoiceViewModel mViewModel;

  protected FragmentRegisterBiometricChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, ConstraintLayout btnBiometric,
      MaterialButton btnNext, ConstraintLayout btnPassword, AppCompatImageView imageBiometric,
      AppCompatImageView imagePassword, ConstraintLayout layoutBiometric,
      ConstraintLayout layoutChoice, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutPassword, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      AppCompatTextView textBiometric, AppCompatTextView textOtpMessage,
      AppCompatTextView textOtpNumber, AppCompatTextView textPassword, AppCompatTextView title,
      Toolbar toolbar) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBiometric = btnBiometric;
    this.btnNext = btnNext;
    this.btnPassword = btnPassword;
    this.imageBiometric = imageBiometric;
    this.imagePassword = imagePassword;
    this.layoutBiometric = layoutBiometric;
    this.layoutChoice = layoutChoice;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutPassword = layoutPassword;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.textBiometric = textBiometric;
    this.textOtpMessage = textOtpMessage;
    this.textOtpNumber = textOtpNumber;
    this.textPassword = textPassword;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterBiometricChoiceViewModel viewModel);

  @Nullable
  public RegisterBiometricChoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBiometricChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBiometricChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only builds layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<FragmentRegisterBiometricChoiceBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_choice, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument path with a null root and no attachment.
    return ViewDataBinding.<FragmentRegisterBiometricChoiceBinding>inflateInternal(inflater, R.layout.fragment_register_biometric_choice, null, false, component);
  }

  public static FragmentRegisterBiometricChoiceBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBiometricChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for this layout id and casts it to this type.
    return (FragmentRegisterBiometricChoiceBinding)bind(component, view, R.layout.fragment_register_biometric_choice);
  }
}
