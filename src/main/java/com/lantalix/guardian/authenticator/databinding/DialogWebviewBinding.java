/*
 * Holds typed references to the close button, progress bar, title and web view of the
 * dialog_webview layout, plus a bindable AgreementViewViewModel. Static factories either inflate
 * that layout or bind a view tree already inflated from it. The plain overloads forward
 * DataBindingUtil's default component to the deprecated ones, which pass R.layout.dialog_webview
 * to ViewDataBinding. ViewDataBinding then builds DialogWebviewBindingImpl, whose constructor
 * fills the four final view fields.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.dialog.AgreementViewViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WebView webView;

  @Bindable
  protected AgreementViewViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount because it observes one LiveData on the model.
   */
  protected DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, ProgressBar progressLoading, AppCompatTextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.progressLoading = progressLoading;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * In the subclass, setting the model also schedules a rebind, so the progress bar and click
   * handling pick up the new model.
   */
  public abstract void setViewModel(@Nullable AgreementViewViewModel viewModel);

  /**
   * Null until a model is set, in which case close clicks are ignored.
   */
  @Nullable
  public AgreementViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated dialog tree to root; false only uses root for layout
   * params.
   */
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_webview and creates its binding in one step, passing the possibly null
    // component along.
    return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, component);
  }

  /**
   * No-parent variant for cases where the caller attaches the view itself, such as setting a
   * dialog's content.
   */
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Uses a null parent and false, matching the single-argument overload.
    return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, null, false, component);
  }

  /**
   * Binds a tree inflated elsewhere; it must come from dialog_webview.
   */
  @NonNull
  public static DialogWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #bind(View)}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding.bind's base-type result to this class.
    return (DialogWebviewBinding)bind(component, view, R.layout.dialog_webview);
  }
}
