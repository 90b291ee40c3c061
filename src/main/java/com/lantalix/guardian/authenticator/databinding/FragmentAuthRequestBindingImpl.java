/*
 * Binds the authentication request screen to RequestAuthViewModel. It shows the model's title and
 * content LiveData in two texts and sends cancel taps to onCancel. Four dirty bits drive
 * executeBindings: 0x1 title changed, 0x2 content changed, 0x4 model replaced and 0x8 full pass.
 * Each text is rebuilt under its own mask, 0xd for the title and 0xe for the content, so a change
 * to one LiveData does not touch the other text. When a text is rebuilt, its LiveData is
 * re-registered through updateLiveDataRegistration, so later value changes come back through
 * onFieldChange as a dirty bit.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Binds RequestAuthViewModel's title and content to the two texts and routes the cancel button to
 * onCancel.
 */
public class FragmentAuthRequestBindingImpl extends FragmentAuthRequestBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, in slot 4; slots 0 to 3 are the root, title, content and
        // button, which the layout marks for binding.
        sViewsWithIds.put(R.id.img_second_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAuthRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one more than the highest index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are observer slots: 0 for the title LiveData and 1 for the content
        // LiveData, matching the ids given to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is kept in a private field because the superclass has no field for it, and its
        // marker tag must still be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags on the four views that mapBindings found by tag, then setRootTag
        // stores this binding on the root.
        this.btnCancel.setTag(null);
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet both text masks 0xd and 0xe contain 0x8, so the first pass
                // still reads and observes both LiveData. Example: 0x8 & 0xd = 0x8, which is not
                // 0.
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
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both text masks, so a new model, or null, makes the next pass re-read
            // both values and swap both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title and 1 is
        // the content; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change is reported as BR._all; returning true tells ViewDataBinding to
        // schedule a rebind, which then rebuilds only the title because only 0x1 was added.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Sets 0x2, which lies only in the content mask 0xe, so the title text is left alone.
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
        // Copying and clearing the flags under the lock keeps a change that arrives during this
        // pass for the next pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel viewModel = mViewModel;
        // viewModel.getTitle()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        // viewModel.getTitle().getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel.getContent()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        // viewModel.getContent().getValue()
        java.lang.String viewModelContentGetValue = null;

        // 0xf covers all four bits; with none set, neither value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the title changed, the model was replaced or a
            // full pass is due; a content-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Runs even when the model is null, so a null viewModelTitle drops the old
                    // registration and the previous model's title stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // A missing model, LiveData or value all leave viewModelTitleGetValue null,
                    // which is then passed to setText.
                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together: content changed, model replaced or full pass; a
            // title-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContent()
                        viewModelContent = viewModel.getContent();
                    }
                    // Slot 1 is swapped to the current content LiveData, or cleared when there is
                    // none, in the same way as the title.
                    updateLiveDataRegistration(1, viewModelContent);


                    // As with the title, a null model, LiveData or value leaves the text value
                    // null.
                    if (viewModelContent != null) {
                        // read viewModel.getContent().getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
        }
        // The listener is attached once, on the full pass; model or LiveData changes alone never
        // reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(mCallback1);
        }
        // Uses the same 0xd mask as the read above, so the title is written only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGetValue);
        }
        // Uses the same 0xe mask as the read above, so the content is written only when its value
        // was recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, viewModelContentGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.auth.request.RequestAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one callback exists, so there is no switch on sourceId; the local copy means the
        // null check and the call see the same model, and with no model set the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): viewModel.getContent()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
