/*
 * Concrete data binding for fragment_nav_menu. A static table maps each view id to a slot in a
 * 21-entry array, mapBindings fills that array by walking the inflated tree, and the private
 * constructor hands the slots, cast to their widget types, to the abstract parent. No variables or
 * observed fields are bound, so the dirty flags only record whether a rebind is pending, and
 * executeBindings has nothing to write to the views.
 */
package com.veltara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class FragmentNavMenuBindingImpl extends FragmentNavMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags to resolve, so mapBindings receives null for included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 20 come from view ids. Slot 0 is left for the root, which mapBindings finds
        // through its tag rather than through this table.
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.ivMainLogo, 2);
        sViewsWithIds.put(R.id.llsearch_IB, 3);
        sViewsWithIds.put(R.id.search_IB, 4);
        sViewsWithIds.put(R.id.search_TV, 5);
        sViewsWithIds.put(R.id.llhome_IB, 6);
        sViewsWithIds.put(R.id.home_IB, 7);
        sViewsWithIds.put(R.id.home_TV, 8);
        sViewsWithIds.put(R.id.lllocation_IB, 9);
        sViewsWithIds.put(R.id.location_IB, 10);
        sViewsWithIds.put(R.id.location_TV, 11);
        sViewsWithIds.put(R.id.llTos_IB, 12);
        sViewsWithIds.put(R.id.tos_IB, 13);
        sViewsWithIds.put(R.id.tos_TV, 14);
        sViewsWithIds.put(R.id.llexit_IB, 15);
        sViewsWithIds.put(R.id.exit_IB, 16);
        sViewsWithIds.put(R.id.exit_TV, 17);
        sViewsWithIds.put(R.id.llsettings_IB, 18);
        sViewsWithIds.put(R.id.settings_IB, 19);
        sViewsWithIds.put(R.id.settings_TV, 20);
    }

    public FragmentNavMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at index 0 plus the twenty ids above. A new id in the
        // layout needs a new entry here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNavMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never reporting a change.
        // Each index below must line up with the id table; for example, exit_IB was put at 16, so
        // bindings[16] becomes exitIB.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tag on the root that mapBindings read. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.openNavCL.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because nothing but a full invalidation ever sets a flag
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags, so the check
            // sees the value either before or after a clearing pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored or checked, and any variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step ends the pending state. There are
            // no binding expressions, so nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
