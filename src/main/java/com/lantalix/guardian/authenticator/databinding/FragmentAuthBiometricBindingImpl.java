/*
 * Concrete binding for fragment_auth_biometric. mapBindings gathers ten views into an array, and
 * the private constructor casts them by slot into the superclass fields. The layout binds no
 * expressions, so invalidateAll sets a pending bit and requests a rebind, and executeBindings only
 * clears it. The view model is stored for getViewModel and nothing else.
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

public class FragmentAuthBiometricBindingImpl extends FragmentAuthBiometricBinding {

  /**
   * Null because the layout has no included layouts with bindings of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to slot; for example R.id.text_title goes to slot 8, which the constructor casts
   * to textTitle.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 (layoutMain, the root) and 1 (layoutContent) are not in this table; mapBindings
    // fills them from the views' tags, which the constructor then clears.
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.logo_page, 3);
    sViewsWithIds.put(R.id.img_view, 4);
    sViewsWithIds.put(R.id.img_first_layout, 5);
    sViewsWithIds.put(R.id.img_second_layout, 6);
    sViewsWithIds.put(R.id.img_third_layout, 7);
    sViewsWithIds.put(R.id.text_title, 8);
    sViewsWithIds.put(R.id.text_content, 9);
  }

  public FragmentAuthBiometricBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the two tag-mapped views plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAuthBiometricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so cardView comes first from slot 2 and
    // textTitle last from slot 8.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Clears the mapping tags left on the two views filled from tags, so their tag property is
    // free for other uses.
    this.layoutContent.setTag(null);
    this.layoutMain.setTag(null);
    setRootTag(root);
    // Sets the pending bit so the first pass runs and clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag set here; hasPendingBindings stays true until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value means a pass is due; read under the same lock as the writes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only declared variable; other ids return false to report that nothing was
    // set.
    if (BR.viewModel == variableId) {
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.auth.biometric.RequestBiometricAuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.auth.biometric.RequestBiometricAuthViewModel ViewModel) {
    // Only stores the model, with no rebind, since no binding expression reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to apply; clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
