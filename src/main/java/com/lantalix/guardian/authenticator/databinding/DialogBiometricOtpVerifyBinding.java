/*
 * Gives typed access to the eight views of the dialog_biometric_otp_verify layout, among them an
 * editable text field and a time label, and to its view model. The static inflate and bind methods
 * pass that layout id to ViewDataBinding and cast or type the result to this class. setViewModel
 * is left abstract for a subclass, while getViewModel only returns mViewModel.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricOtpVerifyViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBiometricOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoSearch;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSearchEdit;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Null until a subclass assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected BiometricOtpVerifyViewModel mViewModel;

  /**
   * Stores the eight views in parameter order; a subclass must pass them non-null to match the
   * annotations on the fields.
   */
  protected DialogBiometricOtpVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoSearch, AppCompatTextView contentText,
      AppCompatEditText editSearch, ConstraintLayout layoutMain, ConstraintLayout layoutSearchEdit,
      ConstraintLayout layoutWrapper, AppCompatTextView timeText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSearch = btnGoSearch;
    this.contentText = contentText;
    this.editSearch = editSearch;
    this.layoutMain = layoutMain;
    this.layoutSearchEdit = layoutSearchEdit;
    this.layoutWrapper = layoutWrapper;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Declared here and implemented by a subclass; the argument may be null.
   */
  public abstract void setViewModel(@Nullable BiometricOtpVerifyViewModel viewModel);

  @Nullable
  public BiometricOtpVerifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only lends layout
   * parameters.
   */
  @NonNull
  public static DialogBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the three-argument inflate delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static DialogBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricOtpVerifyBinding>inflateInternal(inflater, R.layout.dialog_biometric_otp_verify, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static DialogBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBiometricOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricOtpVerifyBinding>inflateInternal(inflater, R.layout.dialog_biometric_otp_verify, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_biometric_otp_verify, casting the
   * ViewDataBinding.bind result.
   */
  public static DialogBiometricOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBiometricOtpVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBiometricOtpVerifyBinding)bind(component, view, R.layout.dialog_biometric_otp_verify);
  }
}
