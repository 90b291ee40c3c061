/*
 * Ties dialog_webview to AgreementViewViewModel: the progress bar's visibility follows the model's
 * isLoading LiveData, and a click on the close button calls the model's onClose. A change in the
 * loading value, a new model, or a full invalidate each set a dirty bit and lead to
 * executeBindings. That method recomputes visibility whenever any of those bits is set, and
 * attaches the click listener only on a full rebind. Clicks pass through an OnClickListener
 * wrapper that calls back into _internalCallbackOnClick.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class DialogWebviewBindingImpl extends DialogWebviewBinding implements com.lantalix.guardian.authenticator.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only title_text and web_view are listed; the root, btn_close and the progress bar take slots
    // 0 to 2 from their own tags during mapBindings, and the constructor clears those three tags.
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }
  /**
   * The root at slot 0 is held here only so its mapping tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created once in the constructor and reused, so rebinding never swaps in a new listener.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback6;

  public DialogWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: isLoading is observed under local field id 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    // Clears the mapping tags of the views that took slots from their tags, leaving their tag
    // property free.
    this.btnClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressLoading.setTag(null);
    setRootTag(root);
    // The 1 is the source id handed back to _internalCallbackOnClick; with a single callback that
    // id is never checked.
    mCallback6 = new com.lantalix.guardian.authenticator.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, which also covers the click listener, since
        // executeBindings tests 0x4 for that.
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.dialog.AgreementViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.dialog.AgreementViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 alone makes executeBindings re-read isLoading from the new model without reattaching
      // the click listener.
      mDirtyFlags |= 0x2L;
    }
    // Lets observers registered for BR.viewModel on this binding react to the new model.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the isLoading LiveData registered in executeBindings; any other id is not
    // tracked.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Accepts only a BR._all change and then sets bit 0x1; returning true lets the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsLoading = null;
    com.lantalix.guardian.authenticator.presentation.view.dialog.AgreementViewViewModel viewModel = mViewModel;

    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading1 = null;

    // 0x7 means a loading change, a new model or a full rebind; any of them needs the loading
    // value read again.
    if ((dirtyFlags & 0x7L) != 0) {

        // With no model the LiveData stays null, which leads to the hidden bar below.
        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading1 = viewModel.isLoading();
        }

        // Moves observation of local field 0 to the current LiveData; passing null drops the
        // observation when the model is missing.
        updateLiveDataRegistration(0, viewModelIsLoading1);

        if (viewModelIsLoading1 != null) {
          // read viewModel.isLoading().getValue()
          viewModelIsLoading = viewModelIsLoading1.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
        if ((dirtyFlags & 0x7L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }

        // the progress bar is shown only while loading
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Only a full rebind sets the listener; for example setViewModel sets 0x2, which updates the
    // bar but skips this step.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnClose.setOnClickListener(mCallback6);
    }
    // GONE also removes the bar from layout space, not just from view; a null model or a null
    // value unboxes to false and hides it.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGONEViewVISIBLE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.lantalix.guardian.authenticator.presentation.view.dialog.AgreementViewViewModel viewModel = mViewModel;

    // mViewModel is read once into the local above, so the null check and the call use the same
    // object; with no model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onClose();
    }
  }
  // dirty flag: 0x1 viewModel.isLoading(), 0x2 viewModel, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
