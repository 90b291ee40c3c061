/*
 * Binds a registration form layout to a RegisterOtherViewModel in both directions. Six LiveData
 * fields of the view model (title message, user key, name, loading flag, email/phone title and
 * email/phone text) are observed, and their values are pushed into text views, edit boxes and a
 * progress bar. Edits typed into the name and user key boxes are written back into their LiveData,
 * and the button calls onNext. All of this is coordinated through mDirtyFlags: setters and
 * LiveData changes set bits and request a rebind, and executeBindings snapshots and clears them,
 * then rereads and reapplies only the parts whose bits are set.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Implementing the click Listener lets the mCallback30 wrapper route button clicks back into
 * _internalCallbackOnClick of this same object.
 */
public class FragmentRegisterOtherBindingImpl extends FragmentRegisterOtherBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no expression bound to them to slots 8 to 19 of the bindings
     * array; slots 0 to 7 hold the views found by tag, and the constructor's casts read these same
     * indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 8);
        sViewsWithIds.put(R.id.layout_tool_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.logo_page, 14);
        sViewsWithIds.put(R.id.card_view, 15);
        sViewsWithIds.put(R.id.title_user_key, 16);
        sViewsWithIds.put(R.id.text_helper_user, 17);
        sViewsWithIds.put(R.id.title_name, 18);
        sViewsWithIds.put(R.id.text_helper_name, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;

    public FragmentRegisterOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 must cover the highest slot index used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching the localFieldId cases 0 to 5
        // in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clearing the tags that were used to locate the bound views leaves those views untagged
        // once they are stored in fields.
        this.editEmailPhoneNumber.setTag(null);
        this.editName.setTag(null);
        this.editUserKey.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.progressLoading.setTag(null);
        this.textTitleMessage.setTag(null);
        this.titleEmailPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which only a full invalidation sets. Every mask tested in
                // executeBindings includes it (for example 0xc1 = 0x80 | 0x40 | 0x1), so a full
                // pass rereads and reapplies every value and also attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because flags are also set from setViewModel and from LiveData
        // change callbacks.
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
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is part of all six read masks, so a new view model makes the next pass
            // fetch and re-register every LiveData from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only scheduled here; the views change when executeBindings runs later, not
        // during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n; for example, a change on slot 3 (isLoading) sets 0x8. Unknown slots return false and
        // mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleEmailPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEditEmailPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleMessage, int fieldId) {
        // Only a BR._all notification marks the slot dirty and returns true; any other fieldId
        // changes nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleEmailPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleEmailPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEmailPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditEmailPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleMessageValue = null;
        java.lang.String ViewModelEditEmailPhoneNumberValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName = null;
        com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
        java.lang.String ViewModelTitleEmailPhoneNumberValue = null;
        int viewModelIsLoadingBooleanGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditEmailPhoneNumber = null;
        java.lang.String ViewModelUserKeyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleMessage = null;
        java.lang.String ViewModelNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading = null;
        java.lang.Boolean ViewModelIsLoadingValue = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleEmailPhoneNumber = null;

        // 0xff covers flags 0 to 7; when none of them is set, no view model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each source is reread when its own bit, the view model bit 0x40 or the full bit 0x80
            // is set; the same pattern gives 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 for the other five.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleMessage
                        ViewModelTitleMessage = viewModel.getTitleMessage();
                    }
                    // Points slot 0 at the LiveData currently held by the view model, so later
                    // changes to it raise flag 0x1; when the view model is null, the slot gets
                    // null.
                    updateLiveDataRegistration(0, ViewModelTitleMessage);


                    // With a null view model or a null LiveData, the value stays null and null is
                    // what gets passed to setText below.
                    if (ViewModelTitleMessage != null) {
                        // read viewModel.titleMessage.getValue()
                        ViewModelTitleMessageValue = ViewModelTitleMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userKey
                        ViewModelUserKey = viewModel.getUserKey();
                    }
                    updateLiveDataRegistration(1, ViewModelUserKey);


                    if (ViewModelUserKey != null) {
                        // read viewModel.userKey.getValue()
                        ViewModelUserKeyValue = ViewModelUserKey.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.getValue()
                        ViewModelNameValue = ViewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        ViewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, ViewModelIsLoading);


                    if (ViewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        ViewModelIsLoadingValue = ViewModelIsLoading.getValue();
                    }
                    // safeUnbox maps a null Boolean to false, so a missing or unset loading value
                    // hides the progress bar.
                    viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLoadingValue);
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModelIsLoadingSafeUnbox) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }

                    // visible while loading, gone otherwise
                    viewModelIsLoadingBooleanGetValueViewVISIBLEViewGONE = viewModelIsLoadingSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleEmailPhoneNumber
                        ViewModelTitleEmailPhoneNumber = viewModel.getTitleEmailPhoneNumber();
                    }
                    updateLiveDataRegistration(4, ViewModelTitleEmailPhoneNumber);


                    if (ViewModelTitleEmailPhoneNumber != null) {
                        // read viewModel.titleEmailPhoneNumber.getValue()
                        ViewModelTitleEmailPhoneNumberValue = ViewModelTitleEmailPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEmailPhoneNumber
                        ViewModelEditEmailPhoneNumber = viewModel.getEditEmailPhoneNumber();
                    }
                    updateLiveDataRegistration(5, ViewModelEditEmailPhoneNumber);


                    if (ViewModelEditEmailPhoneNumber != null) {
                        // read viewModel.editEmailPhoneNumber.getValue()
                        ViewModelEditEmailPhoneNumberValue = ViewModelEditEmailPhoneNumber.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // The email/phone box is only written to from the view model; unlike the name and user
            // key boxes, it has no text watcher here, so typing in it does not update its LiveData
            // through this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailPhoneNumber, ViewModelEditEmailPhoneNumberValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, ViewModelNameValue);
        }
        // Listeners are attached only on a full pass. A new view model does not need them
        // reattached, because the handlers read mViewModel each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            // An edit in the name box runs editNameandroidTextAttrChanged, which sets name, which
            // raises 0x4 and rebinds; TextViewBindingAdapter.setText leaves the box alone when the
            // text is unchanged, so the round trip ends there.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserKeyandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserKey, ViewModelUserKeyValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The visibility is computed above only under the same 0xc8 mask, so it is never
            // applied while still holding its initial value of 0.
            this.progressLoading.setVisibility(viewModelIsLoadingBooleanGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleMessage, ViewModelTitleMessageValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEmailPhoneNumber, ViewModelTitleEmailPhoneNumberValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback30;

    /**
     * A click while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNext();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            java.lang.String ViewModelNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.name
                viewModelName = viewModel.getName();
                // viewModel.name != null
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {


                    // viewModel.name.setValue(((java.lang.String) ViewModelNameValue))
                    viewModelName.setValue(((java.lang.String) ViewModelNameValue));
                }
            }
        }
    };
    /**
     * Same write-back as the name box, but for the user key box and viewModel.userKey.
     */
    private androidx.databinding.InverseBindingListener editUserKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userKey.getValue()
            java.lang.String ViewModelUserKeyValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserKey);
            com.lantalix.guardian.authenticator.presentation.view.register.other.RegisterOtherViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userKey != null
            boolean viewModelUserKeyJavaLangObjectNull = false;
            // viewModel.userKey
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.userKey
                viewModelUserKey = viewModel.getUserKey();
                // viewModel.userKey != null
                viewModelUserKeyJavaLangObjectNull = (viewModelUserKey) != (null);
                if (viewModelUserKeyJavaLangObjectNull) {


                    // viewModel.userKey.setValue(((java.lang.String) ViewModelUserKeyValue))
                    viewModelUserKey.setValue(((java.lang.String) ViewModelUserKeyValue));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleMessage
        flag 1 (0x2L): viewModel.userKey
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.titleEmailPhoneNumber
        flag 5 (0x20L): viewModel.editEmailPhoneNumber
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLoading == false ? android.view.View.GONE
        flag 9 (0x200L): viewModel.isLoading == true ? android.view.View.VISIBLE
    flag mapping end*/
}
