/*
 * Holds typed, non-null handles to the button, image and two text views of fragment_auth_result,
 * together with the bindable RequestAuthResultViewModel. The static factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_auth_result. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.auth.result.RequestAuthResultViewModel;

/**
 * Binding for R.layout.fragment_auth_result, the authentication result, with the
 * RequestAuthResultViewModel variable.
 */
public abstract class FragmentAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected RequestAuthResultViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComplete, AppCompatImageView imgView, AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.imgView = imgView;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable RequestAuthResultViewModel viewModel);

  /**
   * Returns null before the first setViewModel call and after setViewModel(null).
   */
  @Nullable
  public RequestAuthResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthResultBinding>inflateInternal(inflater, R.layout.fragment_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Having no parent, the inflated root gets no layout parameters until a caller adds it to a
    // container.
    return ViewDataBinding.<FragmentAuthResultBinding>inflateInternal(inflater, R.layout.fragment_auth_result, null, false, component);
  }

  public static FragmentAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_auth_result layout for this cast to hold.
    return (FragmentAuthResultBinding)bind(component, view, R.layout.fragment_auth_result);
  }
}
