/*
 * Gives typed access to one country-code row: the root layout, the code text and the country text.
 * Static factories inflate R.layout.dialog_country_code_item or bind a view already inflated from
 * it. The overloads without a component fall through to the component-taking ones with
 * DataBindingUtil's default component. The concrete subclass casts the found views and passes them
 * to the constructor.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;

/**
 * Binding for one row of the country code list: the code and the country name.
 */
public abstract class DialogCountryCodeItemBinding extends ViewDataBinding {
  /**
   * Root of the row; the subclass passes bindings[0], which is the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Shows the code; the binding sets no text on it, so the row's text has to be written directly
   * into this view.
   */
  @NonNull
  public final AppCompatTextView textCode;

  @NonNull
  public final AppCompatTextView textCountry;

  /**
   * Assigns each view once; all three fields are final, so the binding cannot be pointed at other
   * views later.
   */
  protected DialogCountryCodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutMain, AppCompatTextView textCode,
      AppCompatTextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.textCode = textCode;
    this.textCountry = textCountry;
  }

  @NonNull
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller then adds the row
    // view, as list adapters usually do when they create a row.
    return ViewDataBinding.<DialogCountryCodeItemBinding>inflateInternal(inflater, R.layout.dialog_country_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DialogCountryCodeItemBinding>inflateInternal(inflater, R.layout.dialog_country_code_item, null, false, component);
  }

  public static DialogCountryCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_country_code_item layout; the result is cast from the
    // base binding.
    return (DialogCountryCodeItemBinding)bind(component, view, R.layout.dialog_country_code_item);
  }
}
