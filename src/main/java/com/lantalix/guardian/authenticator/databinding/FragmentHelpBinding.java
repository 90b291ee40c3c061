/*
 * Holds typed references to the views of the fragment_help layout and a bindable HelpViewModel,
 * and provides the static inflate and bind entry points for that layout. Six entries (AuthLevel,
 * Icon, Lost, Mistake, Notification and Smartphone) each have a layout container, an image view
 * with a btn prefix and a text view. These sit alongside the toolbar, title, logo and back views.
 * Each overload without a component fetches DataBindingUtil's default component and delegates to a
 * deprecated overload. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_help.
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
import com.lantalix.guardian.authenticator.presentation.view.menu.help.HelpViewModel;

/**
 * Abstract with a protected constructor, so callers obtain instances through the static inflate
 * and bind methods rather than by construction.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView btnAuthLevel;

  @NonNull
  public final AppCompatImageView btnIcon;

  @NonNull
  public final AppCompatImageView btnLost;

  @NonNull
  public final AppCompatImageView btnMistake;

  @NonNull
  public final AppCompatImageView btnNotification;

  @NonNull
  public final AppCompatImageView btnSmartphone;

  @NonNull
  public final ConstraintLayout layoutAuthLevel;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final ConstraintLayout layoutLost;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMistake;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutSmartphone;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView textAuthLevel;

  @NonNull
  public final AppCompatTextView textIcon;

  @NonNull
  public final AppCompatTextView textLost;

  @NonNull
  public final AppCompatTextView textMistake;

  @NonNull
  public final AppCompatTextView textNotification;

  @NonNull
  public final AppCompatTextView textSmartphone;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned by the subclass's setViewModel and returned unchanged by getViewModel; it may be
   * null.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Arguments are positional, and each is stored in the same-named field. A subclass must pass
   * views in exactly this order. Many parameters share a type, so a swapped pair still compiles
   * and silently puts views in the wrong fields.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView btnAuthLevel, AppCompatImageView btnIcon,
      AppCompatImageView btnLost, AppCompatImageView btnMistake, AppCompatImageView btnNotification,
      AppCompatImageView btnSmartphone, ConstraintLayout layoutAuthLevel,
      ConstraintLayout layoutContent, ConstraintLayout layoutIcon, ConstraintLayout layoutLost,
      ConstraintLayout layoutMain, ConstraintLayout layoutMistake,
      ConstraintLayout layoutNotification, ConstraintLayout layoutSmartphone,
      ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      AppCompatTextView textAuthLevel, AppCompatTextView textIcon, AppCompatTextView textLost,
      AppCompatTextView textMistake, AppCompatTextView textNotification,
      AppCompatTextView textSmartphone, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnAuthLevel = btnAuthLevel;
    this.btnIcon = btnIcon;
    this.btnLost = btnLost;
    this.btnMistake = btnMistake;
    this.btnNotification = btnNotification;
    this.btnSmartphone = btnSmartphone;
    this.layoutAuthLevel = layoutAuthLevel;
    this.layoutContent = layoutContent;
    this.layoutIcon = layoutIcon;
    this.layoutLost = layoutLost;
    this.layoutMain = layoutMain;
    this.layoutMistake = layoutMistake;
    this.layoutNotification = layoutNotification;
    this.layoutSmartphone = layoutSmartphone;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.textAuthLevel = textAuthLevel;
    this.textIcon = textIcon;
    this.textLost = textLost;
    this.textMistake = textMistake;
    this.textNotification = textNotification;
    this.textSmartphone = textSmartphone;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass decides how setting a model, including null, affects the views.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_help. With attachToRoot true the view is added to root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    // Reuses an existing view from fragment_help instead of inflating, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_help, since the layout id passed here
    // decides which binding is produced.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
