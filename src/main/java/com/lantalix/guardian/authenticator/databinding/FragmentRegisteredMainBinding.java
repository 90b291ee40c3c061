/*
 * Declares the view fields and factory methods for the fragment_registered_main layout binding,
 * and holds a RegisteredMainViewModel that a concrete subclass binds to the views. The constructor
 * stores the view references it receives. Every inflate or bind overload routes to ViewDataBinding
 * with this layout's resource id, using the default binding component when none is passed.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentRegisteredMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAuthCancel;

  @NonNull
  public final MaterialButton btnAuthStart;

  @NonNull
  public final FloatingActionButton btnOtpAuth;

  @NonNull
  public final FloatingActionButton btnPlus;

  @NonNull
  public final FloatingActionButton btnQrAuth;

  @NonNull
  public final AppCompatImageView imgBottomLogo;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final ConstraintLayout layoutAuth;

  @NonNull
  public final ConstraintLayout layoutAuthMenu;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textOtp;

  @NonNull
  public final AppCompatTextView textQrAuth;

  @NonNull
  public final AppCompatTextView textRequestAuth;

  @NonNull
  public final AppCompatTextView textRequestUrl;

  @Bindable
  protected RegisteredMainViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; each view argument is
   * stored as given in the matching public field.
   */
  protected FragmentRegisteredMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAuthCancel, MaterialButton btnAuthStart,
      FloatingActionButton btnOtpAuth, FloatingActionButton btnPlus,
      FloatingActionButton btnQrAuth, AppCompatImageView imgBottomLogo,
      AppCompatImageView imgLogo, AppCompatImageView imgMenu, ConstraintLayout layoutAuth,
      ConstraintLayout layoutAuthMenu, ConstraintLayout layoutMain, AppCompatTextView textOtp,
      AppCompatTextView textQrAuth, AppCompatTextView textRequestAuth,
      AppCompatTextView textRequestUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthCancel = btnAuthCancel;
    this.btnAuthStart = btnAuthStart;
    this.btnOtpAuth = btnOtpAuth;
    this.btnPlus = btnPlus;
    this.btnQrAuth = btnQrAuth;
    this.imgBottomLogo = imgBottomLogo;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.layoutAuth = layoutAuth;
    this.layoutAuthMenu = layoutAuthMenu;
    this.layoutMain = layoutMain;
    this.textOtp = textOtp;
    this.textQrAuth = textQrAuth;
    this.textRequestAuth = textRequestAuth;
    this.textRequestUrl = textRequestUrl;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever was last stored in
   * mViewModel, which may be null.
   */
  public abstract void setViewModel(@Nullable RegisteredMainViewModel viewModel);

  @Nullable
  public RegisteredMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout using root for layout parameters, attaching it only when attachToRoot is
    // true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen in inflateInternal, keyed by this layout's resource id.
    return ViewDataBinding.<FragmentRegisteredMainBinding>inflateInternal(inflater, R.layout.fragment_registered_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisteredMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRegisteredMainBinding>inflateInternal(inflater, R.layout.fragment_registered_main, null, false, component);
  }

  public static FragmentRegisteredMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisteredMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding found belongs
    // to fragment_registered_main.
    return (FragmentRegisteredMainBinding)bind(component, view, R.layout.fragment_registered_main);
  }
}
