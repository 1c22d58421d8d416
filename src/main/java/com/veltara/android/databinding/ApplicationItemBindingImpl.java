/*
 * Keeps the application_item views in step with an ApplicationItem by tracking pending changes as
 * bits in mDirtyFlags. setApplication and invalidateAll set bits under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and writes the item's icon
 * and name into the views. hasPendingBindings reports whether any bits are still set.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltara.android.R;
import com.veltara.android.bindings.ImageViewSrcBindingAdapterKt;
import com.veltara.android.splittunneling.items.ApplicationItem;

public class ApplicationItemBindingImpl extends ApplicationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold the root, icon and description, and this table adds content_layout at
        // 3 and checkbox at 4, five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new application and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ApplicationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ApplicationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwitchCompat) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.applicationIcon.setTag(null);
        this.enterServerDescription.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is handled; any other id returns false, so the caller knows this binding has
        // no such variable.
        if (5 == variableId) {
            setApplication((ApplicationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplication(@Nullable ApplicationItem Application) {
        this.mApplication = Application;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Taking and zeroing the flags under the lock means a setApplication during this pass
            // sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String applicationApplicationName = null;
        ApplicationItem application = mApplication;

        // Mask 0x3 covers both bits: flags are 0x2 after construction and at least 0x1 after
        // setApplication, so both views update. A null item leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (application != null) {
                    // read application.applicationName
                    applicationApplicationName = application.getApplicationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewSrcBindingAdapterKt.setImageResource(this.applicationIcon, application);
            TextViewBindingAdapter.setText(this.enterServerDescription, applicationApplicationName);
        }
    }
}
