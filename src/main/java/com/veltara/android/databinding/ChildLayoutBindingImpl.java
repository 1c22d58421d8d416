/*
 * Maps the inflated child_layout tree into an array of views and passes each slot, cast to its
 * widget type, to the ChildLayoutBinding constructor. sViewsWithIds assigns each view ID a slot,
 * with slot 0 being the root. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings change nothing but the dirty state. That state is mDirtyFlags,
 * guarded by synchronized(this): invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class ChildLayoutBindingImpl extends ChildLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this one.
        sIncludes = null;
        // Slots 1 to 8 are given here; slot 0, the root, needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.LayoutChild, 2);
        sViewsWithIds.put(R.id.txtChildSrvName, 3);
        sViewsWithIds.put(R.id.ivLatency, 4);
        sViewsWithIds.put(R.id.tvLatency, 5);
        sViewsWithIds.put(R.id.ivFavSer, 6);
        sViewsWithIds.put(R.id.rdSelected, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
    }

    public ChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for the root plus the eight registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example
        // ivFavSer is the third view argument but slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the root's view tag after mapping; setRootTag then records this binding on root.
        this.ConstarinMain.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pending rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock ensures an invalidateAll racing with this
            // call is not lost between read and reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
