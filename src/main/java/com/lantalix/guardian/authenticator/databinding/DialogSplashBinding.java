/*
 * Holds typed references to the views of the dialog_splash layout and a bindable SplashViewModel,
 * and gives static factories that either inflate that layout or bind a view tree already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads. Those pass R.layout.dialog_splash to ViewDataBinding's
 * inflate or bind routine, which builds the concrete subclass, here DialogSplashBindingImpl, whose
 * constructor fills every view field. The view fields are final and set once, so only the view
 * model can change over the binding's life.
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
import com.lantalix.guardian.authenticator.presentation.view.a_splash.SplashViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because the subclass decides what setViewModel does beyond storing the model, such as
 * whether to schedule a rebind.
 */
public abstract class DialogSplashBinding extends ViewDataBinding {
  /**
   * Each view field gets its value from a fixed slot of the array the subclass builds, so a view
   * whose type differs from the declared one fails the cast in that constructor.
   */
  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final ConstraintLayout layoutBoxCamera;

  @NonNull
  public final ConstraintLayout layoutBoxLocation;

  @NonNull
  public final ConstraintLayout layoutCameraText;

  @NonNull
  public final ConstraintLayout layoutLocationText;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView permissionSettingText;

  @NonNull
  public final AppCompatTextView textCamera;

  @NonNull
  public final AppCompatTextView textCameraExp;

  @NonNull
  public final AppCompatTextView textLocation;

  @NonNull
  public final AppCompatTextView textLocationExp;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks by local field id and goes
   * straight to ViewDataBinding; the splash subclass passes 0.
   */
  protected DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAllow, AppCompatImageView imgCamera, AppCompatImageView imgLocation,
      ConstraintLayout layoutBoxCamera, ConstraintLayout layoutBoxLocation,
      ConstraintLayout layoutCameraText, ConstraintLayout layoutLocationText,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrapper,
      AppCompatTextView permissionSettingText, AppCompatTextView textCamera,
      AppCompatTextView textCameraExp, AppCompatTextView textLocation,
      AppCompatTextView textLocationExp, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.imgCamera = imgCamera;
    this.imgLocation = imgLocation;
    this.layoutBoxCamera = layoutBoxCamera;
    this.layoutBoxLocation = layoutBoxLocation;
    this.layoutCameraText = layoutCameraText;
    this.layoutLocationText = layoutLocationText;
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.permissionSettingText = permissionSettingText;
    this.textCamera = textCamera;
    this.textCameraExp = textCameraExp;
    this.textLocation = textLocation;
    this.textLocationExp = textLocationExp;
    this.titleText = titleText;
  }

  /**
   * Callers may pass null to clear the model.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, so it is null until a model has been set.
   */
  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated root, and attachToRoot decides whether the new
   * tree is also added to root.
   */
  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id and then builds the binding for the resulting root,
    // passing along the component, which may be null.
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against.
   */
  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and false, which matches the single-argument inflate overload.
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, null, false, component);
  }

  /**
   * For a view tree that was already inflated from dialog_splash, for example by a fragment or
   * dialog, rather than inflated here.
   */
  @NonNull
  public static DialogSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #bind(View)}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the view must be the
    // root of a dialog_splash tree for the layout id to match.
    return (DialogSplashBinding)bind(component, view, R.layout.dialog_splash);
  }
}
