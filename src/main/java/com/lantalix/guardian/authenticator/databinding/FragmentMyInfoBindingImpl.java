/*
 * Binds the my-info screen layout to a MyInfoViewModel. It maps the layout's views into fields and
 * observes four LiveData values of the view model: date, user key, name and a TOTP-key boolean. On
 * each rebind it copies those values into three text views and uses the boolean to set the
 * TOTP-issued button's visibility. setViewModel and onFieldChange only set bits in mDirtyFlags and
 * ask for a rebind; executeBindings later reads and clears those bits in one locked step and
 * updates only the views whose bits are set. Clicks on five views reach _internalCallbackOnClick
 * through numbered listeners and are forwarded to the view model when one is set.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentMyInfoBindingImpl extends FragmentMyInfoBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes stays null because no included layouts are declared. sViewsWithIds places
        // views that carry an id but no binding expression in slots 9 to 24 of the bindings array,
        // after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.logo_page, 13);
        sViewsWithIds.put(R.id.my_info_box, 14);
        sViewsWithIds.put(R.id.layout_info, 15);
        sViewsWithIds.put(R.id.id_text, 16);
        sViewsWithIds.put(R.id.name_text, 17);
        sViewsWithIds.put(R.id.date_text, 18);
        sViewsWithIds.put(R.id.number, 19);
        sViewsWithIds.put(R.id.phone_num_text, 20);
        sViewsWithIds.put(R.id.auth, 21);
        sViewsWithIds.put(R.id.auth_level_text, 22);
        sViewsWithIds.put(R.id.icon_issued, 23);
        sViewsWithIds.put(R.id.text_totp_issued, 24);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated tree into a 25-entry array (slots 0 to 24), using the layout
     * tags and sViewsWithIds to find each view, then the array is handed to the private
     * constructor.
     */
    public FragmentMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields; it matches the four LiveData registration
        // slots (0 date, 1 userKey, 2 name, 3 isTotpKey) used in executeBindings and
        // onFieldChange. The views follow, cast from their array slots in the order the base
        // constructor takes them.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find these nine bound views; setRootTag
        // then links the root view back to this binding.
        this.back.setTag(null);
        this.btnAuthLevel.setTag(null);
        this.btnDevice.setTag(null);
        this.btnTotpIssued.setTag(null);
        this.btnWebsiteLink.setTag(null);
        this.dateDataText.setTag(null);
        this.idDataText.setTag(null);
        this.layoutMain.setTag(null);
        this.nameDataText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on, and the
        // field names do not follow the ids: mCallback7 carries 2 and mCallback6 carries 4, so
        // trace a click by its id.
        mCallback5 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here. Every mask in executeBindings (0x3f, 0x31, 0x32,
                // 0x34, 0x38, 0x20) includes 0x20, so this one bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a change that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.menu.myInfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.menu.myInfo.MyInfoViewModel ViewModel) {
        // The view model is stored before bit 0x10 is set, so the rebind sees the new instance.
        // Every data mask (0x31, 0x32, 0x34, 0x38) includes 0x10, so all four LiveData values are
        // fetched again from the new view model. With null, the three texts are set to null and
        // the TOTP-issued button becomes visible.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // date, 1 userKey, 2 name, 3 isTotpKey). Each handler sets its own dirty bit; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTotpKey((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and returns true, signalling that a rebind
        // is needed; any other fieldId leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserKey, int fieldId) {
        // Same rule as the date handler, using bit 0x2 for the user key.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same rule, using bit 0x4 for the name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTotpKey(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTotpKey, int fieldId) {
        // Same rule, using bit 0x8 for the isTotpKey boolean.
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
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelUserKeyGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelIsTotpKeyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        // mViewModel is read once into a local, so every branch below works on the same instance.
        com.lantalix.guardian.authenticator.presentation.view.menu.myInfo.MyInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTotpKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        int viewModelIsTotpKeyViewGONEViewVISIBLE = 0;

        // The value reads are skipped entirely when none of bits 0x1 to 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines date (0x1), viewModel (0x10) and full rebind (0x20). For example, a
            // date change sets only 0x1, so only this read and the date text update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Registering under slot 0 makes later changes to this LiveData come back
                    // through onFieldChange with localFieldId 0. Passing null when there is no
                    // view model drops the earlier registration.
                    updateLiveDataRegistration(0, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            // 0x32 combines userKey (0x2) with the viewModel and full-rebind bits; the
            // registration uses slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userKey
                        viewModelUserKey = viewModel.getUserKey();
                    }
                    updateLiveDataRegistration(1, viewModelUserKey);


                    if (viewModelUserKey != null) {
                        // read viewModel.userKey.getValue()
                        viewModelUserKeyGetValue = viewModelUserKey.getValue();
                    }
            }
            // 0x34 combines name (0x4) with the viewModel and full-rebind bits; the registration
            // uses slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0x38 combines isTotpKey (0x8) with the viewModel and full-rebind bits; the
            // registration uses slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTotpKey
                        viewModelIsTotpKey = viewModel.isTotpKey();
                    }
                    updateLiveDataRegistration(3, viewModelIsTotpKey);


                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // leaves the button VISIBLE. Only true hides it with GONE.
                    if (viewModelIsTotpKey != null) {
                        // read viewModel.isTotpKey.getValue()
                        viewModelIsTotpKeyGetValue = safeUnbox(viewModelIsTotpKey.getValue());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsTotpKeyGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isTotpKey.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsTotpKeyViewGONEViewVISIBLE = viewModelIsTotpKeyGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // Listeners are attached only on a full rebind, because the listener objects are fixed in
        // the constructor and never replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            this.back.setOnClickListener(mCallback1);
            this.btnAuthLevel.setOnClickListener(mCallback3);
            this.btnDevice.setOnClickListener(mCallback6);
            this.btnTotpIssued.setOnClickListener(mCallback5);
            this.btnWebsiteLink.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnTotpIssued.setVisibility(viewModelIsTotpKeyViewGONEViewVISIBLE);
        }
        // Each text view is written only when its own bit, the viewModel bit or the full-rebind
        // bit is set, so a change to one LiveData leaves the other texts alone.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDataText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idDataText, viewModelUserKeyGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameDataText, viewModelNameGetValue);
        }
    }
    /**
     * Source ids map to view model calls as follows: 1 back → onBackPress, 2 btnWebsiteLink →
     * onWebsite, 3 btnAuthLevel → onAuthLevel, 4 btnDevice → onDeregister, 5 btnTotpIssued →
     * onTotpKeyIssued. mViewModel is read once, and a click while it is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.menu.myInfo.MyInfoViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWebsite();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAuthLevel();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTotpKeyIssued();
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
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeregister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.userKey
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.isTotpKey
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isTotpKey false
        flag 7 (0x80L): viewModel.isTotpKey true
    flag mapping end*/
}
