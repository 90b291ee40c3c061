/*
 * Holds typed references to the views of one auth history row and to the AuthHistory item shown in
 * it. Static factories inflate R.layout.fragment_auth_history_item or attach to an existing view.
 * The overloads without a component add DataBindingUtil's default component and defer to the
 * deprecated overload or to ViewDataBinding's bind. Subclasses implement setItem. getItem returns
 * the stored item, which is null until setItem is called.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory;

public abstract class FragmentAuthHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView authResult;

  @NonNull
  public final AppCompatTextView authResultDate;

  @NonNull
  public final AppCompatTextView clientName;

  @NonNull
  public final ConstraintLayout layoutAuthHistoryItem;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final AppCompatTextView login;

  @Bindable
  protected AuthHistory mItem;

  /**
   * Each view is assigned once to a final field, so the row's views cannot be swapped after
   * construction.
   */
  protected FragmentAuthHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView authResult, AppCompatTextView authResultDate,
      AppCompatTextView clientName, ConstraintLayout layoutAuthHistoryItem,
      ConstraintLayout layoutText, AppCompatTextView login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authResult = authResult;
    this.authResultDate = authResultDate;
    this.clientName = clientName;
    this.layoutAuthHistoryItem = layoutAuthHistoryItem;
    this.layoutText = layoutText;
    this.login = login;
  }

  /**
   * The concrete binding stores the item, marks it dirty and requests a rebind. The text views
   * change on the next executeBindings.
   */
  public abstract void setItem(@Nullable AuthHistory item);

  @Nullable
  public AuthHistory getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, so a list adapter can attach it itself
    // while root still supplies layout parameters.
    return ViewDataBinding.<FragmentAuthHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_auth_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters that depend on a parent are not resolved.
    return ViewDataBinding.<FragmentAuthHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_auth_history_item, null, false, component);
  }

  public static FragmentAuthHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_auth_history_item.
    return (FragmentAuthHistoryItemBinding)bind(component, view, R.layout.fragment_auth_history_item);
  }
}
