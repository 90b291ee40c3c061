/*
 * Binds the fragment_register_device layout to a RegisterDeviceViewModel. It holds a final
 * reference to each view the layout names, plus the current view model. Its static inflate and
 * bind factories all resolve to that one layout resource through ViewDataBinding, which returns
 * the concrete subclass that fills these fields. Callers then hand a view model to setViewModel.
 * The views include name, email, phone-number and user-key inputs, email and SMS tab cards, a
 * progress bar and a toolbar.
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
import com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentRegisterDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * Typed as plain View rather than a card type, so callers must cast to reach card-specific
   * methods.
   */
  @NonNull
  public final View cardView;

  /**
   * One of four text inputs (email, name, phone number, user key); each is read directly by
   * callers or by the concrete binding.
   */
  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final AppCompatEditText editUserKey;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutEmailPhone;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutTabBar;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * The email and SMS tab cards are exposed as MaterialCardView, so callers can change their
   * styling or attach click handlers directly.
   */
  @NonNull
  public final MaterialCardView tabBarEmail;

  @NonNull
  public final MaterialCardView tabBarSms;

  @NonNull
  public final AppCompatTextView textCountryCode;

  @NonNull
  public final AppCompatTextView textOtpSend;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titlePhoneNumber;

  @NonNull
  public final AppCompatTextView titleUserKey;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RegisterDeviceViewModel mViewModel;

  /**
   * Receives views a subclass has already located and stores each in its final field;
   * _localFieldCount tells the base class how many observable slots the subclass will watch.
   */
  protected FragmentRegisterDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, View cardView, AppCompatEditText editEmail,
      AppCompatEditText editName, AppCompatEditText editPhoneNumber, AppCompatEditText editUserKey,
      ConstraintLayout layoutContent, ConstraintLayout layoutEmail, ConstraintLayout layoutEmailPhone,
      ConstraintLayout layoutMain, ConstraintLayout layoutPhoneNumber, ConstraintLayout layoutTabBar,
      ConstraintLayout layoutToolBar, AppCompatImageView logoPage, ProgressBar progressLoading,
      MaterialCardView tabBarEmail, MaterialCardView tabBarSms, AppCompatTextView textCountryCode,
      AppCompatTextView textOtpSend, AppCompatTextView title, AppCompatTextView titleEmail,
      AppCompatTextView titleName, AppCompatTextView titlePhoneNumber,
      AppCompatTextView titleUserKey, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardView = cardView;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhoneNumber = editPhoneNumber;
    this.editUserKey = editUserKey;
    this.layoutContent = layoutContent;
    this.layoutEmail = layoutEmail;
    this.layoutEmailPhone = layoutEmailPhone;
    this.layoutMain = layoutMain;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutTabBar = layoutTabBar;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.progressLoading = progressLoading;
    this.tabBarEmail = tabBarEmail;
    this.tabBarSms = tabBarSms;
    this.textCountryCode = textCountryCode;
    this.textOtpSend = textOtpSend;
    this.title = title;
    this.titleEmail = titleEmail;
    this.titleName = titleName;
    this.titlePhoneNumber = titlePhoneNumber;
    this.titleUserKey = titleUserKey;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete binding so it can store the model and react to it; null is accepted.
   */
  public abstract void setViewModel(@Nullable RegisterDeviceViewModel viewModel);

  @Nullable
  public RegisterDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding tied to the inflated views.
    return ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, null, false, component);
  }

  @NonNull
  public static FragmentRegisterDeviceBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the layout id
    // fixes the binding type, which makes the cast hold.
    return (FragmentRegisterDeviceBinding)bind(component, view, R.layout.fragment_register_device);
  }
}
