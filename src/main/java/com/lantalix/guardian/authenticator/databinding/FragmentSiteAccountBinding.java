/*
 * Declares the typed view handles and the model slot for the site account screen, and offers
 * static factories that inflate or bind R.layout.fragment_site_account. Each inflate and bind
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with the layout id. The
 * concrete subclass fills the final view fields through the protected constructor and implements
 * setViewModel. getViewModel reads mViewModel, which is null until a model has been set.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.menu.site.account.SiteAccountViewModel;

/**
 * Binding for R.layout.fragment_site_account, the site account check, with the
 * SiteAccountViewModel variable.
 */
public abstract class FragmentSiteAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnCredential;

  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editUserId;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Subclasses write this field in setViewModel, and their listeners read it at event time, so a
   * model swapped later takes effect without re-attaching listeners.
   */
  @Bindable
  protected SiteAccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks;
   * FragmentSiteAccountBindingImpl passes 2, for the user id and password LiveData.
   */
  protected FragmentSiteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialButton btnCredential, View cardView,
      AppCompatEditText editPassword, AppCompatEditText editUserId, ConstraintLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCredential = btnCredential;
    this.cardView = cardView;
    this.editPassword = editPassword;
    this.editUserId = editUserId;
    this.layoutMain = layoutMain;
  }

  /**
   * The implementation stores the model and schedules a rebind; with null the text fields get null
   * values and clicks do nothing.
   */
  public abstract void setViewModel(@Nullable SiteAccountViewModel viewModel);

  @Nullable
  public SiteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteAccountBinding>inflateInternal(inflater, R.layout.fragment_site_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentSiteAccountBinding>inflateInternal(inflater, R.layout.fragment_site_account, null, false, component);
  }

  public static FragmentSiteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_site_account layout.
    return (FragmentSiteAccountBinding)bind(component, view, R.layout.fragment_site_account);
  }
}
