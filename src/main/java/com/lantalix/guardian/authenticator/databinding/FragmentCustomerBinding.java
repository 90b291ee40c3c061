/*
 * Holds typed references to the views of the fragment_customer layout and a bindable
 * CustomerViewModel, and provides the static entry points that create or attach such a binding.
 * Each overload without a component fetches DataBindingUtil's default component and delegates to a
 * deprecated overload. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_customer. A concrete subclass implements setViewModel and passes every view
 * into the constructor, which stores each one in its same-named final field.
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
import com.lantalix.guardian.authenticator.presentation.view.menu.customer.CustomerViewModel;

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView auth;

  @NonNull
  public final AppCompatTextView authLevelText;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout btnAsk;

  @NonNull
  public final ConstraintLayout btnEmail;

  @NonNull
  public final AppCompatImageView iconSet;

  @NonNull
  public final AppCompatTextView iconSetText;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final ConstraintLayout layoutVersion;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView menuTextExp;

  @NonNull
  public final AppCompatTextView menuTextTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and by the subclass when a click arrives. It is assigned only in the
   * subclass's setViewModel, so writing it directly would skip that method's dirty-flag and rebind
   * steps.
   */
  @Bindable
  protected CustomerViewModel mViewModel;

  /**
   * Arguments are positional: the subclass passes slots of its bindings array in exactly this
   * order. Reordering these parameters without changing that call would put views into the wrong
   * fields or fail the casts. The subclass passes 0 for _localFieldCount.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView auth, AppCompatTextView authLevelText, AppCompatImageView back,
      ConstraintLayout btnAsk, ConstraintLayout btnEmail, AppCompatImageView iconSet,
      AppCompatTextView iconSetText, ConstraintLayout layoutContent, ConstraintLayout layoutMain,
      ConstraintLayout layoutToolBar, ConstraintLayout layoutVersion, AppCompatImageView logoPage,
      AppCompatTextView menuTextExp, AppCompatTextView menuTextTitle, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.authLevelText = authLevelText;
    this.back = back;
    this.btnAsk = btnAsk;
    this.btnEmail = btnEmail;
    this.iconSet = iconSet;
    this.iconSetText = iconSetText;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.layoutVersion = layoutVersion;
    this.logoPage = logoPage;
    this.menuTextExp = menuTextExp;
    this.menuTextTitle = menuTextTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted, and
   * then clicks on back and btnAsk do nothing.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already shows fragment_customer instead of inflating a new one. The
    // cast assumes the view came from that layout.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
