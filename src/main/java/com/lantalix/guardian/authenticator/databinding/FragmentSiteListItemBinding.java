/*
 * Holds the views of one fragment_site_list_item view, which are a connect button, a title text, a
 * content text and the root layout, plus the SiteInfo item set for it. The inflate and bind
 * factories reach ViewDataBinding with R.layout.fragment_site_list_item, and a concrete subclass
 * supplies the views and implements setItem.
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
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSiteListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final ConstraintLayout layoutSiteListItem;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Stored by the subclass's setItem and returned by getItem; it is null until an item is set.
   */
  @Bindable
  protected SiteInfo mItem;

  /**
   * The subclass passes the four views in this parameter order, along with its count of observed
   * slots.
   */
  protected FragmentSiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConnect, ConstraintLayout layoutSiteListItem,
      AppCompatTextView textContent, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.layoutSiteListItem = layoutSiteListItem;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setItem(@Nullable SiteInfo item);

  @Nullable
  public SiteInfo getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the view
   * itself.
   */
  @NonNull
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListItemBinding>inflateInternal(inflater, R.layout.fragment_site_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add the root.
   */
  @NonNull
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListItemBinding>inflateInternal(inflater, R.layout.fragment_site_list_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_site_list_item and casts the result to this
   * type.
   */
  public static FragmentSiteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSiteListItemBinding)bind(component, view, R.layout.fragment_site_list_item);
  }
}
