/*
 * Declares the typed view references and factory methods for the fragment_verify_otp layout's
 * binding, with a VerifyOtpViewModel as its one bindable variable. Twenty final view fields
 * (toolbar, layout containers, an OtpTextView, a progress bar, timer, message and link texts) are
 * filled once through the constructor by a subclass. Every static inflate and bind overload
 * delegates to ViewDataBinding with R.layout.fragment_verify_otp, and setViewModel is left
 * abstract.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel;
import com.google.android.material.button.MaterialButton;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final AppCompatImageView imgTimer;
    @NonNull
    public final ConstraintLayout layoutBox;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final ConstraintLayout layoutTimer;
    @NonNull
    public final ConstraintLayout layoutToolBar;
    @NonNull
    public final AppCompatTextView linkTextAgainInput;
    @NonNull
    public final AppCompatTextView linkTextResendOtp;
    @NonNull
    public final AppCompatImageView logoPage;
    /**
     * Typed as OtpTextView, so callers can use its own API without casting.
     */
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final AppCompatTextView textOtpMessage;
    @NonNull
    public final AppCompatTextView textOtpNumber;
    @NonNull
    public final AppCompatTextView textOtpNumberResendMessage;
    @NonNull
    public final AppCompatTextView textOtpNumberWrong;
    @NonNull
    public final AppCompatTextView textTime;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected VerifyOtpViewModel mViewModel;

    /**
     * Parameters follow the alphabetical field order, not the layout order. A caller must pass the
     * views in exactly this sequence, since the types alone cannot catch a swap between two
     * AppCompatTextView or ConstraintLayout arguments.
     */
    protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView back, MaterialButton btnNext, AppCompatImageView imgTimer
        , ConstraintLayout layoutBox, ConstraintLayout layoutContent, ConstraintLayout layoutMain
        , ConstraintLayout layoutTimer, ConstraintLayout layoutToolBar
        , AppCompatTextView linkTextAgainInput, AppCompatTextView linkTextResendOtp
        , AppCompatImageView logoPage, OtpTextView otpView, ProgressBar progressLoading
        , AppCompatTextView textOtpMessage, AppCompatTextView textOtpNumber
        , AppCompatTextView textOtpNumberResendMessage, AppCompatTextView textOtpNumberWrong
        , AppCompatTextView textTime, AppCompatTextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnNext = btnNext;
        this.imgTimer = imgTimer;
        this.layoutBox = layoutBox;
        this.layoutContent = layoutContent;
        this.layoutMain = layoutMain;
        this.layoutTimer = layoutTimer;
        this.layoutToolBar = layoutToolBar;
        this.linkTextAgainInput = linkTextAgainInput;
        this.linkTextResendOtp = linkTextResendOtp;
        this.logoPage = logoPage;
        this.otpView = otpView;
        this.progressLoading = progressLoading;
        this.textOtpMessage = textOtpMessage;
        this.textOtpNumber = textOtpNumber;
        this.textOtpNumberResendMessage = textOtpNumberResendMessage;
        this.textOtpNumberWrong = textOtpNumberWrong;
        this.textTime = textTime;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so storing the model and scheduling any rebind belong to a subclass.
     */
    public abstract void setViewModel(@Nullable VerifyOtpViewModel viewModel);

    @Nullable
    public VerifyOtpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_verify_otp with the given component and returns its
        // binding, typed by the explicit type argument.
        return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
    }

    @NonNull
    public static FragmentVerifyOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_verify_otp.
        return (FragmentVerifyOtpBinding) bind(component, view, R.layout.fragment_verify_otp);
    }
}
