/*
 * Connects RegisteredMainViewModel to the main screen. The isAuth LiveData sets the auth box's
 * visibility, the textUrl LiveData fills the request url text, and six click listeners forward
 * taps to the model. Four dirty bits (isAuth, textUrl, model, full invalidate) are set by LiveData
 * notifications via onFieldChange, by setViewModel and by invalidateAll, each of which requests a
 * rebind. executeBindings takes the bits under the lock, re-reads only the LiveData whose masks
 * they hit, moves observer registrations and updates the matching views. Clicks reach
 * _internalCallbackOnClick, which dispatches on the listener's source id.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

/**
 * Binds RegisteredMainViewModel to the main screen: isAuth shows the pending request box, textUrl
 * fills its url, and the menu, approve, cancel, QR, OTP and plus buttons call their handlers.
 */
public class FragmentRegisteredMainBindingImpl extends FragmentRegisteredMainBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bindings take slots 9 to 14. Slots 0 to 8 hold the root and
        // the views that are bound.
        sViewsWithIds.put(R.id.img_logo, 9);
        sViewsWithIds.put(R.id.text_request_auth, 10);
        sViewsWithIds.put(R.id.layout_auth_menu, 11);
        sViewsWithIds.put(R.id.text_qr_auth, 12);
        sViewsWithIds.put(R.id.text_otp, 13);
        sViewsWithIds.put(R.id.img_bottom_logo, 14);
    }
    // views
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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

    public FragmentRegisteredMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: nine for the root and bound views plus six for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegisteredMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: isAuth as local id 0 and textUrl as local id 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears binding tags on the nine captured views. setRootTag then marks the root so bind
        // can find this binding.
        this.btnAuthCancel.setTag(null);
        this.btnAuthStart.setTag(null);
        this.btnOtpAuth.setTag(null);
        this.btnPlus.setTag(null);
        this.btnQrAuth.setTag(null);
        this.imgMenu.setTag(null);
        this.layoutAuth.setTag(null);
        this.layoutMain.setTag(null);
        this.textRequestUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 6, which _internalCallbackOnClick switches
        // on. In executeBindings, 1 goes on the menu image, 2 auth start, 3 auth cancel, 4 QR, 5
        // OTP and 6 plus.
        mCallback2 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 6);
        // Marks the full-invalidate bit so the first pass sets listeners, visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and lies in both masks, 0xd and 0xe, so it
                // refreshes both LiveData values as well as the listeners.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model re-reads isAuth and textUrl and moves
            // both observers to the new LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 for isAuth, 1 for textUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuth, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x1 lies only in mask 0xd, so the next pass
        // updates only the auth box's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextUrl, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so only the url text is refreshed.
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
        // Copies and clears the bits under the lock. Bits set during the pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
        // viewModel.isAuth()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuth = null;
        // viewModel.isAuth().getValue()
        java.lang.Boolean viewModelIsAuthGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuth().getValue())
        boolean viewModelIsAuthSafeUnbox = false;
        // viewModel.isAuth().getValue() ? View.VISIBLE : View.GONE
        int viewModelIsAuthViewVISIBLEViewGONE = 0;
        // viewModel.getTextUrl()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextUrl = null;
        // viewModel.getTextUrl().getValue()
        java.lang.String viewModelTextUrlGetValue = null;

        // 0xf covers all four bits; each block below applies its own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for an isAuth change, a new model or a full invalidate. For example, a textUrl
            // change alone gives 0x2, and 0x2 & 0xd is 0, so isAuth is neither re-read nor its
            // view touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuth()
                        viewModelIsAuth = viewModel.isAuth();
                    }
                    // Registers the observer on the current isAuth LiveData, or drops it when the
                    // model or the LiveData is null.
                    updateLiveDataRegistration(0, viewModelIsAuth);


                    // A null model, LiveData or value unboxes to false, which gives GONE and hides
                    // the box.
                    if (viewModelIsAuth != null) {
                        // read viewModel.isAuth().getValue()
                        viewModelIsAuthGetValue = viewModelIsAuth.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuth().getValue())
                    viewModelIsAuthSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthGetValue);
                    // read safeUnbox(viewModel.isAuth().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAuthViewVISIBLEViewGONE = ((viewModelIsAuthSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a textUrl change, a new model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextUrl()
                        viewModelTextUrl = viewModel.getTextUrl();
                    }
                    // Re-registers on local id 1 so later url changes reach
                    // onChangeViewModelTextUrl.
                    updateLiveDataRegistration(1, viewModelTextUrl);


                    // With a null model or LiveData the value stays null, and null is what reaches
                    // setText.
                    if (viewModelTextUrl != null) {
                        // read viewModel.getTextUrl().getValue()
                        viewModelTextUrlGetValue = viewModelTextUrl.getValue();
                    }
            }
        }
        // Listeners are set only on a full invalidate. They read mViewModel when clicked, so
        // swapping the model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnAuthCancel.setOnClickListener(mCallback3);
            this.btnAuthStart.setOnClickListener(mCallback2);
            this.btnOtpAuth.setOnClickListener(mCallback5);
            this.btnPlus.setOnClickListener(mCallback6);
            this.btnQrAuth.setOnClickListener(mCallback4);
            this.imgMenu.setOnClickListener(mCallback1);
        }
        // GONE takes the box out of the layout rather than leaving empty space.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.layoutAuth.setVisibility(viewModelIsAuthViewVISIBLEViewGONE);
        }
        // Uses the same mask as the textUrl read above, so the text is only set after that value
        // has been read.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRequestUrl, viewModelTextUrlGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.main.RegisteredMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Dispatches on the id given when the listener was built. An id outside 1 to 6 does
        // nothing, and every case ignores the click while no model is set.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1, the menu image.
                    viewModel.onMenu();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2, the auth start button.
                    viewModel.onAuthStart();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 3, the auth cancel button.
                    viewModel.onAuthCancel();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 4, the QR button.
                    viewModel.onQrAuth();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 5, the OTP button.
                    viewModel.onOtpAuth();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 6, the plus button.
                    viewModel.onFloating();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAuth()
        flag 1 (0x2L): viewModel.getTextUrl()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
