/*
 * Gives typed access to the authentication request screen's cancel button, image and two texts,
 * and holds the RequestAuthViewModel variable that the concrete subclass binds to them.
 * setViewModel is abstract: the subclass stores the model, flags it dirty and schedules a rebind
 * that reads the model's title and content. The static inflate and bind factories default to
 * DataBindingUtil's default component and fix the layout id to R.layout.fragment_auth_request.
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
import com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel;

/**
 * Binding for R.layout.fragment_auth_request, the authentication progress screen, with the
 * RequestAuthViewModel variable.
 */
public abstract class FragmentAuthRequestBinding extends ViewDataBinding {
  /**
   * The subclass gives this button a listener that calls the view model's onCancel.
   */
  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Found by id only; no expression writes to it.
   */
  @NonNull
  public final AppCompatImageView imgSecondLayout;

  /**
   * Its text comes from the view model's content LiveData in the subclass's executeBindings.
   */
  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Its text comes from the view model's title LiveData in the subclass's executeBindings.
   */
  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Written by the subclass's setViewModel and may be null; then both texts are bound to null and
   * taps on cancel do nothing.
   */
  @Bindable
  protected RequestAuthViewModel mViewModel;

  protected FragmentAuthRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, AppCompatImageView imgSecondLayout, AppCompatTextView textContent,
      AppCompatTextView textTitle) {
    // The subclass passes 2 here, one local field for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.imgSecondLayout = imgSecondLayout;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must mark the model dirty so the next pass re-reads and re-observes both
   * LiveData.
   */
  public abstract void setViewModel(@Nullable RequestAuthViewModel viewModel);

  @Nullable
  public RequestAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the returned
    // view itself, as a fragment does when it returns it from onCreateView.
    return ViewDataBinding.<FragmentAuthRequestBinding>inflateInternal(inflater, R.layout.fragment_auth_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added.
    return ViewDataBinding.<FragmentAuthRequestBinding>inflateInternal(inflater, R.layout.fragment_auth_request, null, false, component);
  }

  public static FragmentAuthRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_auth_request layout and casts the base binding to this
    // type.
    return (FragmentAuthRequestBinding)bind(component, view, R.layout.fragment_auth_request);
  }
}
