/*
 * Gives typed access to the views of the deregister_dialog layout and to its view model. The
 * static inflate and bind methods hand that layout id to ViewDataBinding, which returns a
 * DeregisterDialogBinding. DeregisterDialogBindingImpl fills the final view fields through the
 * constructor and implements setViewModel, storing into mViewModel, which getViewModel then reads.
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
import com.lantalix.guardian.authenticator.presentation.view.menu.deregister.DeregisterDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DeregisterDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGoSearch;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read by getViewModel and by DeregisterDialogBindingImpl when a button is clicked; stays null
   * until setViewModel is called.
   */
  @Bindable
  protected DeregisterDialogViewModel mViewModel;

  /**
   * Stores the six views in the order received; DeregisterDialogBindingImpl takes them from the
   * array it maps from the layout, with layoutMain from slot 0 of that array.
   */
  protected DeregisterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnGoSearch, AppCompatTextView contentText,
      ConstraintLayout layoutMain, ConstraintLayout layoutWrapper, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGoSearch = btnGoSearch;
    this.contentText = contentText;
    this.layoutMain = layoutMain;
    this.layoutWrapper = layoutWrapper;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DeregisterDialogViewModel viewModel);

  @Nullable
  public DeregisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DeregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeregisterDialogBinding>inflateInternal(inflater, R.layout.deregister_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static DeregisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeregisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeregisterDialogBinding>inflateInternal(inflater, R.layout.deregister_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from deregister_dialog, casting the result of
   * ViewDataBinding.bind to this type.
   */
  public static DeregisterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeregisterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeregisterDialogBinding)bind(component, view, R.layout.deregister_dialog);
  }
}
