/*
 * Binds the TOTP screen's views to a TotpViewModel: six code text views (edit1–edit6), a countdown
 * text and two clickable controls. Seven LiveData values from the view model are observed in slots
 * 0–6. A change to any of them, a new view model or a full invalidation sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-reads only the
 * LiveData whose bits are set, and writes the values into the matching text views. Clicks go
 * through two OnClickListener callbacks that route by a numeric id into _internalCallbackOnClick,
 * which calls the view model that is current when the click happens.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentTotpBindingImpl extends FragmentTotpBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids with no binding expression to their slot in the bindings array, so
        // mapBindings can find them by id; slots 11–18 come from here, and slots 0–10 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.layout_tool_bar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.logo_page, 15);
        sViewsWithIds.put(R.id.otp_view, 16);
        sViewsWithIds.put(R.id.layout_timer, 17);
        sViewsWithIds.put(R.id.img_timer, 18);
    }
    /**
     * Attached to back; reports its clicks to _internalCallbackOnClick as sourceId 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Attached to btnConfirm; reports its clicks as sourceId 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback53;

    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.totpCode5
        flag 2 (0x4L): viewModel.totpCode6
        flag 3 (0x8L): viewModel.totpCode3
        flag 4 (0x10L): viewModel.totpCode4
        flag 5 (0x20L): viewModel.totpCode1
        flag 6 (0x40L): viewModel.totpCode2
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 19-slot array (indices 0–18), which the
     * private constructor unpacks into typed fields.
     */
    public FragmentTotpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentTotpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching LiveData slots 0–6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.view.View) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
        );
        // mapBindings located these slot 0–10 views by their tags, so the tags are reset once
        // found; setRootTag then lets the binding be recovered from the root view.
        this.back.setTag(null);
        this.btnConfirm.setTag(null);
        this.edit1.setTag(null);
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.edit4.setTag(null);
        this.edit5.setTag(null);
        this.edit6.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutMain.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId handed back to _internalCallbackOnClick: 1 for
        // mCallback52 above, 2 here.
        mCallback53 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x100 bit set, so the first executeBindings attaches both click
        // listeners and, because every LiveData mask includes 0x100, reads all seven values.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them: 0x100 alone passes every mask in executeBindings,
     * so other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears all of them at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id the value is ignored and false tells the
     * caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before raising flag 0x80, so the pass after requestRebind sees it. 0x80 is
     * in every LiveData mask, so a new or null model makes all seven values re-read and
     * re-registered. Click listeners are not reattached, because clicks read mViewModel when they
     * happen.
     */
    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << slot; for example slot 3 (totpCode3) sets 0x8. Unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTotpCode5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTotpCode6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTotpCode3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelTotpCode4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelTotpCode1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelTotpCode2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change arrives with fieldId BR._all and marks flag 0x1; any other fieldId leaves
     * the flags alone and returns false, so no rebind follows. The six code handlers below repeat
     * this with their own bits.
     */
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotpCode5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotpCode6(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotpCode3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotpCode4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotpCode1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotpCode2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotpCode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null, so when the view model or one of its LiveData is null, the
        // matching text view is given null.
        java.lang.String viewModelTimeGetValue = null;
        java.lang.String viewModelTotpCode5GetValue = null;
        java.lang.String viewModelTotpCode6GetValue = null;
        java.lang.String viewModelTotpCode3GetValue = null;
        java.lang.String viewModelTotpCode4GetValue = null;
        java.lang.String viewModelTotpCode1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotpCode2 = null;
        java.lang.String viewModelTotpCode2GetValue = null;

        // 0x1ff covers all nine flags; each inner mask is the item's own bit plus 0x80 (view
        // model) and 0x100 (invalidate all).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: only time changed, so dirtyFlags is 0x1; 0x1 & 0x181 is non-zero and this
            // block runs, while 0x1 & 0x1a0 is 0 and edit1 keeps its text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Called even when viewModelTime is null, so an observer on a previous model's
                    // LiveData is dropped rather than left on stale data.
                    updateLiveDataRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
            // Slots follow the flag order, not the digit order: totpCode5 is slot 1 (0x2), so its
            // mask is 0x182.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode5
                        viewModelTotpCode5 = viewModel.getTotpCode5();
                    }
                    updateLiveDataRegistration(1, viewModelTotpCode5);


                if (viewModelTotpCode5 != null) {
                    // read viewModel.totpCode5.getValue()
                    viewModelTotpCode5GetValue = viewModelTotpCode5.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode6
                        viewModelTotpCode6 = viewModel.getTotpCode6();
                    }
                    updateLiveDataRegistration(2, viewModelTotpCode6);


                if (viewModelTotpCode6 != null) {
                    // read viewModel.totpCode6.getValue()
                    viewModelTotpCode6GetValue = viewModelTotpCode6.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode3
                        viewModelTotpCode3 = viewModel.getTotpCode3();
                    }
                    updateLiveDataRegistration(3, viewModelTotpCode3);


                if (viewModelTotpCode3 != null) {
                    // read viewModel.totpCode3.getValue()
                    viewModelTotpCode3GetValue = viewModelTotpCode3.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode4
                        viewModelTotpCode4 = viewModel.getTotpCode4();
                    }
                    updateLiveDataRegistration(4, viewModelTotpCode4);


                if (viewModelTotpCode4 != null) {
                    // read viewModel.totpCode4.getValue()
                    viewModelTotpCode4GetValue = viewModelTotpCode4.getValue();
                }
            }
            // totpCode1 is slot 5 (0x20), so its mask is 0x1a0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode1
                        viewModelTotpCode1 = viewModel.getTotpCode1();
                    }
                    updateLiveDataRegistration(5, viewModelTotpCode1);


                if (viewModelTotpCode1 != null) {
                    // read viewModel.totpCode1.getValue()
                    viewModelTotpCode1GetValue = viewModelTotpCode1.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totpCode2
                        viewModelTotpCode2 = viewModel.getTotpCode2();
                    }
                    updateLiveDataRegistration(6, viewModelTotpCode2);


                if (viewModelTotpCode2 != null) {
                    // read viewModel.totpCode2.getValue()
                    viewModelTotpCode2GetValue = viewModelTotpCode2.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers;
        // setViewModel alone leaves them as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            this.back.setOnClickListener(mCallback52);
            this.btnConfirm.setOnClickListener(mCallback53);
        }
        // Each setText uses the same mask as its read above, so a text view is written only in a
        // pass where its value was re-read and is not overwritten with the null default.
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit1, viewModelTotpCode1GetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, viewModelTotpCode2GetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, viewModelTotpCode3GetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit4, viewModelTotpCode4GetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit5, viewModelTotpCode5GetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit6, viewModelTotpCode6GetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeGetValue);
        }
    }

    /**
     * sourceId is the number given to the OnClickListener when it was created. When no view model
     * is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.auth.totp.TotpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // sourceId 1 comes from mCallback52, which executeBindings attaches to back.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPress();
                }
                break;
            }
            // sourceId 2 comes from mCallback53, which executeBindings attaches to btnConfirm.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPress();
                }
                break;
            }
        }
    }
}
