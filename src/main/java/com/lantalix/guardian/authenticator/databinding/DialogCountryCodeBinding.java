/*
 * Gives typed access to the country-code dialog's single RecyclerView and offers static factories
 * that either inflate R.layout.dialog_country_code or wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the
 * component-taking overloads. Those call ViewDataBinding's inflateInternal or bind with the layout
 * id fixed. A concrete subclass finds the view and hands it to the constructor.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.guardian.authenticator.R;

/**
 * Binding for R.layout.dialog_country_code: the list of country codes. It has no variables.
 */
public abstract class DialogCountryCodeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass found; the binding never
   * fills it with data itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0
   * because this layout observes nothing.
   */
  protected DialogCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogCountryCodeBinding>inflateInternal(inflater, R.layout.dialog_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root view gets no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<DialogCountryCodeBinding>inflateInternal(inflater, R.layout.dialog_country_code, null, false, component);
  }

  public static DialogCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of a dialog_country_code layout, then casts the base binding
    // to this type.
    return (DialogCountryCodeBinding)bind(component, view, R.layout.dialog_country_code);
  }
}
