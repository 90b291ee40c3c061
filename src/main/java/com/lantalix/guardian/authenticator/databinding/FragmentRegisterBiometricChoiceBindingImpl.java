/*
 * Concrete binding for the choice layout: it locates nineteen views and attaches two click
 * callbacks to the biometric and password containers. Each click becomes a selectedBiometric call
 * on the view model, with a different argument per container. The constructor fills nineteen slots
 * with mapBindings, using the id table and the binding tags on the root and the two containers. A
 * dirty-flag word, guarded by synchronizing on this instance, records what needs rebinding.
 * invalidateAll and setViewModel set bits and request a rebind, and executeBindings reads and
 * clears them before touching views. Each callback is built with a source id that
 * _internalCallbackOnClick switches on.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentRegisterBiometricChoiceBindingImpl extends FragmentRegisterBiometricChoiceBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 18 are found by id; slots 0, 1 and 2 (root, btnBiometric, btnPassword) carry
        // binding tags and are left out of this table.
        sViewsWithIds.put(R.id.layout_tool_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.logo_page, 8);
        sViewsWithIds.put(R.id.text_otp_number, 9);
        sViewsWithIds.put(R.id.text_otp_message, 10);
        sViewsWithIds.put(R.id.layout_choice, 11);
        sViewsWithIds.put(R.id.layout_biometric, 12);
        sViewsWithIds.put(R.id.image_biometric, 13);
        sViewsWithIds.put(R.id.text_biometric, 14);
        sViewsWithIds.put(R.id.layout_password, 15);
        sViewsWithIds.put(R.id.image_password, 16);
        sViewsWithIds.put(R.id.text_password, 17);
        sViewsWithIds.put(R.id.btn_next, 18);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRegisterBiometricChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indexes 0 to 18, match the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBiometricChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the lookup tags of the three tag-mapped views once their references are stored.
        this.btnBiometric.setTag(null);
        this.btnPassword.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Sets only the listener bit, so the first binding pass attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any pending 0x1 bit; executeBindings never reads that bit, so
                // nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.viewModel; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit triggers no view update in executeBindings; the new model is picked up
            // because each click reads mViewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable is registered, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before applying changes lets bits set concurrently survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel = mViewModel;
        // Reached on the first pass and after any invalidateAll; a pass caused only by
        // setViewModel skips it and keeps the existing listeners.
        if ((dirtyFlags & 0x2L) != 0) {

                this.btnBiometric.setOnClickListener(mCallback1);
                this.btnPassword.setOnClickListener(mCallback2);
        }
    }
    // sourceId 1 is btnBiometric, 2 is btnPassword
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The biometric container passes 3, while the password container passes 4 in
                    // the case below; these two literals are the only thing that tells the choices
                    // apart.
                    viewModel.selectedBiometric(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricChoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As in case 1, a null view model turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectedBiometric(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): btnBiometric.setOnClickListener(mCallback1), btnPassword.setOnClickListener(mCallback2)
    flag mapping end*/
}
