/*
 * Declares the typed view fields and the view-model slot for the fragment_register_other layout,
 * plus static entry points that inflate that layout or bind an existing view to it. A concrete
 * subclass implements setViewModel and calls the protected constructor with the views in the exact
 * parameter order, after which the public final fields give direct access to them. getViewModel
 * returns whatever mViewModel currently holds, which is null until a view model is set. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel;

/**
 * Extends ViewDataBinding, so rebinding, lifecycle handling and dirty tracking come from the base
 * class and this class only holds views and the variable.
 */
public abstract class FragmentRegisterOtherBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editEmailPhoneNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editUserKey;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutToolBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoPage;
    @NonNull
    public final android.widget.ProgressBar progressLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textHelperName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textHelperUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitleMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleEmailPhoneNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleUserKey;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Marked bindable so that a change to this variable can be reported as a property change of
     * the binding.
     */
    @Bindable
    protected RegisterOtherViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields from it;
     * each view parameter is stored unchanged in its matching final field.
     */
    protected FragmentRegisterOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatTextView editEmailPhoneNumber
        , androidx.appcompat.widget.AppCompatEditText editName
        , androidx.appcompat.widget.AppCompatEditText editUserKey
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , androidx.constraintlayout.widget.ConstraintLayout layoutMain
        , androidx.constraintlayout.widget.ConstraintLayout layoutToolBar
        , androidx.appcompat.widget.AppCompatImageView logoPage
        , android.widget.ProgressBar progressLoading
        , androidx.appcompat.widget.AppCompatTextView textHelperName
        , androidx.appcompat.widget.AppCompatTextView textHelperUser
        , androidx.appcompat.widget.AppCompatTextView textTitleMessage
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView titleEmailPhoneNumber
        , androidx.appcompat.widget.AppCompatTextView titleName
        , androidx.appcompat.widget.AppCompatTextView titleUserKey
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cardView = cardView;
        this.editEmailPhoneNumber = editEmailPhoneNumber;
        this.editName = editName;
        this.editUserKey = editUserKey;
        this.layoutContent = layoutContent;
        this.layoutMain = layoutMain;
        this.layoutToolBar = layoutToolBar;
        this.logoPage = logoPage;
        this.progressLoading = progressLoading;
        this.textHelperName = textHelperName;
        this.textHelperUser = textHelperUser;
        this.textTitleMessage = textTitleMessage;
        this.title = title;
        this.titleEmailPhoneNumber = titleEmailPhoneNumber;
        this.titleName = titleName;
        this.titleUserKey = titleUserKey;
        this.toolbar = toolbar;
    }

    /**
     * Implementations are expected to store the argument in mViewModel and mark bindings dirty so
     * views refresh from the new view model.
     */
    public abstract void setViewModel(@Nullable RegisterOtherViewModel viewModel);

    @Nullable
    public RegisterOtherViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the new view is not added to root; root only supplies layout
     * parameters for it.
     */
    @NonNull
    public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_register_other and returns its binding; the cast holds
        // only for a binding of that layout.
        return (FragmentRegisterOtherBinding)androidx.databinding.ViewDataBinding.<FragmentRegisterOtherBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_register_other, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: root is null and attachToRoot false, so the layout's root is not
     * given parent layout parameters.
     */
    @NonNull
    public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRegisterOtherBinding)androidx.databinding.ViewDataBinding.<FragmentRegisterOtherBinding>inflateInternal(inflater, com.lantalix.guardian.authenticator.R.layout.fragment_register_other, null, false, component);
    }
    /**
     * Use for a view already inflated from fragment_register_other; a view from another layout
     * does not yield this binding type.
     */
    @NonNull
    public static FragmentRegisterOtherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to look up or create for the view.
        return (FragmentRegisterOtherBinding)bind(component, view, com.lantalix.guardian.authenticator.R.layout.fragment_register_other);
    }
}
