/*
 * Keeps the consent check box and the view model's checked LiveData in step both ways, and
 * forwards button clicks to the view model. Changes are recorded as bits in mDirtyFlags by
 * setViewModel, invalidateAll and LiveData notifications through onFieldChange; each then asks for
 * a rebind. executeBindings takes and clears the bits under the lock and reapplies only what they
 * cover. Taps on the box travel the other way, through the inverse listener into
 * viewModel.getChecked().
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Binds the consent check box two-way to PermissionViewModel.checked and routes the button to
 * onClick.
 */
public class FragmentPermissionBindingImpl extends FragmentPermissionBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the card's id to slot 3 so mapBindings finds it even though no expression uses it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 3);
    }
    // views
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the box's checked state changes. If the model or its checked LiveData is null,
        // the tap is not stored. Otherwise setValue notifies this binding, and the following
        // rebind passes the same value back to setChecked.
        @Override
        public void onChange() {
            // Writes the checked state of checkAgree back into viewModel.getChecked()
            boolean callbackArg_0 = checkAgree.isChecked();
            // localize variables for thread safety
            // viewModel.getChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getChecked() != null
            boolean viewModelCheckedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChecked = viewModel.getChecked();

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {

                    viewModelChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 check box, 2 button, 3 card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the checked LiveData, local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the captured views. setRootTag then marks the root so bind
        // can find this binding.
        this.btnAgree.setTag(null);
        this.checkAgree.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Marks the full-invalidate bit so the first pass installs listeners and the initial
        // checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Every model check in executeBindings tests the
                // mask 0x7, so this bit also refreshes the checked state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not used.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the mask 0x7, so the next pass fetches the new model's checked
            // LiveData and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the checked LiveData registered in executeBindings; other ids are not
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true after setting 0x1 makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while views are
        // updating sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel viewModel = mViewModel;
        // viewModel.getChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        // viewModel.getChecked().getValue()
        java.lang.Boolean viewModelCheckedGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getChecked().getValue())
        boolean viewModelCheckedSafeUnbox = false;

        // Any of the three bits means checked must be re-read: a new LiveData value, a new model,
        // or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChecked()
                        viewModelChecked = viewModel.getChecked();
                    }
                    // Moves the observer to the current LiveData, or drops it when the model or
                    // the LiveData is null.
                    updateLiveDataRegistration(0, viewModelChecked);


                    // A null model, LiveData or value all unbox to false, so the box shows
                    // unchecked.
                    if (viewModelChecked != null) {
                        // read viewModel.getChecked().getValue()
                        viewModelCheckedGetValue = viewModelChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getChecked().getValue())
                    viewModelCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            }
        }
        // Listeners are installed only on a full invalidate. They read mViewModel when clicked, so
        // a later model change needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnAgree.setOnClickListener(mCallback1);
            // No checked-change listener of the caller's own is set. The inverse listener is what
            // writes taps back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkAgreeandroidCheckedAttrChanged);
        }
        // Runs for the same three cases as the read above.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAgree, viewModelCheckedSafeUnbox);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.permission.PermissionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any model is set does nothing. sourceId needs no check because only id 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getChecked()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
