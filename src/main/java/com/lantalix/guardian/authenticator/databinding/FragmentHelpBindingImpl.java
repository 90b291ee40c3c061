/*
 * Binds the help screen by collecting 25 views into a slot array and handing them to the
 * FragmentHelpBinding constructor. The back view gets one click callback that forwards to
 * HelpViewModel.onBackPress. Work is driven by dirty flags: invalidateAll sets 0x2 and schedules
 * executeBindings, which attaches the back listener. setViewModel sets 0x1, which no branch reads,
 * so replacing the view model leaves the listener in place. The handler reads mViewModel when the
 * click happens, and a click made while it is null is dropped.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Routes the back button to HelpViewModel.onBackPress. The help topics get their click listeners
 * from the fragment.
 */
public class FragmentHelpBindingImpl extends FragmentHelpBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id gets a fixed slot from 2 to 24. Slot 0 (layoutMain) and slot 1 (back) are
        // not listed; they are matched through binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.logo_page, 6);
        sViewsWithIds.put(R.id.layout_notification, 7);
        sViewsWithIds.put(R.id.text_notification, 8);
        sViewsWithIds.put(R.id.btn_notification, 9);
        sViewsWithIds.put(R.id.layout_smartphone, 10);
        sViewsWithIds.put(R.id.text_smartphone, 11);
        sViewsWithIds.put(R.id.btn_smartphone, 12);
        sViewsWithIds.put(R.id.layout_lost, 13);
        sViewsWithIds.put(R.id.text_lost, 14);
        sViewsWithIds.put(R.id.btn_lost, 15);
        sViewsWithIds.put(R.id.layout_icon, 16);
        sViewsWithIds.put(R.id.text_icon, 17);
        sViewsWithIds.put(R.id.btn_icon, 18);
        sViewsWithIds.put(R.id.layout_auth_level, 19);
        sViewsWithIds.put(R.id.text_auth_level, 20);
        sViewsWithIds.put(R.id.btn_auth_level, 21);
        sViewsWithIds.put(R.id.layout_mistake, 22);
        sViewsWithIds.put(R.id.text_mistake, 23);
        sViewsWithIds.put(R.id.btn_mistake, 24);
    }
    // views
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is one more than the highest slot, 24, so every index in sViewsWithIds fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching FragmentHelpBinding constructor parameter,
        // so parameter order decides the sequence: slot 1 first, then slots 21, 18, 15, 24, 9 and
        // 12. A slot holding a view of another type fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Only these two views carried binding tags, so only they need clearing; setRootTag then
        // ties the root view to this binding.
        this.back.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All pending bits are replaced with 0x2, the one bit executeBindings checks
                // before attaching the back listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            // Null is accepted and clears the view model. A non-null value that is not a
            // HelpViewModel throws ClassCastException.
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.menu.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.menu.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A pass is scheduled even though bit 0x1 alone changes no view, because the pass only
        // clears it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the base was given zero local fields, so there is nothing observed
        // that could mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear, so that bits set during this pass schedule a later pass.
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.menu.help.HelpViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.back.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.menu.help.HelpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the back click does nothing, because onBackPress is reached only past
        // this check.
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
