/*
 * Gives typed access to the eight views of the dialog_biometric_change_detect layout and to its
 * view model. The static inflate and bind methods pass that layout id to ViewDataBinding, which
 * returns a DialogBiometricChangeDetectBinding. DialogBiometricChangeDetectBindingImpl fills the
 * final view fields through the constructor and implements setViewModel, storing into mViewModel
 * for getViewModel to return.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricChangeDetectViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBiometricChangeDetectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnSms;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrap;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stays null until setViewModel runs; DialogBiometricChangeDetectBindingImpl reads it on each
   * button click.
   */
  @Bindable
  protected BiometricChangeDetectViewModel mViewModel;

  /**
   * Assigns the views in parameter order; DialogBiometricChangeDetectBindingImpl takes them from
   * mapped slots, so btnCancel, btnEmail and btnSms come from slots 3, 2 and 1.
   */
  protected DialogBiometricChangeDetectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnEmail,
      MaterialButton btnSms, AppCompatTextView contentText, ConstraintLayout layoutBtn,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrap, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEmail = btnEmail;
    this.btnSms = btnSms;
    this.contentText = contentText;
    this.layoutBtn = layoutBtn;
    this.layoutMain = layoutMain;
    this.layoutWrap = layoutWrap;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable BiometricChangeDetectViewModel viewModel);

  @Nullable
  public BiometricChangeDetectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller choose the binding component; the three-argument
   * inflate delegates to it.
   */
  @NonNull
  @Deprecated
  public static DialogBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricChangeDetectBinding>inflateInternal(inflater, R.layout.dialog_biometric_change_detect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a detached root view.
   */
  @NonNull
  public static DialogBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBiometricChangeDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricChangeDetectBinding>inflateInternal(inflater, R.layout.dialog_biometric_change_detect, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, casting the ViewDataBinding.bind result.
   */
  public static DialogBiometricChangeDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBiometricChangeDetectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBiometricChangeDetectBinding)bind(component, view, R.layout.dialog_biometric_change_detect);
  }
}
