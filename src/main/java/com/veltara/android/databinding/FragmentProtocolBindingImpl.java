/*
 * Concrete binding for R.layout.fragment_protocol. A static table assigns each identified view a
 * slot; the public constructor has mapBindings walk the inflated tree into a 24-slot array, and
 * the private constructor casts each slot into the matching base-class field. No variables or
 * observed fields exist, so the dirty-flag cycle only records whether a rebind is pending.
 * invalidateAll marks it pending, requestRebind schedules executeBindings, and executeBindings
 * clears the flag without touching any view.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class FragmentProtocolBindingImpl extends FragmentProtocolBinding {

    /**
     * Null because no nested binding layouts are declared, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to a slot in the bindings array. Slot 0 is kept for the root, so the ids
        // take 1 to 23. For example, R.id.view27 maps to 1: mapBindings stores that view in
        // bindings[1], and the private constructor passes bindings[1] as the view27 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view27, 1);
        sViewsWithIds.put(R.id.textView49, 2);
        sViewsWithIds.put(R.id.view22, 3);
        sViewsWithIds.put(R.id.ivBackProto, 4);
        sViewsWithIds.put(R.id.textView52, 5);
        sViewsWithIds.put(R.id.viewProtocolPort, 6);
        sViewsWithIds.put(R.id.ivPort, 7);
        sViewsWithIds.put(R.id.txt_Port, 8);
        sViewsWithIds.put(R.id.tvProtocol, 9);
        sViewsWithIds.put(R.id.imageView211, 10);
        sViewsWithIds.put(R.id.imageButton2, 11);
        sViewsWithIds.put(R.id.textView39, 12);
        sViewsWithIds.put(R.id.viewKeyRotation, 13);
        sViewsWithIds.put(R.id.imageButton, 14);
        sViewsWithIds.put(R.id.imageView20, 15);
        sViewsWithIds.put(R.id.txt_killswitch, 16);
        sViewsWithIds.put(R.id.textView58, 17);
        sViewsWithIds.put(R.id.ivLockKS, 18);
        sViewsWithIds.put(R.id.viewWGDetails, 19);
        sViewsWithIds.put(R.id.imageView22, 20);
        sViewsWithIds.put(R.id.textView59, 21);
        sViewsWithIds.put(R.id.imageView23, 22);
        sViewsWithIds.put(R.id.textView38, 23);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1. Reads and writes go through this object's
     * monitor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 24 is the 23 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange returning false. Arguments follow the base
        // constructor's order, not slot order: imageButton comes from bindings[14], and txtPort
        // from the R.id.txt_Port slot, bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[19]
            );
        // Slot 0 holds the root; the cast requires the layout's root to be a ConstraintLayout, or
        // a ClassCastException is thrown here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on root, so later
        // lookups on the same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId and does nothing with variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for change callbacks, so false tells the
        // framework no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means an invalidateAll that runs
            // afterwards sets them again and is not lost; from here on hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
