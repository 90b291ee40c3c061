/*
 * Holds typed references to the views of the auth history screen and to the AuthHistoryViewModel
 * bound to it. It also offers static factories that inflate R.layout.fragment_auth_history or
 * attach to a view that already exists. Each factory ends in a ViewDataBinding helper that
 * receives this layout id and returns the concrete subclass. The overloads without a component
 * argument pass DataBindingUtil's default component. Subclasses implement setViewModel, which
 * stores the field that getViewModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.menu.authHistory.AuthHistoryViewModel;

public abstract class FragmentAuthHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AuthHistoryViewModel mViewModel;

  /**
   * Each view argument is kept in its final field exactly as given. _localFieldCount is handed to
   * the base class, which sizes its tracking of observable fields from it.
   */
  protected FragmentAuthHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ConstraintLayout layoutMain, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, RecyclerView recyclerView, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable AuthHistoryViewModel viewModel);

  @Nullable
  public AuthHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, but uses the default binding component, so
    // callers need no component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAuthHistoryBinding>inflateInternal(inflater, R.layout.fragment_auth_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parameters that depend on a parent are not
    // resolved.
    return ViewDataBinding.<FragmentAuthHistoryBinding>inflateInternal(inflater, R.layout.fragment_auth_history, null, false, component);
  }

  public static FragmentAuthHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_auth_history. A view from
    // another layout does not yield this type.
    return (FragmentAuthHistoryBinding)bind(component, view, R.layout.fragment_auth_history);
  }
}
