/*
 * Holds typed references to the views of the fragment_auth_biometric layout, including a card
 * view, three layered images, a logo, a title and a content text. It also keeps a bindable
 * RequestBiometricAuthViewModel. Static factories either inflate the layout or bind a view tree
 * already inflated from it. The plain overloads forward DataBindingUtil's default component to the
 * deprecated ones, which pass R.layout.fragment_auth_biometric to ViewDataBinding; that builds
 * FragmentAuthBiometricBindingImpl, whose constructor fills the final fields.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.auth.biometric.RequestBiometricAuthViewModel;

/**
 * Abstract so the subclass defines what setting the model does; in
 * FragmentAuthBiometricBindingImpl it only stores it.
 */
public abstract class FragmentAuthBiometricBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatImageView imgFirstLayout;

  @NonNull
  public final AppCompatImageView imgSecondLayout;

  @NonNull
  public final AppCompatImageView imgThirdLayout;

  /**
   * A FrameLayout, unlike the image fields beside it, so it can contain child views.
   */
  @NonNull
  public final FrameLayout imgView;

  /**
   * layoutContent and layoutMain are separate ConstraintLayouts; the subclass fills layoutMain
   * from slot 0, the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected RequestBiometricAuthViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so nothing is
   * observed.
   */
  protected FragmentAuthBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardView, AppCompatImageView imgFirstLayout, AppCompatImageView imgSecondLayout,
      AppCompatImageView imgThirdLayout, FrameLayout imgView, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, AppCompatImageView logoPage, AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgFirstLayout = imgFirstLayout;
    this.imgSecondLayout = imgSecondLayout;
    this.imgThirdLayout = imgThirdLayout;
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.logoPage = logoPage;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * A null argument clears the stored model.
   */
  public abstract void setViewModel(@Nullable RequestBiometricAuthViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public RequestBiometricAuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Typical call from a fragment's onCreateView with the container and false, so the fragment
   * attaches the view itself.
   */
  @NonNull
  public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_auth_biometric and builds its binding, passing the possibly null component
    // along.
    return ViewDataBinding.<FragmentAuthBiometricBinding>inflateInternal(inflater, R.layout.fragment_auth_biometric, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not applied against a container.
   */
  @NonNull
  public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentAuthBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make this match the single-argument overload.
    return ViewDataBinding.<FragmentAuthBiometricBinding>inflateInternal(inflater, R.layout.fragment_auth_biometric, null, false, component);
  }

  /**
   * Binds a tree inflated elsewhere; the view must be a fragment_auth_biometric root.
   */
  @NonNull
  public static FragmentAuthBiometricBinding bind(@NonNull View view) {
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
  public static FragmentAuthBiometricBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-type result of ViewDataBinding.bind to this class.
    return (FragmentAuthBiometricBinding)bind(component, view, R.layout.fragment_auth_biometric);
  }
}
