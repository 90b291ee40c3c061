/*
 * Declares the typed view fields and factory methods for the fragment_unregistered layout's
 * binding: a logo, two MaterialButtons and a text view, plus the UnregisteredViewModel variable.
 * Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.fragment_unregistered. FragmentUnregisteredBindingImpl supplies
 * setUnregisteredViewModel and the binding logic.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final MaterialButton onDevice;
    @NonNull
    public final MaterialButton onSignUp;
    @NonNull
    public final AppCompatTextView webText;
    @Bindable
    protected UnregisteredViewModel mUnregisteredViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already cast from its bindings array.
     */
    protected FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView logo, MaterialButton onDevice, MaterialButton onSignUp
        , AppCompatTextView webText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.onDevice = onDevice;
        this.onSignUp = onSignUp;
        this.webText = webText;
    }

    public abstract void setUnregisteredViewModel(@Nullable UnregisteredViewModel unregisteredViewModel);

    @Nullable
    public UnregisteredViewModel getUnregisteredViewModel() {
        return mUnregisteredViewModel;
    }

    @NonNull
    public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnregisteredBinding>inflateInternal(inflater, R.layout.fragment_unregistered, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnregisteredBinding>inflateInternal(inflater, R.layout.fragment_unregistered, null, false, component);
    }

    @NonNull
    public static FragmentUnregisteredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnregisteredBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_unregistered.
        return (FragmentUnregisteredBinding) bind(component, view, R.layout.fragment_unregistered);
    }
}
