/*
 * Gives typed access to the site link dialog's two buttons, title text, content text and root
 * layout. It also holds the SiteLinkDialogViewModel variable that the concrete subclass reads when
 * a button is tapped. setViewModel is left abstract for the subclass, which stores the model and
 * schedules a rebind. The static inflate and bind factories work as in the other bindings,
 * defaulting to DataBindingUtil's default component and fixing the layout id to
 * R.layout.dialog_site_link.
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

import com.google.android.material.button.MaterialButton;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog.SiteLinkDialogViewModel;

/**
 * Binding for R.layout.dialog_site_link, the link/unlink confirmation, with the
 * SiteLinkDialogViewModel variable.
 */
public abstract class DialogSiteLinkBinding extends ViewDataBinding {
  /**
   * The subclass gives this button a click listener that reaches the view model's onCancel.
   */
  @NonNull
  public final MaterialButton btnCancel;

  /**
   * The subclass gives this button a click listener that reaches the view model's onLinked.
   */
  @NonNull
  public final MaterialButton btnLinked;

  /**
   * Found by id; no expression writes to it, so its text must be set directly.
   */
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written only by the subclass's setViewModel; while it is null, taps on either button do
   * nothing.
   */
  @Bindable
  protected SiteLinkDialogViewModel mViewModel;

  /**
   * Assigns each view once from what the subclass found; _localFieldCount is 0 in the subclass
   * because nothing observable is watched.
   */
  protected DialogSiteLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnLinked, AppCompatTextView contentText,
      ConstraintLayout layoutMain, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLinked = btnLinked;
    this.contentText = contentText;
    this.layoutMain = layoutMain;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model, flag it dirty, notify BR.viewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable SiteLinkDialogViewModel viewModel);

  @Nullable
  public SiteLinkDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSiteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSiteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the dialog's
    // root view itself.
    return ViewDataBinding.<DialogSiteLinkBinding>inflateInternal(inflater, R.layout.dialog_site_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSiteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSiteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits a dialog that sets its own content view.
    return ViewDataBinding.<DialogSiteLinkBinding>inflateInternal(inflater, R.layout.dialog_site_link, null, false, component);
  }

  public static DialogSiteLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSiteLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_site_link layout and casts the base binding to this type.
    return (DialogSiteLinkBinding)bind(component, view, R.layout.dialog_site_link);
  }
}
