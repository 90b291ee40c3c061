/*
 * Connects the site list screen's views to SiteLinkListViewModel. Setting the view model, or a
 * change in its isSearch or clientName LiveData, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the views
 * whose mask they hit. isSearch drives the visibility of the search and header views, clientName
 * fills editSearch, and edits in editSearch flow back into clientName through an inverse listener.
 * Click listeners on four views funnel into _internalCallbackOnClick, which calls whichever view
 * model is set at click time.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentSiteListBindingImpl extends FragmentSiteListBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These view ids map to slots 9 to 14 of the bindings array. Slots 0 to 8 hold the views
        // that carry binding expressions, and mapBindings finds those by their tags instead.
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.layout_tool_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.layout_search_edit, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs for each text change reported by the watcher that executeBindings attaches once to
        // editSearch. When there is no view model, or clientName is null, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getClientName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // viewModel.getClientName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientName = null;
            // viewModel
            com.lantalix.guardian.authenticator.presentation.view.menu.site.list.SiteLinkListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getClientName() != null
            boolean viewModelClientNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientName = viewModel.getClientName();

                viewModelClientNameJavaLangObjectNull = (viewModelClientName) != (null);
                if (viewModelClientNameJavaLangObjectNull) {




                    // setValue is the LiveData call meant for the main thread, which is where text
                    // watcher callbacks are delivered.
                    viewModelClientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending work is kept as bits: 0x1 means isSearch changed, 0x2 clientName changed, 0x4 the
     * view model was replaced, and 0x8 a full rebind including listener setup. The field starts as
     * -1 so everything is pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for isSearch and slot 1 for
        // clientName, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the binding tags on the tagged views once mapBindings has resolved them;
        // setRootTag then links the root view to this binding.
        this.back.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGoSearch.setTag(null);
        this.btnSearch.setTag(null);
        this.editSearch.setTag(null);
        this.layoutDark.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutSearch.setTag(null);
        this.logoPage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 3);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on: 1 for back, 2 for btnSearch, 3 for btnCancel and 4 for btnGoSearch,
        // matching the setOnClickListener calls in executeBindings.
        mCallback67 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 4);
        mCallback68 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with bit 0x8, which attaches the listeners and computes every
        // view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 lies inside every mask executeBindings
                // tests, so any other pending bits would add nothing.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, so
        // callers can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantalix.guardian.authenticator.presentation.view.menu.site.list.SiteLinkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.menu.site.list.SiteLinkListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits both the visibility mask 0xd and the text mask 0xe but not 0x8, so a
            // new view model rebinds the values without reattaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelClientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearch, int fieldId) {
        // Only a whole-object change, BR._all, marks the isSearch bit; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientName, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // btnSearch visibility
        int viewModelIsSearchViewGONEViewVISIBLE = 0;
        // btnCancel, layoutDark and layoutSearch visibility
        int viewModelIsSearchViewVISIBLEViewGONE = 0;
        // cardView and logoPage visibility
        int viewModelIsSearchViewINVISIBLEViewVISIBLE = 0;
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.menu.site.list.SiteLinkListViewModel viewModel = mViewModel;
        // viewModel.isSearch()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSearch = null;
        // viewModel.getClientName()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientName = null;
        // viewModel.isSearch().getValue()
        java.lang.Boolean viewModelIsSearchGetValue = null;
        // viewModel.isSearch() != null ? viewModel.isSearch().getValue() : null
        java.lang.Boolean viewModelIsSearchJavaLangObjectNullViewModelIsSearchGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClientName().getValue()
        java.lang.String viewModelClientNameGetValue = null;
        // viewModel.getClientName() != null
        boolean viewModelClientNameJavaLangObjectNull = false;
        // viewModel.getClientName() != null ? viewModel.getClientName().getValue() : null
        java.lang.String viewModelClientNameJavaLangObjectNullViewModelClientNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers the isSearch, view model and full-rebind bits. For example, flags of
                // 0x2 (only clientName changed) give 0x2 & 0xd = 0, so the visibilities are left
                // alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.isSearch()
                        viewModelIsSearch = viewModel.isSearch();
                    }
                    // Slot 0 is re-registered on every pass through here, so a new view model's
                    // isSearch replaces the old one. With no view model, null is registered and
                    // the slot stops observing.
                    updateLiveDataRegistration(0, viewModelIsSearch);


                    // A missing view model, a null LiveData or a null value all leave the Boolean
                    // null, and safeUnbox turns null into false, so the screen falls back to its
                    // non-search state.
                    if (viewModelIsSearch != null) {
                        // read viewModel.isSearch().getValue()
                        viewModelIsSearchGetValue = viewModelIsSearch.getValue();
                    }


                    // read viewModel.isSearch() != null ? viewModel.isSearch().getValue() : null
                    viewModelIsSearchJavaLangObjectNullViewModelIsSearchGetValue = viewModelIsSearchGetValue;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch() != null ? viewModel.isSearch().getValue() : null)
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchJavaLangObjectNullViewModelIsSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchJavaLangObjectNullViewModelIsSearchGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchJavaLangObjectNullViewModelIsSearchGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch() != null ? viewModel.isSearch().getValue() : null) ? View.GONE : View.VISIBLE
                    viewModelIsSearchViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchJavaLangObjectNullViewModelIsSearchGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch() != null ? viewModel.isSearch().getValue() : null) ? View.VISIBLE : View.GONE
                    viewModelIsSearchViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchJavaLangObjectNullViewModelIsSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch() != null ? viewModel.isSearch().getValue() : null) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsSearchViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchJavaLangObjectNullViewModelIsSearchGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0xe covers the clientName, view model and full-rebind bits. For example, flags
                // of 0x1 give 0x1 & 0xe = 0, so the search text is not rewritten when only
                // isSearch changes.
                if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getClientName()
                        viewModelClientName = viewModel.getClientName();
                    }
                    // Slot 1 tracks clientName the same way slot 0 tracks isSearch, and
                    // registering null leaves nothing observed there.
                    updateLiveDataRegistration(1, viewModelClientName);


                    // read viewModel.getClientName() != null
                    viewModelClientNameJavaLangObjectNull = (viewModelClientName) != (null);
                    if (viewModelClientNameJavaLangObjectNull) {


                        // read viewModel.getClientName().getValue()
                        viewModelClientNameGetValue = viewModelClientName.getValue();
                    }


                    // read viewModel.getClientName() != null ? viewModel.getClientName().getValue() : null
                    viewModelClientNameJavaLangObjectNullViewModelClientNameGetValue = viewModelClientNameGetValue;
                }
        }
        // The listeners and the text watcher are attached only on the 0x8 pass, because they read
        // mViewModel when they fire and need no refresh when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback67);
            this.btnCancel.setOnClickListener(mCallback69);
            this.btnGoSearch.setOnClickListener(mCallback70);
            this.btnSearch.setOnClickListener(mCallback68);
            // Only the after-change inverse listener is installed; the three per-phase callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, isSearch true makes btnCancel, layoutDark and layoutSearch VISIBLE,
            // btnSearch GONE, and cardView and logoPage INVISIBLE, which hides them but keeps
            // their layout space; false reverses each of these.
            this.btnCancel.setVisibility(viewModelIsSearchViewVISIBLEViewGONE);
            this.btnSearch.setVisibility(viewModelIsSearchViewGONEViewVISIBLE);
            this.cardView.setVisibility(viewModelIsSearchViewINVISIBLEViewVISIBLE);
            this.layoutDark.setVisibility(viewModelIsSearchViewVISIBLEViewGONE);
            this.layoutSearch.setVisibility(viewModelIsSearchViewVISIBLEViewGONE);
            this.logoPage.setVisibility(viewModelIsSearchViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value is passed straight to the adapter. The setText adapter leaves
            // editSearch untouched when its text already matches, so text that was written back
            // from typing is not set a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelClientNameJavaLangObjectNullViewModelClientNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lantalix.guardian.authenticator.presentation.view.menu.site.list.SiteLinkListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click arrives, so the same four listeners serve whichever
        // view model is set at that moment; with none set, the click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPress();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeSearchBar();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goSearch();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSearchBar();
                }
                break;
            }
        }
    }
}
