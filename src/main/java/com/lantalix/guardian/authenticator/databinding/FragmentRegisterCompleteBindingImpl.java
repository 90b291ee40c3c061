/*
 * Keeps the register-complete screen in step with its view model through a bit set of dirty flags.
 * setViewModel, invalidateAll and LiveData changes each set a bit and request a rebind;
 * executeBindings later clears the bits and updates only the views whose inputs changed. The
 * content and title LiveData fill two text views, and isButton shows or hides the complete button.
 * Each LiveData is watched in its own slot, 0 to 2, so its changes return through onFieldChange. A
 * button click travels through mCallback7 to _internalCallbackOnClick, which calls onBtnComplete
 * on the current view model.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentRegisterCompleteBindingImpl extends FragmentRegisterCompleteBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with no binding expression a slot in the bindings array, 4 to 9; slots 0
        // to 3 hold the root and the three views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.logo_page, 8);
        sViewsWithIds.put(R.id.img_view, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentRegisterCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a ten-slot array with the views the layout
        // names, indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observation slot each for content, title and isButton, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags used to find these views during mapping, then tags the root with this
        // binding so a later bind on the same view can find it.
        this.btnComplete.setTag(null);
        this.layoutMain.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Requests a first full pass so the first executeBindings sets every text, the button
        // visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, including the all-ones starting
                // value; nothing is lost because 0x10 is part of every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside the masks 0x19, 0x1a and 0x1c, so a new model rereads and
            // re-registers all three LiveData fields. The click listener is not reassigned because
            // 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 content, 1 title, 2
        // isButton; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks content dirty; returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule as content, setting bit 0x2 so only the title text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButton, int fieldId) {
        // Same rule again, setting bit 0x4 so only the button visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        int viewModelIsButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelIsButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButton = null;
        com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0x1f covers bits 0 to 4; if none is set, no view model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked case: a title change sets only 0x2. Since 0x2 & 0x19 is 0, content is
            // skipped, while 0x2 & 0x1a is nonzero, so the title is reread.
            if ((dirtyFlags & 0x19L) != 0) {



                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getContent()
                            viewModelContent = viewModel.getContent();
                        }
                        // Runs even when viewModel is null, so slot 0 stops watching any LiveData
                        // from an earlier model and watches the new one.
                        updateLiveDataRegistration(0, viewModelContent);


                        if (viewModelContent != null) {
                            // read viewModel.getContent().getValue()
                            viewModelContentGetValue = viewModelContent.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.getTitle().getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isButton()
                            viewModelIsButton = viewModel.isButton();
                        }
                        updateLiveDataRegistration(2, viewModelIsButton);


                        if (viewModelIsButton != null) {
                            // read viewModel.isButton().getValue()
                            viewModelIsButtonGetValue = viewModelIsButton.getValue();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset isButton value leaves the button GONE.
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonGetValue)) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButton().getValue())
                        viewModelIsButtonViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // true gives VISIBLE; false or null gives GONE.
            this.btnComplete.setVisibility(viewModelIsButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object lasts for this binding's whole life, so it is attached only on a
            // full invalidation.
            this.btnComplete.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or value passes null, which leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.register.complete.RegisterCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing. sourceId is not checked
        // because this binding creates one callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBtnComplete();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.isButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
