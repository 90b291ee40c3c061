/*
 * Keeps six digit text views and the time text of the OTP code screen in step with a
 * ViewOtpCodeViewModel, and sends clicks on back, cancel and confirm to it. Seven LiveData,
 * otpCode1 to otpCode6 and time, are observed in slots 0 to 6, and each one's change callback sets
 * one bit of mDirtyFlags; setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings
 * takes and clears the bits under the lock, re-reads only the LiveData whose masks they hit and
 * writes only the matching views. Clicks pass through three OnClickListener wrappers with ids 1 to
 * 3 into _internalCallbackOnClick, which looks up mViewModel at click time.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentViewOtpCodeBindingImpl extends FragmentViewOtpCodeBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id take slots 11 to 20; slots 0 to 10 hold the root, the three clickable
     * views, the six digit views and textTime, which are the views the constructor untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.logo_page, 15);
        sViewsWithIds.put(R.id.content_title, 16);
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.otp_view, 18);
        sViewsWithIds.put(R.id.layout_timer, 19);
        sViewsWithIds.put(R.id.img_timer, 20);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback13 goes on back and mCallback14 on btnConfirm; mCallback15, declared above, goes on
     * btnCancel.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public FragmentViewOtpCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentViewOtpCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData slots, 0 to 6, matching the cases of onFieldChange.
        // layoutMain takes slot 0, so the root of this layout is a ConstraintLayout.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the binding tags of the eleven views taken from slots 0 to 10, once mapBindings
        // has found them.
        this.back.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.edit1.setTag(null);
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.edit4.setTag(null);
        this.edit5.setTag(null);
        this.edit6.setTag(null);
        this.layoutMain.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        // Each wrapper gets this binding as its Listener plus a source id (3 for btnCancel above,
        // 1 for back, 2 for btnConfirm), and that id is the value _internalCallbackOnClick
        // switches on.
        mCallback13 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // Runs after the three listener fields are assigned, so the first pass, flagged 0x100, has
        // them ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x100, which lies in every read mask and is the
                // only bit that attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.viewModel; a value of another type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 lies in all seven read masks, so the next pass re-reads and re-observes
            // otpCode1 to otpCode6 and time on the new model. It is not 0x100, so listeners are
            // not re-attached; they need not be, because the callbacks read mViewModel when
            // clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration, not digit numbers: slot 0
        // is otpCode2, slot 1 otpCode1, slot 2 otpCode6, slots 3 to 5 otpCode5 down to otpCode3,
        // and slot 6 time. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpCode2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpCode1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpCode6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpCode5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOtpCode4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtpCode3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode2, int fieldId) {
        // Only BR._all, which LiveData changes report, counts. Example: otpCode2 emits, bit 0x1 is
        // set, and in the next pass 0x1 hits only mask 0x181, so only edit2 is re-read and
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode1, int fieldId) {
        // Bit 0x2 hits only mask 0x182, refreshing edit1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode6(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode6, int fieldId) {
        // Bit 0x4 hits only mask 0x184, refreshing edit6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode5, int fieldId) {
        // Bit 0x8 hits only mask 0x188, refreshing edit5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode4, int fieldId) {
        // Bit 0x10 hits only mask 0x190, refreshing edit4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode3, int fieldId) {
        // Bit 0x20 hits only mask 0x1a0, refreshing edit3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        // Bit 0x40 hits only mask 0x1c0, refreshing textTime.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // a later pass rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode2 = null;
        java.lang.String viewModelOtpCode2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode1 = null;
        java.lang.String viewModelOtpCode1GetValue = null;
        com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode6 = null;
        java.lang.String viewModelOtpCode6GetValue = null;
        java.lang.String viewModelOtpCode5GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode5 = null;
        java.lang.String viewModelOtpCode4GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode4 = null;
        java.lang.String viewModelOtpCode3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode3 = null;
        java.lang.String viewModelTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;

        // 0x1ff covers bits 0x1 through 0x100, every bit that is ever set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read mask is that LiveData's own bit plus 0x80 and 0x100; here 0x181 = 0x100 |
            // 0x80 | 0x1 for otpCode2.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.otpCode2
                    viewModelOtpCode2 = viewModel != null ? viewModel.getOtpCode2() : null;
                    // Observes this LiveData in slot 0 and drops the previous one; a null model
                    // passes null, leaving the slot unobserved and edit2 later set to null text.
                    updateLiveDataRegistration(0, viewModelOtpCode2);


                if (viewModelOtpCode2 != null) {
                    // read viewModel.otpCode2.getValue()
                    viewModelOtpCode2GetValue = viewModelOtpCode2.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.otpCode1
                    viewModelOtpCode1 = viewModel != null ? viewModel.getOtpCode1() : null;
                    updateLiveDataRegistration(1, viewModelOtpCode1);


                if (viewModelOtpCode1 != null) {
                    // read viewModel.otpCode1.getValue()
                    viewModelOtpCode1GetValue = viewModelOtpCode1.getValue();
                }
            }
            // Mask 0x184 is otpCode6's bit 0x4 plus 0x80 and 0x100; its slot is 2, not 6.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.otpCode6
                    viewModelOtpCode6 = viewModel != null ? viewModel.getOtpCode6() : null;
                    updateLiveDataRegistration(2, viewModelOtpCode6);


                if (viewModelOtpCode6 != null) {
                    // read viewModel.otpCode6.getValue()
                    viewModelOtpCode6GetValue = viewModelOtpCode6.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.otpCode5
                    viewModelOtpCode5 = viewModel != null ? viewModel.getOtpCode5() : null;
                    updateLiveDataRegistration(3, viewModelOtpCode5);


                if (viewModelOtpCode5 != null) {
                    // read viewModel.otpCode5.getValue()
                    viewModelOtpCode5GetValue = viewModelOtpCode5.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.otpCode4
                    viewModelOtpCode4 = viewModel != null ? viewModel.getOtpCode4() : null;
                    updateLiveDataRegistration(4, viewModelOtpCode4);


                if (viewModelOtpCode4 != null) {
                    // read viewModel.otpCode4.getValue()
                    viewModelOtpCode4GetValue = viewModelOtpCode4.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.otpCode3
                    viewModelOtpCode3 = viewModel != null ? viewModel.getOtpCode3() : null;
                    updateLiveDataRegistration(5, viewModelOtpCode3);


                if (viewModelOtpCode3 != null) {
                    // read viewModel.otpCode3.getValue()
                    viewModelOtpCode3GetValue = viewModelOtpCode3.getValue();
                }
            }
            // Mask 0x1c0 is time's bit 0x40 plus 0x80 and 0x100, using the last slot, 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.time
                    viewModelTime = viewModel != null ? viewModel.getTime() : null;
                    updateLiveDataRegistration(6, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
        }
        // Only a full invalidation attaches the listeners, so they are set once after construction
        // and not again on each model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.back.setOnClickListener(mCallback13);
            this.btnCancel.setOnClickListener(mCallback15);
            this.btnConfirm.setOnClickListener(mCallback14);
        }
        // Each view is written under the same mask as its read, so a value not read in this pass
        // is never written as null over the shown text.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit1, viewModelOtpCode1GetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, viewModelOtpCode2GetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, viewModelOtpCode3GetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit4, viewModelOtpCode4GetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit5, viewModelOtpCode5GetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit6, viewModelOtpCode6GetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.auth.otp.ViewOtpCodeViewModel viewModel = mViewModel;



        // With a null model a click does nothing. Ids 1 (back) and 3 (btnCancel) both call
        // onBackPress, and id 2 (btnConfirm) calls stopTimer.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.stopTimer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpCode2
        flag 1 (0x2L): viewModel.otpCode1
        flag 2 (0x4L): viewModel.otpCode6
        flag 3 (0x8L): viewModel.otpCode5
        flag 4 (0x10L): viewModel.otpCode4
        flag 5 (0x20L): viewModel.otpCode3
        flag 6 (0x40L): viewModel.time
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
