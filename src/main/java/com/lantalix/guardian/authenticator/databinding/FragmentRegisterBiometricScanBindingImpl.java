/*
 * Concrete binding for the scan layout: it locates eight views and keeps a view model reference,
 * but binds no expressions or listeners. The constructor fills eight slots with mapBindings, using
 * the id table and the binding tags on the root and layoutContent. The dirty-flag word follows the
 * usual cycle: invalidateAll sets it and executeBindings clears it. No view work is attached to
 * any bit.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentRegisterBiometricScanBindingImpl extends FragmentRegisterBiometricScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from this table; slots 0 and 1, the root and layoutContent, are found
        // by their binding tags.
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.layout_tool_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.logo_page, 6);
        sViewsWithIds.put(R.id.img_view, 7);
    }

    public FragmentRegisterBiometricScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, cover every cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBiometricScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Removes the lookup tags from the two tag-mapped views after their references are stored.
        this.layoutContent.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a bit makes hasPendingBindings true until the next executeBindings
                // clears it.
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
        // Any other variable id returns false; a wrong-typed value throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.biometric.RegisterBiometricScanViewModel ViewModel) {
        // Only stores the reference: no dirty bit, property notification or rebind request
        // follows, so hasPendingBindings is unaffected by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags is the whole pass; no view changes for any bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
