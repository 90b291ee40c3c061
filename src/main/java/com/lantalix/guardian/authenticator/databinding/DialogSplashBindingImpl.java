/*
 * Concrete binding for dialog_splash. A static table maps view ids to slots so that mapBindings
 * can gather the 15 views into an array, and the private constructor relies on those slot numbers
 * when it hands the views to the superclass. The layout reads nothing from the view model, so the
 * dirty flags only record whether a rebind is pending: invalidateAll sets them and requests a
 * rebind, and executeBindings clears them. No observable values are registered, so onFieldChange
 * has nothing to react to.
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

public class DialogSplashBindingImpl extends DialogSplashBinding {

  /**
   * Null because the layout contains no included layouts with bindings of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to array slot; for example R.id.btn_allow goes to slot 14, and the constructor
   * casts bindings[14] to the MaterialButton field btnAllow.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is not listed because mapBindings puts the root there, and the constructor reads it
    // as layoutMain; changing a slot number here means changing the matching index in the
    // constructor.
    sViewsWithIds.put(R.id.layout_wrapper, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.layout_box_location, 3);
    sViewsWithIds.put(R.id.img_location, 4);
    sViewsWithIds.put(R.id.layout_location_text, 5);
    sViewsWithIds.put(R.id.text_location, 6);
    sViewsWithIds.put(R.id.text_location_exp, 7);
    sViewsWithIds.put(R.id.layout_box_camera, 8);
    sViewsWithIds.put(R.id.img_camera, 9);
    sViewsWithIds.put(R.id.layout_camera_text, 10);
    sViewsWithIds.put(R.id.text_camera, 11);
    sViewsWithIds.put(R.id.text_camera_exp, 12);
    sViewsWithIds.put(R.id.permission_setting_text, 13);
    sViewsWithIds.put(R.id.btn_allow, 14);
  }

  public DialogSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: the root plus the 14 ids in the table, so adding an id means raising
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means no LiveData or observable is tracked; the casts must follow the
    // superclass parameter order, not slot order, so btnAllow comes first from slot 14.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tag that binding used on the root to locate it while mapping.
    this.layoutMain.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the single bit this class uses, so
        // hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work; the read is under the same lock that guards writes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable this layout declares; any other id returns false so the
    // caller knows the value was not accepted.
    if (BR.viewModel == variableId) {
      setViewModel((com.lantalix.guardian.authenticator.presentation.view.a_splash.SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lantalix.guardian.authenticator.presentation.view.a_splash.SplashViewModel ViewModel) {
    // Only stores the model, with no dirty bit and no rebind, since executeBindings reads nothing
    // from it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to apply, so a pass just clears the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no local fields were registered, so no change can trigger a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
