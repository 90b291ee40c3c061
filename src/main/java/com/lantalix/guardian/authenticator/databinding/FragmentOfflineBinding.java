/*
 * Declares the view fields and the view model slot for the fragment_offline layout, along with
 * static factories that inflate or bind that layout. The inflate and bind variants without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which do
 * the actual work with R.layout.fragment_offline. A subclass fills the view fields through the
 * protected constructor and implements setViewModel.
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
import com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bigLogo;

  @NonNull
  public final FloatingActionButton clock;

  @NonNull
  public final AppCompatImageView fnsvLogo;

  @NonNull
  public final ConstraintLayout layoutDark;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatImageView offline;

  @NonNull
  public final AppCompatTextView offlineExp;

  @NonNull
  public final FloatingActionButton plus;

  @NonNull
  public final FloatingActionButton renew;

  @NonNull
  public final AppCompatTextView textRenew;

  @NonNull
  public final AppCompatTextView textTOTP;

  /**
   * Holds the view model returned by getViewModel; a subclass assigns it in its setViewModel.
   */
  @Bindable
  protected OfflineViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks. The views arrive
   * already found in the inflated tree and are stored as given.
   */
  protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigLogo, FloatingActionButton clock, AppCompatImageView fnsvLogo,
      ConstraintLayout layoutDark, ConstraintLayout layoutMain, AppCompatImageView offline,
      AppCompatTextView offlineExp, FloatingActionButton plus, FloatingActionButton renew,
      AppCompatTextView textRenew, AppCompatTextView textTOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigLogo = bigLogo;
    this.clock = clock;
    this.fnsvLogo = fnsvLogo;
    this.layoutDark = layoutDark;
    this.layoutMain = layoutMain;
    this.offline = offline;
    this.offlineExp = offlineExp;
    this.plus = plus;
    this.renew = renew;
    this.textRenew = textRenew;
    this.textTOTP = textTOTP;
  }

  public abstract void setViewModel(@Nullable OfflineViewModel viewModel);

  @Nullable
  public OfflineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_offline under root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
  }

  public static FragmentOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_offline layout on the given view and casts it to this
    // type.
    return (FragmentOfflineBinding)bind(component, view, R.layout.fragment_offline);
  }
}
