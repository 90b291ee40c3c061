/*
 * Binds the fragment_unregistered layout to an UnregisteredViewModel by wiring its two buttons to
 * click callbacks; no text or other view property is bound. A click on onSignUp reaches
 * _internalCallbackOnClick as sourceId 1 and calls onSignUp on the current model. A click on
 * onDevice arrives as sourceId 2 and calls onDeviceRegister. Setting the model only marks flag
 * 0x1, while the listeners are attached when the 0x2 full-invalidation flag is processed.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentUnregisteredBindingImpl extends FragmentUnregisteredBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // logo and web_text are found by id into slots 3 and 4; slot 0 is the root layout and
        // slots 1 and 2 are the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.web_text, 4);
    }
    /**
     * Root layout from slot 0, kept here because the parent class has no field for it; its tag is
     * cleared below.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    /* flag mapping
        flag 0 (0x1L): unregisteredViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentUnregisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentUnregisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing is registered for change tracking, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onDevice.setTag(null);
        this.onSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // Ids 1 (mCallback64, sign-up button) and 2 (mCallback65, device button) are the sourceIds
        // matched in _internalCallbackOnClick.
        mCallback64 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone suffices because it is the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.unregisteredViewModel leaves the binding unchanged and returns
        // false.
        if (BR.unregisteredViewModel == variableId) {
            setUnregisteredViewModel((com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Records the model and flag 0x1 only; executeBindings tests just 0x2, so no view changes, and
     * the attached listeners use the new model on the next click.
     */
    public void setUnregisteredViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel UnregisteredViewModel) {
        this.mUnregisteredViewModel = UnregisteredViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unregisteredViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel unregisteredViewModel = mUnregisteredViewModel;
        // True only after invalidateAll, which the constructor calls, so both listeners are set in
        // the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.onDevice.setOnClickListener(mCallback65);
            this.onSignUp.setOnClickListener(mCallback64);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // unregisteredViewModel
        com.lantalix.guardian.authenticator.presentation.view.unregistered.UnregisteredViewModel unregisteredViewModel = mUnregisteredViewModel;
        // unregisteredViewModel != null
        boolean unregisteredViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // sourceId 1 comes from mCallback64 on onSignUp; with no model set, the click is
            // ignored.
            case 1: {
                // unregisteredViewModel != null
                unregisteredViewModelJavaLangObjectNull = (unregisteredViewModel != null);
                if (unregisteredViewModelJavaLangObjectNull) {




                    unregisteredViewModel.onSignUp();
                }
                break;
            }
            // sourceId 2 comes from mCallback65 on onDevice.
            case 2: {
                // unregisteredViewModel != null
                unregisteredViewModelJavaLangObjectNull = (unregisteredViewModel != null);
                if (unregisteredViewModelJavaLangObjectNull) {




                    unregisteredViewModel.onDeviceRegister();
                }
                break;
            }
        }
    }
}
