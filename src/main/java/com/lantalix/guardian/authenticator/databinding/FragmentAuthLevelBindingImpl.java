/*
 * Wires the authentication level screen's six clickable views to AuthLevelViewModel. These are
 * back, the normal, biometrics and passcode boxes, and the cancel and change buttons. The
 * constructor maps 26 views, clears the marker tags on the seven tagged ones and builds click
 * callbacks with source ids 1 to 6. executeBindings attaches them on the full pass flagged by 0x2.
 * Each tap goes through _internalCallbackOnClick, which switches on the source id and calls the
 * matching view model method only if a model is set. Setting the model raises flag 0x1, which no
 * view reads, so the model is looked up at tap time.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Routes the back, cancel, change and the three level boxes to AuthLevelViewModel through click
 * callbacks 1 to 6.
 */
public class FragmentAuthLevelBindingImpl extends FragmentAuthLevelBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 25 are found by id; slots 0 to 6 are the root and the six click targets,
        // which the layout marks for binding, giving 26 slots in all.
        sViewsWithIds.put(R.id.layout_tool_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.nested_scroll, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.logo_page, 12);
        sViewsWithIds.put(R.id.normal_image, 13);
        sViewsWithIds.put(R.id.normal_text, 14);
        sViewsWithIds.put(R.id.normal_exp_text, 15);
        sViewsWithIds.put(R.id.normal_check, 16);
        sViewsWithIds.put(R.id.fingerprint_image, 17);
        sViewsWithIds.put(R.id.biometric_text, 18);
        sViewsWithIds.put(R.id.biometric_exp_text, 19);
        sViewsWithIds.put(R.id.biometric_check, 20);
        sViewsWithIds.put(R.id.lock_image, 21);
        sViewsWithIds.put(R.id.passcode_text, 22);
        sViewsWithIds.put(R.id.passcode_exp_text, 23);
        sViewsWithIds.put(R.id.passcode_check, 24);
        sViewsWithIds.put(R.id.layout_button, 25);
    }
    // views
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback's source id selects a case in _internalCallbackOnClick; executeBindings pairs
     * back with 1, normal with 2, biometrics with 3, passcode with 4, btnCancel with 5 and
     * btnChange with 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentAuthLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, one more than the highest index 25 placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAuthLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the superclass constructor's parameter order, not slot
        // order, so adding a view means updating both its slot and its position in this list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the marker tags that let mapBindings find the seven tagged views, the root
        // layoutMain included, then setRootTag stores this binding on the root.
        this.back.setTag(null);
        this.biometrics.setTag(null);
        this.btnCancel.setTag(null);
        this.btnChange.setTag(null);
        this.layoutMain.setTag(null);
        this.normal.setTag(null);
        this.passcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 6);
        // Runs after the callbacks exist, so the first executeBindings attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit 0x2 is set here; the view model bit 0x1 is raised by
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
        // Only BR.viewModel is accepted; a value that is not an AuthLevelViewModel fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.menu.authLevel.AuthLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.menu.authLevel.AuthLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model causes no view changes;
            // the listeners already attached read the new field on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is requested.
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
        com.lantalix.guardian.authenticator.presentation.view.menu.authLevel.AuthLevelViewModel viewModel = mViewModel;
        // Listeners are attached once, on the first pass; later passes with only 0x1 set leave
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.back.setOnClickListener(mCallback1);
            // The biometrics box gets id 3 and the passcode box id 4, while the normal box below
            // gets id 2, so the order of these lines differs from the id order.
            this.biometrics.setOnClickListener(mCallback3);
            this.btnCancel.setOnClickListener(mCallback5);
            this.btnChange.setOnClickListener(mCallback6);
            this.normal.setOnClickListener(mCallback2);
            this.passcode.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.menu.authLevel.AuthLevelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model was copied to a local, so another thread's setViewModel cannot make it null
        // between the check and the call. Example: tapping the passcode box sends sourceId 4,
        // which reaches onPasscode, and with no model set the tap does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPress();
                }
                break;
            }
            // The three boxes map to ids 2 to 4 and to onNormal, onBiometric and onPasscode in
            // turn.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNormal();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBiometric();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPasscode();
                }
                break;
            }
            // Ids 5 and 6 are the two bottom buttons, cancel and change.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancel();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChange();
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
