/*
 * Holds typed references to the views of the fragment_view_otp_code layout, along with the
 * ViewOtpCodeViewModel they show. It creates instances either by inflating that layout or by
 * binding an existing view. The constructor only stores the views it is handed, while a concrete
 * subclass decides which bindings entry fills each field and implements setViewModel. Each inflate
 * and bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart, which does the work.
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
import com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentViewOtpCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AppCompatTextView edit1;

  @NonNull
  public final AppCompatTextView edit2;

  @NonNull
  public final AppCompatTextView edit3;

  @NonNull
  public final AppCompatTextView edit4;

  @NonNull
  public final AppCompatTextView edit5;

  @NonNull
  public final AppCompatTextView edit6;

  @NonNull
  public final AppCompatImageView imgTimer;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final ConstraintLayout otpView;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ViewOtpCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, passed on to
   * ViewDataBinding. Many parameters share a type, so a caller that swaps two of them still
   * compiles but binds the wrong view to the field.
   */
  protected FragmentViewOtpCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialButton btnCancel, MaterialButton btnConfirm,
      AppCompatTextView content, AppCompatTextView contentTitle, AppCompatTextView edit1,
      AppCompatTextView edit2, AppCompatTextView edit3, AppCompatTextView edit4,
      AppCompatTextView edit5, AppCompatTextView edit6, AppCompatImageView imgTimer,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, ConstraintLayout layoutTimer,
      ConstraintLayout layoutToolBar, AppCompatImageView logoPage, ConstraintLayout otpView,
      AppCompatTextView textTime, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.contentTitle = contentTitle;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.imgTimer = imgTimer;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutTimer = layoutTimer;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.otpView = otpView;
    this.textTime = textTime;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the model last given to setViewModel, or null before any was set.
   */
  @Nullable
  public ViewOtpCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shown subclass implements this by storing the model in mViewModel, setting its dirty bit
   * and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ViewOtpCodeViewModel viewModel);

  @NonNull
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_view_otp_code and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentViewOtpCodeBinding>inflateInternal(inflater, R.layout.fragment_view_otp_code, null, false, component);
  }

  @NonNull
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewOtpCodeBinding>inflateInternal(inflater, R.layout.fragment_view_otp_code, parent, attachToParent, component);
  }

  public static FragmentViewOtpCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewOtpCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_view_otp_code; a view from another
    // layout yields a different binding type.
    return (FragmentViewOtpCodeBinding)bind(component, view, R.layout.fragment_view_otp_code);
  }
}
