/*
 * Declares typed handles for the title and content text views of R.layout.help_dialog and offers
 * factories to inflate or bind it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The binding has no model variable,
 * so its texts change only through the two view fields.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Binding for R.layout.help_dialog, one help topic. HelpFragment inflates the layout directly.
 */
public abstract class HelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTextDialog;

  @NonNull
  public final AppCompatTextView titleTextDialog;

  /**
   * The subclass passes both views from its mapped array and 0 local fields.
   */
  protected HelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentTextDialog, AppCompatTextView titleTextDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextDialog = contentTextDialog;
    this.titleTextDialog = titleTextDialog;
  }

  /**
   * When attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpDialogBinding>inflateInternal(inflater, R.layout.help_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent.
    return ViewDataBinding.<HelpDialogBinding>inflateInternal(inflater, R.layout.help_dialog, null, false, component);
  }

  public static HelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a help_dialog layout.
    return (HelpDialogBinding)bind(component, view, R.layout.help_dialog);
  }
}
