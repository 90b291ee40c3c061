/*
 * Exposes the scanner view of the QR scan layout through the same inflate and bind factories as
 * the other bindings, each resolving to R.layout.fragment_qr_scan via ViewDataBinding. No variable
 * is declared, so callers only use scannerView after getting an instance.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

import com.lantalix.guardian.authenticator.R;

/**
 * Binding for R.layout.fragment_qr_scan: the camera view the code scanner draws in.
 */
public abstract class FragmentQrScanBinding extends ViewDataBinding {
  /**
   * Camera view that the subclass takes from slot 1 of the mapped views.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * The subclass passes 0 as _localFieldCount because it observes nothing.
   */
  protected FragmentQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view stays detached and has no parent layout params.
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, null, false, component);
  }

  public static FragmentQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating.
    return (FragmentQrScanBinding)bind(component, view, R.layout.fragment_qr_scan);
  }
}
