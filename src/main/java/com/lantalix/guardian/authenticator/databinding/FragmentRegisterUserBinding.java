/*
 * Declares the views of the register-user layout and the bindable view model slot that a concrete
 * subclass fills through setViewModel. The subclass finds and casts each view and hands them to
 * the constructor, which stores them as final fields. The static inflate and bind factories all
 * resolve to R.layout.fragment_register_user, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentRegisterUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * Declared as a plain View, so callers that need card-specific methods must cast it.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutTabBar;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final MaterialCardView tabBarEmail;

  @NonNull
  public final MaterialCardView tabBarSms;

  @NonNull
  public final AppCompatTextView textCountryCode;

  @NonNull
  public final AppCompatTextView textHelperEmail;

  @NonNull
  public final AppCompatTextView textHelperPhoneNumber;

  @NonNull
  public final AppCompatTextView textOtpSend;

  @NonNull
  public final AppCompatTextView textPhoneNumber;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns null until that
   * method is called.
   */
  @Bindable
  protected RegisterUserViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already located and cast, so this constructor only stores them.
   */
  protected FragmentRegisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, View cardView, AppCompatEditText editEmail,
      AppCompatEditText editPhoneNumber, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, ConstraintLayout layoutTabBar, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, ProgressBar progressLoading, MaterialCardView tabBarEmail,
      MaterialCardView tabBarSms, AppCompatTextView textCountryCode,
      AppCompatTextView textHelperEmail, AppCompatTextView textHelperPhoneNumber,
      AppCompatTextView textOtpSend, AppCompatTextView textPhoneNumber, AppCompatTextView title,
      AppCompatTextView titleEmail, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardView = cardView;
    this.editEmail = editEmail;
    this.editPhoneNumber = editPhoneNumber;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutTabBar = layoutTabBar;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.progressLoading = progressLoading;
    this.tabBarEmail = tabBarEmail;
    this.tabBarSms = tabBarSms;
    this.textCountryCode = textCountryCode;
    this.textHelperEmail = textHelperEmail;
    this.textHelperPhoneNumber = textHelperPhoneNumber;
    this.textOtpSend = textOtpSend;
    this.textPhoneNumber = textPhoneNumber;
    this.title = title;
    this.titleEmail = titleEmail;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterUserViewModel viewModel);

  @Nullable
  public RegisterUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, null, false, component);
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent given, attachToParent chooses whether the inflated root is added to it or only
    // uses its layout params.
    return ViewDataBinding.<FragmentRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout and casts the result to this type; the
    // component is passed through as given.
    return (FragmentRegisterUserBinding)bind(component, view, R.layout.fragment_register_user);
  }
}
