/*
 * Holds non-null handles to the back image view and the three menu buttons of fragment_menu,
 * together with the bindable MenuViewModel. Every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_menu. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.menu.MenuViewModel;

/**
 * Binding for R.layout.fragment_menu with the MenuViewModel variable.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnAuthHistory;

  @NonNull
  public final MaterialButton btnCustomer;

  @NonNull
  public final MaterialButton btnMyInfo;

  /**
   * The subclass's setViewModel writes this field, and its click handler reads it at click time.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Parameters are in field order. The subclass maps its slots onto them, for example slot 4 to
   * btnCustomer and slot 3 to btnMyInfo.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialButton btnAuthHistory, MaterialButton btnCustomer,
      MaterialButton btnMyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnAuthHistory = btnAuthHistory;
    this.btnCustomer = btnCustomer;
    this.btnMyInfo = btnMyInfo;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  /**
   * Returns null until a view model is set, and again after setViewModel(null).
   */
  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root's layout_ attributes are not applied until the
    // view joins a container.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_menu layout for this cast to hold.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
