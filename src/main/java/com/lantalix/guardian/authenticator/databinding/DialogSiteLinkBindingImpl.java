/*
 * Wires the site link dialog's cancel and confirm buttons to the current SiteLinkDialogViewModel.
 * The constructor maps five views, then builds two click callbacks with source ids 1 and 2 that
 * call back into _internalCallbackOnClick. executeBindings attaches those callbacks only on the
 * full pass flagged by 0x2. Setting a view model raises only 0x1, which no view depends on, so the
 * model is read from mViewModel at the moment of each tap.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Routes the cancel and confirm buttons to SiteLinkDialogViewModel.onCancel and onLinked.
 */
public class DialogSiteLinkBindingImpl extends DialogSiteLinkBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and content texts are found by id in slots 3 and 4; slots 0 to 2 are the root
        // and the two buttons, which the layout marks for binding.
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.content_text, 4);
    }
    // views
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2 selects the onLinked branch in _internalCallbackOnClick, and mCallback1's id 1
     * selects onCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogSiteLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, matching the highest index 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSiteLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, not slot order:
        // cancel 1, linked 2, content 4, root 0, title 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the marker tags on the three views the layout marked, then setRootTag attaches
        // this binding to the root.
        this.btnCancel.setTag(null);
        this.btnLinked.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first executeBindings never attaches a
        // null listener.
        mCallback2 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit 0x2 is set; the view model bit 0x1 stays clear until
                // setViewModel.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog.SiteLinkDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog.SiteLinkDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is never tested in executeBindings, so replacing the model rewires nothing;
            // the existing listeners simply read the new field on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property see the change before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog.SiteLinkDialogViewModel viewModel = mViewModel;
        // Listeners are attached on the first pass only; later passes with just 0x1 set skip this
        // block and leave them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(mCallback1);
            this.btnLinked.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog.SiteLinkDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel was copied into a local first, so a setViewModel on another thread cannot
        // make it null between the check and the call. Example: a tap on btnLinked arrives with
        // sourceId 2 and calls onLinked, and a null model makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLinked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
