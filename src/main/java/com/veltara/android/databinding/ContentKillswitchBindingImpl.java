/*
 * Maps the inflated content_killswitch tree into an array of views. It passes ten of them to the
 * ContentKillswitchBinding constructor and keeps the FrameLayout root in its own field. The layout
 * declares no variables or observed fields, so the binding overrides only track one dirty flag.
 * invalidateAll sets mDirtyFlags under synchronized(this) and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class ContentKillswitchBindingImpl extends ContentKillswitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this one.
        sIncludes = null;
        // Slots 1 to 10 follow the views' layout order; ivSettings sits at slot 3 between
        // txtDescription1 and number2, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number1, 1);
        sViewsWithIds.put(R.id.txtDescription1, 2);
        sViewsWithIds.put(R.id.ivSettings, 3);
        sViewsWithIds.put(R.id.number2, 4);
        sViewsWithIds.put(R.id.txtDescription2, 5);
        sViewsWithIds.put(R.id.number3, 6);
        sViewsWithIds.put(R.id.txtDescription3, 7);
        sViewsWithIds.put(R.id.number4, 8);
        sViewsWithIds.put(R.id.txtDescription4, 9);
        sViewsWithIds.put(R.id.buttonOpenVpnSettings, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ContentKillswitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array for the root plus the ten registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentKillswitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: buttonOpenVpnSettings
        // comes first but occupies slot 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The parent class has no field for the root, so it is held here; the cast requires the
        // root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag after mapping; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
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
