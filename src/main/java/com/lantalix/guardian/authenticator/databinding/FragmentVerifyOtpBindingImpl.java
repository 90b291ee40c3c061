/*
 * Keeps the views of the OTP verification screen in step with a VerifyOtpViewModel: a ProgressBar
 * is shown or hidden from its isLoading LiveData, and textTime shows its time LiveData. Four
 * sources of change each set one bit of mDirtyFlags under a lock: setViewModel, the two LiveData
 * observers reached through onFieldChange, and invalidateAll. requestRebind then leads to
 * executeBindings. That pass takes and clears the bits, re-reads and re-observes only the LiveData
 * whose masks the bits hit, and writes only the views affected. The constructor ends with
 * invalidateAll so that the first pass fills both bound views.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 3 to 20 of the bindings array; these views get no values
     * and are only found by id, while slots 0 to 2 hold the root and the two views bound to the
     * view model.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.layout_tool_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.logo_page, 9);
        sViewsWithIds.put(R.id.text_otp_number, 10);
        sViewsWithIds.put(R.id.text_otp_message, 11);
        sViewsWithIds.put(R.id.otp_view, 12);
        sViewsWithIds.put(R.id.layout_timer, 13);
        sViewsWithIds.put(R.id.img_timer, 14);
        sViewsWithIds.put(R.id.layout_box, 15);
        sViewsWithIds.put(R.id.text_otp_number_resend_message, 16);
        sViewsWithIds.put(R.id.link_text_resend_otp, 17);
        sViewsWithIds.put(R.id.text_otp_number_wrong, 18);
        sViewsWithIds.put(R.id.link_text_again_input, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
    }
    /**
     * The root ScrollView taken from slot 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one entry for each index 0 to 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for viewModel.time and slot 1 for
        // viewModel.isLoading, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tags by which mapBindings found the root and the two bound views.
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8 alone; 0x8 lies in both masks 0xd and 0xe of
                // executeBindings, so the next pass re-reads and re-sets both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run for it, since that is the
            // only place the bits are cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell this layout has
        // no such variable; a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so the next pass observes time and isLoading
            // of the new model in place of the old one; a null model leaves textTime with null
            // text and the progress bar GONE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true asks for a rebind, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and any other id returns false. Bit 0x1
        // lies only in mask 0xd, so only textTime is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so only the progress bar visibility is refreshed.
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
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueBoolean = false;

        // 0xf covers every bit that can be set outside this method; with none set there is nothing
        // to read or write.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is time (0x1), viewModel (0x4) and invalidate-all (0x8). For example, if
            // only isLoading changed then dirtyFlags = 0x2 and 0x2 & 0xd = 0, so time is neither
            // read nor re-observed.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.time
                    viewModelTime = viewModel != null ? viewModel.getTime() : null;
                    // Observes this LiveData in slot 0 and drops whatever was there before; with
                    // no view model, null is passed and the slot is left unobserved.
                    updateLiveDataRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
            // Mask 0xe is isLoading (0x2), viewModel (0x4) and invalidate-all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(1, viewModelIsLoading);


                // A null LiveData or a null value leaves viewModelIsLoadingGetValue null, which
                // safeUnbox turns into false, so the progress bar is hidden.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same mask as the read, so the view is touched only when its value was computed;
        // otherwise the local would still hold its default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Writes the time text only when mask 0xd was hit, so an unread null value never blanks
        // the view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
