/*
 * Holds direct references to the views of the fragment_site_list layout together with the
 * SiteLinkListViewModel bound to it. The static inflate methods create the view tree from that
 * layout, and the bind methods attach to a tree that was already inflated. Every one of these
 * paths reaches ViewDataBinding with R.layout.fragment_site_list and uses the default binding
 * component unless one is given. The class is abstract: a concrete subclass supplies the views
 * through the constructor and implements setViewModel, which writes mViewModel for getViewModel to
 * return.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.menu.site.list.SiteLinkListViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSiteListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final MaterialButton btnGoSearch;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final ConstraintLayout layoutDark;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearchEdit;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @Nullable
  public final RecyclerView recyclerView;

  /**
   * Set by setViewModel in the subclass and read back by getViewModel; it is null until a view
   * model has been set.
   */
  @Bindable
  protected SiteLinkListViewModel mViewModel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed data slots to allocate, and the views
   * are stored in the order the subclass passes them.
   */
  protected FragmentSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView btnCancel, MaterialButton btnGoSearch,
      AppCompatImageView btnSearch, View cardView, AppCompatEditText editSearch,
      ConstraintLayout layoutDark, ConstraintLayout layoutMain, ConstraintLayout layoutSearch,
      ConstraintLayout layoutSearchEdit, ConstraintLayout layoutToolBar,
      AppCompatImageView logoPage, RecyclerView recyclerView, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnGoSearch = btnGoSearch;
    this.btnSearch = btnSearch;
    this.cardView = cardView;
    this.editSearch = editSearch;
    this.layoutDark = layoutDark;
    this.layoutMain = layoutMain;
    this.layoutSearch = layoutSearch;
    this.layoutSearchEdit = layoutSearchEdit;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SiteLinkListViewModel viewModel);

  @Nullable
  public SiteLinkListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view itself.
   */
  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListBinding>inflateInternal(inflater, R.layout.fragment_site_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteListBinding>inflateInternal(inflater, R.layout.fragment_site_list, null, false, component);
  }

  /**
   * Binds to an existing view tree, which is expected to have been inflated from
   * fragment_site_list; the lookup result is cast to this type.
   */
  public static FragmentSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSiteListBinding)bind(component, view, R.layout.fragment_site_list);
  }
}
