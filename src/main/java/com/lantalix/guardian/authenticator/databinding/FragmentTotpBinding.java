/*
 * Holds references to the views of the fragment_totp layout and the TotpViewModel bound to it. The
 * inflate and bind factories all resolve to ViewDataBinding with R.layout.fragment_totp, using the
 * default binding component unless one is passed. As an abstract class, it leaves setViewModel to
 * a subclass, which also supplies every view through the constructor; getViewModel returns
 * whatever that subclass last stored.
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
import com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTotpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final View cardView;

  /**
   * edit1 to edit6 are six separate fields, each typed as AppCompatTextView rather than as an
   * editable view, so code that fills them sets their text one at a time.
   */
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

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected TotpViewModel mViewModel;

  /**
   * Views must be passed in parameter order. Several share a type, such as the six text views, and
   * these are told apart only by position, so a swapped argument still compiles but wires the
   * wrong view.
   */
  protected FragmentTotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialButton btnConfirm, View cardView, AppCompatTextView edit1,
      AppCompatTextView edit2, AppCompatTextView edit3, AppCompatTextView edit4,
      AppCompatTextView edit5, AppCompatTextView edit6, AppCompatImageView imgTimer,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, ConstraintLayout layoutTimer,
      ConstraintLayout layoutToolBar, AppCompatImageView logoPage, ConstraintLayout otpView,
      AppCompatTextView textTime, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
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
   * This is abstract, so the subclass decides how setting the view model updates the views.
   */
  public abstract void setViewModel(@Nullable TotpViewModel viewModel);

  @Nullable
  public TotpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies layout parameters while the caller attaches the view.
   */
  @NonNull
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotpBinding>inflateInternal(inflater, R.layout.fragment_totp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTotpBinding>inflateInternal(inflater, R.layout.fragment_totp, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_totp and casts the lookup result to this type.
   */
  public static FragmentTotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTotpBinding)bind(component, view, R.layout.fragment_totp);
  }
}
