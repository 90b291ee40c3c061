/*
 * Binds a BiometricOtpVerifyViewModel to the views of the code dialog and keeps them in step.
 * Setters and LiveData changes only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits and touches only the views whose inputs changed. The two
 * LiveData fields are observed under local field ids 0 (time) and 1 (otpValue), which
 * onFieldChange turns into flags 0x1 and 0x2. Typing in editSearch flows back through the inverse
 * listener into otpValue, and the verify button reaches onVerify through _internalCallbackOnClick.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Binds BiometricOtpVerifyViewModel to the code dialog: the remaining time into timeText, the
 * code field two-way to otpValue, and the verify button to onVerify.
 */
public class DialogBiometricOtpVerifyBindingImpl extends DialogBiometricOtpVerifyBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 4 to 7 of the
        // bindings array; slots 0 to 3 are the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_wrapper, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.content_text, 6);
        sViewsWithIds.put(R.id.layout_search_edit, 7);
    }
    // views
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever editSearch's text changes, whether typed or set. It writes the text into
        // otpValue and does nothing while viewModel or otpValue is null.
        @Override
        public void onChange() {
            // Writes the text of editSearch back into viewModel.getOtpValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // viewModel.getOtpValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpValue = null;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricOtpVerifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getOtpValue() != null
            boolean viewModelOtpValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtpValue = viewModel.getOtpValue();

                viewModelOtpValueJavaLangObjectNull = (viewModelOtpValue) != (null);
                if (viewModelOtpValueJavaLangObjectNull) {

                    // This assignment marks flag 0x2 through the observer, so the next pass calls
                    // setText with the same string. The adapter skips that call because the
                    // content is equal, which ends the round trip.
                    viewModelOtpValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogBiometricOtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots, one for each view this binding
        // reaches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBiometricOtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields and matches local field ids 0 and 1 in
        // onFieldChange. The casts rely on the slot order of mapBindings; for example, slot 3 is
        // the verify button and slot 2 is the code field.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, which leaves the tags free.
        this.btnGoSearch.setTag(null);
        this.editSearch.setTag(null);
        this.layoutMain.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; without it, no listener or text would be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x8 alone is enough because masks 0xd
                // and 0xe both contain it, so a full pass reads both LiveData values and attaches
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (3) is accepted. Any other id, such as BR.item, returns false so the
        // caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricOtpVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricOtpVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 makes the next pass re-read and re-register both LiveData fields of the new
            // model. A null model clears both registrations and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts hold because executeBindings registers getTime under id 0 and
                // getOtpValue under id 1.
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        // The LiveData listener reports each change as BR._all. Returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that lands while this
            // pass runs sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricOtpVerifyViewModel viewModel = mViewModel;
        // viewModel.getTime()
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        // viewModel.getTime().getValue()
        java.lang.String viewModelTimeGetValue = null;
        // viewModel.getOtpValue()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpValue = null;
        // viewModel.getOtpValue().getValue()
        java.lang.String viewModelOtpValueGetValue = null;

        // 0xf covers all four flags, so the LiveData reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so time is re-read on a full pass, a new model or a time change,
            // but not when only otpValue changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTime()
                        viewModelTime = viewModel.getTime();
                    }
                    // Registering null (when there is no model) drops the observer on the previous
                    // LiveData, so an old model's time no longer reaches this view. LiveData is
                    // observed only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.getTime().getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2, the same rule applied to otpValue.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOtpValue()
                        viewModelOtpValue = viewModel.getOtpValue();
                    }
                    updateLiveDataRegistration(1, viewModelOtpValue);


                    if (viewModelOtpValue != null) {
                        // read viewModel.getOtpValue().getValue()
                        viewModelOtpValueGetValue = viewModelOtpValue.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass (flag 0x8). They read mViewModel when fired,
        // so a new model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnGoSearch.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGetValue);
        }
        // For example, typing "12" sets only 0x2, so this branch rewrites editSearch while
        // timeText is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelOtpValueGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.dialog.BiometricOtpVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The only callback created uses source id 1, so sourceId needs no check. A click that
        // arrives before a model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onVerify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTime()
        flag 1 (0x2L): viewModel.getOtpValue()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
