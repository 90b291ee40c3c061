/*
 * Binds the register-user screen's views to a RegisterUserViewModel in both directions: four
 * LiveData values (phone number, country code, email, loading flag) flow into text and visibility,
 * and edits to the two text fields flow back into the phone number and email LiveData. Changes are
 * tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the change handlers reached
 * through onFieldChange set bits and request a rebind. executeBindings later consumes those bits
 * and refreshes only the views whose inputs changed. Five click listeners share one dispatcher,
 * _internalCallbackOnClick, which maps each source id to a view model action.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;
import com.lantalix.guardian.authenticator.domain.constants.Constants;
import com.lantalix.guardian.authenticator.generated.callback.OnClickListener;

public class FragmentRegisterUserBindingImpl extends FragmentRegisterUserBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 through 21 of the array filled by mapBindings; slots 0 to 9
        // are filled without this table, and the constructor reads both ranges by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.layout_main, 11);
        sViewsWithIds.put(R.id.layout_tool_bar, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.logo_page, 15);
        sViewsWithIds.put(R.id.text_otp_send, 16);
        sViewsWithIds.put(R.id.layout_tab_bar, 17);
        sViewsWithIds.put(R.id.title_email, 18);
        sViewsWithIds.put(R.id.text_helper_email, 19);
        sViewsWithIds.put(R.id.text_phone_number, 20);
        sViewsWithIds.put(R.id.text_helper_phone_number, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Button in slot 8; its click goes through callback source id 5 to viewModel.onNext().
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each listener carries a source id (mCallback41 has 1, mCallback42 has 2, and so on up to
     * mCallback45 with 5) that _internalCallbackOnClick switches on, so the id, not the field
     * name, decides the action.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Runs when editEmail's text changes and copies the current text into viewModel.email; if the
     * view model or its email LiveData is null, the edit is dropped and the LiveData keeps its old
     * value.
     */
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the observed LiveData marks bit 0x4 through onChangeViewModelEmail,
                    // so the next executeBindings pass writes this same text back into editEmail.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the email listener, for editPhoneNumber and viewModel.phoneNumber, whose change
     * comes back as bit 0x1.
     */
    private InverseBindingListener editPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhoneNumber);
            // localize variables for thread safety
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root's views into an array of 22 slots (highest index 21 plus one) and hands it to
     * the private constructor.
     */
    public FragmentRegisterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.editEmail.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.progressLoading.setTag(null);
        this.tabBarEmail.setTag(null);
        this.tabBarSms.setTag(null);
        this.textCountryCode.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 5);
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings pass, the only kind of
        // pass that attaches the click listeners and text watchers.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 phoneNumber, 0x2 countryCode, 0x4 email, 0x8 isLoading, 0x10 view
     * model replaced, 0x20 full rebind. Assigning 0x20 rather than OR-ing drops any other pending
     * bits, which loses nothing because 0x20 lies inside every mask executeBindings tests (0x31,
     * 0x32, 0x34, 0x38, 0x20).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, so a caller
     * can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every field mask (0x31, 0x32, 0x34, 0x38), so a new view model makes
            // the next pass reread and re-register all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 phone number, 1 country
        // code, 2 email, 3 loading flag. A true result tells the base class that a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that lands while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelEmailGetValue = null;
        com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x3f covers bits 0x1 to 0x20; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only the email LiveData changed, so dirtyFlags is 0x4. Here 0x4 & 0x31 is 0
            // and this block is skipped, 0x4 & 0x34 matches below, and only editEmail receives new
            // text.
            if((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Observes this LiveData under local id 0 so its later changes reach
                    // onFieldChange case 0. The call runs even when viewModelPhoneNumber is null.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if((dirtyFlags & 0x32L) != 0) {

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
            if((dirtyFlags & 0x34L) != 0) {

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
            if((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // safeUnbox above turns a null loading value into false. The branch here records
                // the outcome in the local copy only: 0x80 when loading, 0x40 otherwise.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Text writes use the values read above; a null view model or LiveData passes null to the
        // adapter.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEmailGetValue);
        }
        // Watchers and click listeners are attached only on a full rebind (0x20). A new view model
        // does not reattach them, because every callback reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneNumberandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback45);
            this.tabBarEmail.setOnClickListener(mCallback42);
            this.tabBarSms.setOnClickListener(mCallback43);
            this.textCountryCode.setOnClickListener(mCallback44);
            this.toolbar.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneNumber, viewModelPhoneNumberGetValue);
        }
        // Visibility is VISIBLE only when isLoading holds true; false or null give GONE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountryCode, viewModelCountryCodeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens, so clicks while no view model is set do
        // nothing.
        com.lantalix.guardian.authenticator.presentation.view.register.user.RegisterUserViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the OnClickListener instances built in the constructor: 1 toolbar
        // (onBackPress), 2 email tab, 3 SMS tab, 4 country code text, 5 the button in slot 8
        // (onNext).
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNext();
                }
                break;
            }
            // The SMS tab passes the toString() of one OtpType constant as the new type; the email
            // tab in case 2 passes the other.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.changeOtpType(Constants.OtpType.CMMDUP002.toString())
                if (viewModelJavaLangObjectNull && Constants.OtpType.CMMDUP002 != null) {






                    viewModel.changeOtpType(Constants.OtpType.CMMDUP002.toString());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.changeOtpType(Constants.OtpType.CMMDUP001.toString())
                if (viewModelJavaLangObjectNull && Constants.OtpType.CMMDUP001 != null) {






                    viewModel.changeOtpType(Constants.OtpType.CMMDUP001.toString());
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCountryCode();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
        }
    }
}
