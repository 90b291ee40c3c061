/*
 * Maps the row layout's views into the base fields and copies the item's auth result, auth date
 * and client name into three text views. setItem and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes the mask under the lock and, if either bit is set, reads the three
 * getters once and writes the results. A null item writes null to all three views.
 */
package com.lantalix.guardian.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.guardian.authenticator.BR;
import com.lantalix.guardian.authenticator.R;

public class FragmentAuthHistoryItemBindingImpl extends FragmentAuthHistoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layout_text and login have fixed slots. Slots 0 to 3 hold the root and the three
        // text views that receive data, in the order the constructor reads.
        sViewsWithIds.put(R.id.layout_text, 4);
        sViewsWithIds.put(R.id.login, 5);
    }

    public FragmentAuthHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size and covers indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on these views now that they are held in fields.
        this.authResult.setTag(null);
        this.authResultDate.setTag(null);
        this.clientName.setTag(null);
        this.layoutAuthHistoryItem.setTag(null);
        setRootTag(root);
        // Makes the first pass run even before setItem, so the texts start out written from a null
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full invalidation rewrites all
                // three texts.
                mDirtyFlags = 0x2L;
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
        // Only the item id is accepted. Other ids return false and leave the row as it is.
        if (BR.item == variableId) {
            setItem((com.lantalix.guardian.authenticator.domain.model.user.AuthHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lantalix.guardian.authenticator.domain.model.user.AuthHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 test, so each new item refreshes all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock keeps any bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemClientName = null;
        java.lang.String itemAuthDate = null;
        com.lantalix.guardian.authenticator.domain.model.user.AuthHistory item = mItem;
        java.lang.String itemAuthResult = null;

        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 = 1, which is nonzero, so the
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three locals stay null. The views are then set to null and
                // do not keep a previous row's text.
                if (item != null) {
                    // read item.authResult
                    itemAuthResult = item.getAuthResult();
                    // read item.authDate
                    itemAuthDate = item.getAuthDate();
                    // read item.clientName
                    itemClientName = item.getClientName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text is equal to
            // the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authResult, itemAuthResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authResultDate, itemAuthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, itemClientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
