/*
 * Holds typed references to the views of the auth level screen: the toolbar, a scroll view, groups
 * of views named for normal, passcode and biometric options, and cancel and change buttons. It
 * also keeps the AuthLevelViewModel bound to the screen. Static factories inflate
 * R.layout.fragment_auth_level or attach to an existing view through ViewDataBinding helpers.
 * Those without a component argument pass DataBindingUtil's default component. Concrete subclasses
 * implement setViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.menu.authLevel.AuthLevelViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAuthLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView biometricCheck;

  @NonNull
  public final AppCompatTextView biometricExpText;

  @NonNull
  public final AppCompatTextView biometricText;

  @NonNull
  public final ConstraintLayout biometrics;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final AppCompatImageView fingerprintImage;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * normal, passcode and biometrics are typed as ConstraintLayout. The check, text and
   * explanation-text views share their prefixes but are separate fields.
   */
  @NonNull
  public final ConstraintLayout normal;

  @NonNull
  public final AppCompatImageView normalCheck;

  @NonNull
  public final AppCompatTextView normalExpText;

  @NonNull
  public final AppCompatImageView normalImage;

  @NonNull
  public final AppCompatTextView normalText;

  @NonNull
  public final ConstraintLayout passcode;

  @NonNull
  public final AppCompatImageView passcodeCheck;

  @NonNull
  public final AppCompatTextView passcodeExpText;

  @NonNull
  public final AppCompatTextView passcodeText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AuthLevelViewModel mViewModel;

  /**
   * Parameters follow the field names in ASCII order, so biometricText comes before biometrics. A
   * subclass must pass the views in exactly this order. Many share a type, so a swapped pair would
   * still compile and put the wrong view in a field.
   */
  protected FragmentAuthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView biometricCheck,
      AppCompatTextView biometricExpText, AppCompatTextView biometricText,
      ConstraintLayout biometrics, MaterialButton btnCancel, MaterialButton btnChange,
      AppCompatImageView fingerprintImage, ConstraintLayout layoutButton,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, ConstraintLayout layoutToolBar,
      AppCompatImageView lockImage, AppCompatImageView logoPage, NestedScrollView nestedScroll,
      ConstraintLayout normal, AppCompatImageView normalCheck, AppCompatTextView normalExpText,
      AppCompatImageView normalImage, AppCompatTextView normalText, ConstraintLayout passcode,
      AppCompatImageView passcodeCheck, AppCompatTextView passcodeExpText,
      AppCompatTextView passcodeText, AppCompatTextView title, Toolbar toolbar) {
    // _localFieldCount is handed to the base class, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.biometricCheck = biometricCheck;
    this.biometricExpText = biometricExpText;
    this.biometricText = biometricText;
    this.biometrics = biometrics;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.fingerprintImage = fingerprintImage;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.lockImage = lockImage;
    this.logoPage = logoPage;
    this.nestedScroll = nestedScroll;
    this.normal = normal;
    this.normalCheck = normalCheck;
    this.normalExpText = normalExpText;
    this.normalImage = normalImage;
    this.normalText = normalText;
    this.passcode = passcode;
    this.passcodeCheck = passcodeCheck;
    this.passcodeExpText = passcodeExpText;
    this.passcodeText = passcodeText;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and schedules a rebind, so view changes happen on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable AuthLevelViewModel viewModel);

  @Nullable
  public AuthLevelViewModel getViewModel() {
    // Returns whatever setViewModel last stored, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAuthLevelBinding>inflateInternal(inflater, R.layout.fragment_auth_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's parent-dependent parameters are not resolved.
    return ViewDataBinding.<FragmentAuthLevelBinding>inflateInternal(inflater, R.layout.fragment_auth_level, null, false, component);
  }

  public static FragmentAuthLevelBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_auth_level.
    return (FragmentAuthLevelBinding)bind(component, view, R.layout.fragment_auth_level);
  }
}
