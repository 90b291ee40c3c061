/*
 * Gives typed, non-null access to the 25 views of fragment_my_info and holds the bindable
 * MyInfoViewModel. The views arrive once, through the constructor, and are kept in final fields
 * that are never reassigned. Callers can therefore hold on to them for as long as the binding
 * lives. All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_my_info. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.lantalix.guardian.authenticator.presentation.view.menu.myInfo.MyInfoViewModel;

/**
 * Typed handles to the views of fragment_my_info, plus the bindable view model. The concrete
 * subclass supplies setViewModel and the rebinding.
 */
public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView auth;

  @NonNull
  public final AppCompatTextView authLevelText;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Despite the btn prefix, this field and the next three are ConstraintLayout containers, not
   * buttons. A click listener set on one covers the whole container, and a cast to a button type
   * would fail.
   */
  @NonNull
  public final ConstraintLayout btnAuthLevel;

  @NonNull
  public final ConstraintLayout btnDevice;

  @NonNull
  public final ConstraintLayout btnTotpIssued;

  @NonNull
  public final ConstraintLayout btnWebsiteLink;

  @NonNull
  public final AppCompatTextView dateDataText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView iconIssued;

  @NonNull
  public final AppCompatTextView idDataText;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatImageView myInfoBox;

  @NonNull
  public final AppCompatTextView nameDataText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView number;

  @NonNull
  public final AppCompatTextView phoneNumText;

  @NonNull
  public final AppCompatTextView textTotpIssued;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so it takes that class's
   * methods.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored.
   */
  @Bindable
  protected MyInfoViewModel mViewModel;

  /**
   * Parameters are in field order, and a subclass must pass its slot views in exactly this order.
   * Each view's type must match its parameter, for example ConstraintLayout for btnDevice and
   * Toolbar for toolbar.
   */
  protected FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView auth, AppCompatTextView authLevelText, AppCompatImageView back,
      ConstraintLayout btnAuthLevel, ConstraintLayout btnDevice, ConstraintLayout btnTotpIssued,
      ConstraintLayout btnWebsiteLink, AppCompatTextView dateDataText, AppCompatTextView dateText,
      AppCompatImageView iconIssued, AppCompatTextView idDataText, AppCompatTextView idText,
      ConstraintLayout layoutContent, ConstraintLayout layoutInfo, ConstraintLayout layoutMain,
      ConstraintLayout layoutToolBar, AppCompatImageView logoPage, AppCompatImageView myInfoBox,
      AppCompatTextView nameDataText, AppCompatTextView nameText, AppCompatImageView number,
      AppCompatTextView phoneNumText, AppCompatTextView textTotpIssued, AppCompatTextView title,
      Toolbar toolbar) {
    // The subclass's _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.authLevelText = authLevelText;
    this.back = back;
    this.btnAuthLevel = btnAuthLevel;
    this.btnDevice = btnDevice;
    this.btnTotpIssued = btnTotpIssued;
    this.btnWebsiteLink = btnWebsiteLink;
    this.dateDataText = dateDataText;
    this.dateText = dateText;
    this.iconIssued = iconIssued;
    this.idDataText = idDataText;
    this.idText = idText;
    this.layoutContent = layoutContent;
    this.layoutInfo = layoutInfo;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.myInfoBox = myInfoBox;
    this.nameDataText = nameDataText;
    this.nameText = nameText;
    this.number = number;
    this.phoneNumText = phoneNumText;
    this.textTotpIssued = textTotpIssued;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    // Returns null until setViewModel is called with a non-null model, and again after
    // setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot true adds the inflated view to root;
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout_ attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, null, false, component);
  }

  public static FragmentMyInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one. The view must be the root of
    // a fragment_my_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library returns a FragmentMyInfoBinding for this layout id.
    return (FragmentMyInfoBinding)bind(component, view, R.layout.fragment_my_info);
  }
}
