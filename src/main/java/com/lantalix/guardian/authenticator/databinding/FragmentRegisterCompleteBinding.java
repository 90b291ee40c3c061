/*
 * Binds the fragment_register_complete layout to a RegisterCompleteViewModel. It holds a final
 * reference to each view the layout names, plus the current view model. Its static inflate and
 * bind factories all resolve to that one layout resource through ViewDataBinding, which returns
 * the concrete subclass that fills these fields. Callers then pass a view model to setViewModel so
 * its data reaches the views.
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
import com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRegisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final AppCompatImageView logoPage;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RegisterCompleteViewModel mViewModel;

  /**
   * Receives views a subclass has already located and stores each in its final field;
   * _localFieldCount tells the base class how many observable slots the subclass will watch.
   */
  protected FragmentRegisterCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComplete, AppCompatImageView imgView, ConstraintLayout layoutContent,
      ConstraintLayout layoutMain, ConstraintLayout layoutToolBar, AppCompatImageView logoPage,
      AppCompatTextView textContent, AppCompatTextView textTitle, AppCompatTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.imgView = imgView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutToolBar = layoutToolBar;
    this.logoPage = logoPage;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete binding so it can store the model and refresh the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RegisterCompleteViewModel viewModel);

  @Nullable
  public RegisterCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding tied to the inflated views.
    return ViewDataBinding.<FragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_register_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_register_complete, null, false, component);
  }

  @NonNull
  public static FragmentRegisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the layout id
    // fixes the binding type, which makes the cast hold.
    return (FragmentRegisterCompleteBinding)bind(component, view, R.layout.fragment_register_complete);
  }
}
