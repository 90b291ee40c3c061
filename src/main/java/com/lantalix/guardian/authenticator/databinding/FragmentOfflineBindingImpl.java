/*
 * Binds the offline screen layout to an OfflineViewModel. It maps eleven views, observes one
 * LiveData boolean (isFab) that shows or hides four views together, and routes clicks on three
 * buttons to the view model. setViewModel and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings copies and clears those bits under the lock, reads isFab again when
 * needed, and applies the visibility and listeners. Clicks arrive at _internalCallbackOnClick by
 * source id and are dropped when no view model is set.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentOfflineBindingImpl extends FragmentOfflineBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 hold views that have an id but no binding expression; slots 0 to 5 are the
        // tagged root and bound views.
        sViewsWithIds.put(R.id.big_logo, 6);
        sViewsWithIds.put(R.id.layout_dark, 7);
        sViewsWithIds.put(R.id.offline, 8);
        sViewsWithIds.put(R.id.offline_exp, 9);
        sViewsWithIds.put(R.id.fnsv_logo, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array (slots 0 to 10) from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used for isFab.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find the six tagged views, then links
        // the root back to this binding.
        this.clock.setTag(null);
        this.layoutMain.setTag(null);
        this.plus.setTag(null);
        this.renew.setTag(null);
        this.textRenew.setTag(null);
        this.textTOTP.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        // Source ids are assigned as follows: renew gets id 1, clock id 2 and plus id 3. The field
        // names do not follow the ids; mCallback10 carries 1.
        mCallback10 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // Forces a full first rebind, so the listeners are attached and isFab is read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside mask 0x7, so this one bit makes
                // executeBindings re-read isFab and re-attach the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed and lies inside 0x7, so isFab is fetched from
            // the new instance and re-registered. With a null view model, the four views become
            // GONE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made for isFab in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFab, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and returns true, signalling that a rebind
        // is needed.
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
        // The flags are copied and cleared in one locked step, so a change during the view updates
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFabViewGONEViewVISIBLE = 0;
        boolean viewModelIsFabGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFab = null;
        com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel viewModel = mViewModel;

            // 0x7 combines isFab (0x1), viewModel (0x2) and full rebind (0x4); any one of them
            // causes isFab to be read again.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFab
                        viewModelIsFab = viewModel.isFab();
                    }
                    // Registering under slot 0 routes later isFab changes to onFieldChange with
                    // localFieldId 0; a null argument drops the earlier registration.
                    updateLiveDataRegistration(0, viewModelIsFab);


                    // safeUnbox turns a null Boolean into false. Despite the local's name, true
                    // gives VISIBLE and false or a missing value gives GONE.
                    if (viewModelIsFab != null) {
                        // read viewModel.isFab.getValue()
                        viewModelIsFabGetValue = safeUnbox(viewModelIsFab.getValue());
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsFabGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isFab.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFabViewGONEViewVISIBLE = viewModelIsFabGetValue ? View.VISIBLE : View.GONE;
            }
        // Listeners are attached only on a full rebind, since the listener objects are created
        // once in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clock.setOnClickListener(mCallback8);
            this.plus.setOnClickListener(mCallback9);
            this.renew.setOnClickListener(mCallback10);
        }
        // All four views share one visibility value: isFab true shows clock, renew and both texts,
        // and false hides all four.
        if ((dirtyFlags & 0x7L) != 0) {

            this.clock.setVisibility(viewModelIsFabViewGONEViewVISIBLE);
            this.renew.setVisibility(viewModelIsFabViewGONEViewVISIBLE);
            this.textRenew.setVisibility(viewModelIsFabViewGONEViewVISIBLE);
            this.textTOTP.setVisibility(viewModelIsFabViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.offline.OfflineViewModel viewModel = mViewModel;



        // Id 1 (renew) calls onRefresh, id 2 (clock) calls onTotpAuth and id 3 (plus) calls
        // onFabButton. mViewModel is read once above, and a click while it is null is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFabButton();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefresh();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTotpAuth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isFab false
        flag 4 (0x10L): viewModel.isFab true
    flag mapping end*/
}
