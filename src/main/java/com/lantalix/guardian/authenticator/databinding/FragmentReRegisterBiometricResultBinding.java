/*
 * Holds typed references to the views of the fragment_re_register_biometric_result layout and one
 * bindable view model, and offers static factories that produce instances. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind. Callers therefore get back whichever concrete subclass is registered for
 * the layout. The constructor only stores views the subclass has already located, and the view
 * model is filled in later through the abstract setViewModel.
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
import com.lantalix.guardian.authenticator.presentation.view.main.ReRegisterBiometricResultViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentReRegisterBiometricResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final AppCompatImageView imgView;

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

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel hands it back unchanged.
   */
  @Bindable
  protected ReRegisterBiometricResultViewModel mViewModel;

  protected FragmentReRegisterBiometricResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnComplete, AppCompatImageView imgView,
      ConstraintLayout layoutContent, ConstraintLayout layoutMain, AppCompatImageView logoPage,
      AppCompatTextView textContent, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.logoPage = logoPage;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable ReRegisterBiometricResultViewModel viewModel);

  @Nullable
  public ReRegisterBiometricResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReRegisterBiometricResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Takes the no-parent path with the default component, so the inflated root is attached
    // nowhere and gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReRegisterBiometricResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReRegisterBiometricResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, root only supplies layout parameters; with true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<FragmentReRegisterBiometricResultBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric_result, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReRegisterBiometricResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null for root and false for attachment gives the same result as the parentless
    // public overload above.
    return ViewDataBinding.<FragmentReRegisterBiometricResultBinding>inflateInternal(inflater, R.layout.fragment_re_register_biometric_result, null, false, component);
  }

  public static FragmentReRegisterBiometricResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReRegisterBiometricResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (FragmentReRegisterBiometricResultBinding)bind(component, view, R.layout.fragment_re_register_biometric_result);
  }
}
