/*
 * Holds typed references to the views of the fragment_deregister_device layout and a bindable
 * DeregisterViewModel, and provides the static inflate and bind entry points for that layout. Each
 * overload without a component looks up DataBindingUtil's default component and delegates to a
 * deprecated overload. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_deregister_device. A subclass implements setViewModel and supplies every view
 * through the constructor, which stores each in its same-named field.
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
import com.lantalix.guardian.authenticator.presentation.view.menu.deregister.DeregisterViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDeregisterDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialButton btnDeregister;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatImageView imgDeregister;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned through the subclass's setViewModel. It is read by getViewModel and, when a click
   * arrives, by the subclass.
   */
  @Bindable
  protected DeregisterViewModel mViewModel;

  /**
   * Positional: the subclass passes its bindings slots in exactly this order, for example slot 3
   * as btnDeregister and slot 4 as cardView. Parameter order and field assignment must stay
   * aligned.
   */
  protected FragmentDeregisterDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, MaterialButton btnDeregister, View cardView,
      AppCompatImageView imgDeregister, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnDeregister = btnDeregister;
    this.cardView = cardView;
    this.imgDeregister = imgDeregister;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass accepts null; back and btnDeregister clicks then do nothing until a model is set.
   */
  public abstract void setViewModel(@Nullable DeregisterViewModel viewModel);

  @Nullable
  public DeregisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_deregister_device under root with the caller's attach choice. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDeregisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_deregister_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeregisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not in any
    // hierarchy yet.
    return ViewDataBinding.<FragmentDeregisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_deregister_device, null, false, component);
  }

  public static FragmentDeregisterDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeregisterDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating. The cast assumes the view
    // came from fragment_deregister_device.
    return (FragmentDeregisterDeviceBinding)bind(component, view, R.layout.fragment_deregister_device);
  }
}
