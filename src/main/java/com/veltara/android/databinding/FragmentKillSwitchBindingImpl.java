/*
 * A concrete binding for fragment_kill_switch that holds no variables of its own and defers to an
 * included content_killswitch binding. The constructor maps the root, the included binding and
 * three id-listed views into a five-slot array, registers the child binding, then invalidates
 * both. Rebinding, pending-work checks and the lifecycle owner all pass through to the child.
 */
package com.veltara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltara.android.R;

public class FragmentKillSwitchBindingImpl extends FragmentKillSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The view in slot 0, the root, includes content_killswitch, and that
        // layout's binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_killswitch"},
            new int[] {1},
            new int[] {R.layout.content_killswitch});
        // Ids for the remaining three views, which take slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view27, 2);
        sViewsWithIds.put(R.id.ivBackKillSwitch, 3);
        sViewsWithIds.put(R.id.textView27, 4);
    }

    public FragmentKillSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKillSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is watched as field 0.
        super(bindingComponent, root, 1
            , (com.veltara.android.databinding.ContentKillswitchBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Registers the included binding as a child so that its rebind requests pass up through
        // this one.
        setContainedBinding(this.contentLayout);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The child is invalidated too, so both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child also counts as pending here.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the child's lifecycle-aware observers to the same owner.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((com.veltara.android.databinding.ContentKillswitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(com.veltara.android.databinding.ContentKillswitchBinding ContentLayout, int fieldId) {
        // Id 0 marks the whole included binding as changed; any other id returns false.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clearing the mask consumes the flags. The only work left is running the child's pending
        // bindings, so every view update comes from content_killswitch.
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
