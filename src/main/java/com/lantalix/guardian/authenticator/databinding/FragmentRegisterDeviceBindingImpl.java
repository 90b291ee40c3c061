/*
 * Connects the register-device screen's views to a RegisterDeviceViewModel in both directions.
 * Four text fields are two-way; the country-code text and the progress bar are one-way; five
 * clickable views are routed to view-model actions. LiveData change notifications arrive in
 * onFieldChange, which sets bits in mDirtyFlags, and executeBindings later snapshots and clears
 * those bits and refreshes only the views whose bits are set. Text the user types flows back
 * through the four inverse listeners into the same LiveData objects. Every click goes through one
 * shared dispatch method keyed by a source id, and bit 0x80 marks a full refresh, the only case in
 * which listeners are attached.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Implementing the click Listener interface lets each OnClickListener built in the constructor
 * call back into this object with its own source id, so all five click targets share one dispatch
 * method instead of five anonymous classes.
 */
public class FragmentRegisterDeviceBindingImpl extends FragmentRegisterDeviceBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that carry an id but no binding expression; each value is the slot in the
        // bindings array where mapBindings stores that view, and slots 0 to 11 are taken by the
        // bound views found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: card_view is stored at bindings[12], which the constructor casts to View
        // and passes as the second view argument to the base constructor, so these slot numbers
        // must agree with the constructor's indexes.
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.layout_main, 13);
        sViewsWithIds.put(R.id.layout_tool_bar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.logo_page, 17);
        sViewsWithIds.put(R.id.text_otp_send, 18);
        sViewsWithIds.put(R.id.layout_tab_bar, 19);
        sViewsWithIds.put(R.id.title_user_key, 20);
        sViewsWithIds.put(R.id.title_name, 21);
        sViewsWithIds.put(R.id.layout_email_phone, 22);
        sViewsWithIds.put(R.id.layout_email, 23);
        sViewsWithIds.put(R.id.title_email, 24);
        sViewsWithIds.put(R.id.layout_phone_number, 25);
        sViewsWithIds.put(R.id.title_phone_number, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The button at bindings[10], held here because it has no field of its own in the base class;
     * it receives mCallback60, which leads to onNext.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback field is created once in the constructor with a fixed source id: mCallback56
     * is id 1 (back), mCallback57 id 2, mCallback58 id 3, mCallback59 id 4 and mCallback60 id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit of editEmail, it copies the field's current
        // text into viewModel.email; when either the view model or its email LiveData is null the
        // edit is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email.setValue((java.lang.String) callbackArg_0)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the call.
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // setValue notifies observers, including this binding, which sets bit 0x4 and
                    // schedules a rebind; that rebind writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so the cursor is not reset and the loop ends.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, but it reads editName and writes viewModel.name, which
     * then marks bit 0x20.
     */
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name.setValue((java.lang.String) callbackArg_0)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getName is called on every keystroke rather than cached, so the text always goes
                // into whichever LiveData the current view model exposes.
                viewModelName = viewModel.getName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editPhoneNumber's text into viewModel.phoneNumber, which then marks bit 0x1; a null
     * view model or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener editPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.value
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhoneNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNumber = viewModel.getPhoneNumber();
                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editUserKey's text into viewModel.userKey, which then marks bit 0x8; a null view
     * model or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener editUserKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userKey.value
            //         is viewModel.userKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserKey);
            // localize variables for thread safety
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel viewModel = mViewModel;
            // viewModel.userKey
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;
            // viewModel.userKey != null
            boolean viewModelUserKeyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userKey.setValue((java.lang.String) callbackArg_0)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserKey = viewModel.getUserKey();
                viewModelUserKeyJavaLangObjectNull = (viewModelUserKey) != (null);
                if (viewModelUserKeyJavaLangObjectNull) {




                    viewModelUserKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.countryCode
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.userKey
        flag 4 (0x10L): viewModel.isLoading();viewModel.getIsLoading()
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    public FragmentRegisterDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 27 slots, 0 to 26, using the
        // layout tags for bound views and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching local field ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Tags on bound views hold binding markers from the layout; clearing them frees the tags
        // for other uses once the views are captured.
        this.back.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.editUserKey.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.progressLoading.setTag(null);
        this.tabBarEmail.setTag(null);
        this.tabBarSms.setTag(null);
        this.textCountryCode.setTag(null);
        // Attaches this binding to the root view, which is what lets a later bind of the same root
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback59 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on; swapping ids here would send a click to the wrong view-model action.
        mCallback56 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings, which attaches all
        // listeners and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x80 alone covers everything: every property mask
                // tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes bit
                // 0x80, and it is the only bit that attaches listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x80 after invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and the value is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel ViewModel) {
        // The field is set before the dirty bit, so a rebind that runs as soon as the bit is
        // visible already reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every property mask, so all six LiveData are re-read and
            // re-registered against the new view model, but listeners are not re-attached because
            // that needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's own viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 phoneNumber, 1
        // countryCode, 2 email, 3 userKey, 4 isLoading, 5 name. Returning true tells the base
        // class the change made bindings dirty so it requests a rebind; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks phoneNumber (bit 0x1)
        // dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        // Marks countryCode, bit 0x2, whose only effect is refreshing textCountryCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Marks email, bit 0x4, which refreshes editEmail's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey, int fieldId) {
        // Marks userKey, bit 0x8, which refreshes editUserKey's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Marks isLoading, bit 0x10, which recomputes the progress bar's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Marks name, bit 0x20, which refreshes editName's text.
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
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        // The view model is read once; every branch below uses this same instance even if
        // setViewModel runs during the pass.
        com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelName1 = null;
        java.lang.Boolean viewModelIsLoading2 = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelUserKey1 = null;

        // 0xff covers bits 0 to 7, so reading is skipped entirely when none of the known bits are
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is phoneNumber (0x1), viewModel (0x40) and full refresh (0x80); the other
            // sections below follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Moves observation of slot 0 onto the current LiveData, or drops it when that
                    // is null, so a replaced view model's old LiveData no longer marks this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);


                    // A null LiveData or value leaves the text null, which clears the field when
                    // set below.
                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            // 0xc2 is countryCode (0x2) plus viewModel and full refresh.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateLiveDataRegistration(1, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            // 0xc4 is email (0x4) plus viewModel and full refresh.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // 0xc8 is userKey (0x8) plus viewModel and full refresh.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userKey
                        viewModelUserKey = viewModel.getUserKey();
                    }
                    updateLiveDataRegistration(3, viewModelUserKey);


                    if (viewModelUserKey != null) {
                        // read viewModel.userKey.getValue()
                        viewModelUserKey1 = viewModelUserKey.getValue();
                    }
            }
            // 0xd0 is isLoading (0x10) plus viewModel and full refresh; isLoading() returns the
            // LiveData and getValue gives the Boolean.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading();viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading();viewModel.getIsLoading().getValue()
                        viewModelIsLoading2 = viewModelIsLoading.getValue();
                    }
                // viewModel.isLoading();viewModel.getIsLoading().getValue()
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading2);
            // Records in the local flags copy which outcome of the visibility choice was taken; no
            // later test in this method reads 0x100 or 0x200.
            if((dirtyFlags & 0xd0L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // isLoading value hides the progress bar with GONE rather than failing.
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // viewModel.isLoading();viewModel.getIsLoading().getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is name (0x20) plus viewModel and full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelName1 = viewModelName.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full refresh, which happens on the
        // first pass after the constructor, so they are not added again each time data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.back.setOnClickListener(mCallback56);
            // Only the inverse listener is supplied, so each edit of editEmail calls
            // editEmailandroidTextAttrChanged and nothing before or during the change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserKeyandroidTextAttrChanged);
            // mboundView10 gets id 5 (onNext), tabBarEmail id 2, tabBarSms id 3 and
            // textCountryCode id 4.
            this.mboundView10.setOnClickListener(mCallback60);
            this.tabBarEmail.setOnClickListener(mCallback57);
            this.tabBarSms.setOnClickListener(mCallback58);
            this.textCountryCode.setOnClickListener(mCallback59);
        }
        // Views are written only when their own bit, a view-model swap or a full refresh is set;
        // the values were read above under the same masks, so no view gets a value that was not
        // read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelName1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserKey, viewModelUserKey1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Example: isLoading holding true gives VISIBLE; false or null gives GONE, which also
            // removes the bar from layout.
            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // textCountryCode is one-way: it has no text watcher, and it changes only through
            // viewModel.countryCode, with a click sending onCountryCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountryCode, viewModelCountryCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.register.device.RegisterDeviceViewModel viewModel = mViewModel;
        // Constants.OtpType.CMMDUP002.toString()
        java.lang.String constantsOtpTypeCMMDUP002ToString = null;
        // Constants.OtpType.CMMDUP002
        com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType constantsOtpTypeCMMDUP002 = com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP002;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // Constants.OtpType.CMMDUP002 != null
        boolean constantsOtpTypeCMMDUP002JavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // Constants.OtpType.CMMDUP001 != null
        boolean constantsOtpTypeCMMDUP001JavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;
        // Constants.OtpType.CMMDUP001
        com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType constantsOtpTypeCMMDUP001 = com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType.CMMDUP001;
        // Constants.OtpType.CMMDUP001.toString()
        java.lang.String constantsOtpTypeCMMDUP001ToString = null;


        // sourceId is the number each OnClickListener was built with; an id with no case does
        // nothing, and every case does nothing when the view model is null.
        switch(sourceId) {
            // Id 1, the back view: asks the view model to handle going back.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {




                    viewModel.onBackPress();
                }
                break;
            }
            // Id 2, tabBarEmail: switches the OTP type to the string form of
            // Constants.OtpType.CMMDUP001.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                // Constants.OtpType.CMMDUP001 != null
                constantsOtpTypeCMMDUP001JavaLangObjectNull = (constantsOtpTypeCMMDUP001) != (null);
                // viewModel != null & Constants.OtpType.CMMDUP001 != null
                constantsOtpTypeCMMDUP001JavaLangObjectNull = viewModelJavaLangObjectNull_3 & constantsOtpTypeCMMDUP001JavaLangObjectNull;
                // Both operands of the non-short-circuit & were already computed, so it only
                // combines the view-model and constant checks into one guard.
                if (constantsOtpTypeCMMDUP001JavaLangObjectNull) {




                    // Constants.OtpType.CMMDUP001.toString()
                    constantsOtpTypeCMMDUP001ToString = constantsOtpTypeCMMDUP001.toString();


                    // viewModel.changeOtpType(Constants.OtpType.CMMDUP001.toString())
                    viewModel.changeOtpType(constantsOtpTypeCMMDUP001ToString);
                }
                break;
            }
            // Id 3, tabBarSms: switches the OTP type to the string form of
            // Constants.OtpType.CMMDUP002.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                // Constants.OtpType.CMMDUP002 != null
                constantsOtpTypeCMMDUP002JavaLangObjectNull = (constantsOtpTypeCMMDUP002) != (null);
                // viewModel != null & Constants.OtpType.CMMDUP002 != null
                constantsOtpTypeCMMDUP002JavaLangObjectNull = viewModelJavaLangObjectNull_2 & constantsOtpTypeCMMDUP002JavaLangObjectNull;
                if (constantsOtpTypeCMMDUP002JavaLangObjectNull) {




                    // Constants.OtpType.CMMDUP002.toString()
                    constantsOtpTypeCMMDUP002ToString = constantsOtpTypeCMMDUP002.toString();


                    // viewModel.changeOtpType(Constants.OtpType.CMMDUP002.toString())
                    viewModel.changeOtpType(constantsOtpTypeCMMDUP002ToString);
                }
                break;
            }
            // Id 4, textCountryCode: hands off to the view model's country-code action.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel.onCountryCode();
                }
                break;
            }
            // Id 5, the button in mboundView10: calls onNext on the view model.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNext();
                }
                break;
            }
        }
    }
}
