/*
 * Binds one variable, the SplitTunnelingViewModel, to the adapter of a RecyclerView in
 * content_split_tunneling. setViewmodel stores the model, raises flag 0x1, notifies listeners of
 * id 39 and schedules a pass; invalidateAll raises 0x2 instead. executeBindings reads and clears
 * the flags under the lock, then, when either bit is set, pulls the adapter from the model and
 * hands it to the RecyclerView.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for content_split_tunneling: the recycler view shows the view model's adapter.
 */
public class ContentSplitTunnelingBindingImpl extends ContentSplitTunnelingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ContentSplitTunnelingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries, the root and the RecyclerView; with the id table null, the RecyclerView is
        // not found by an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentSplitTunnelingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is viewmodel, 0x2 a full refresh.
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
        // 39 is the same id notifyPropertyChanged uses below; any other id returns false, meaning
        // not handled.
        if (39 == variableId) {
            setViewmodel((com.veltara.android.viewmodel.SplitTunnelingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltara.android.viewmodel.SplitTunnelingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only the flag update is locked; the field write before it is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            mDirtyFlags = 0;
        }
        com.veltara.android.splittunneling.SplitTunnelingRecyclerViewAdapter viewmodelAdapter = null;
        // The model is read as a plain field, not observed, so a new adapter inside it shows only
        // after setViewmodel or invalidateAll.
        com.veltara.android.viewmodel.SplitTunnelingViewModel viewmodel = mViewmodel;

        // 0x3 matches either bit. Example: after construction the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the adapter is read; after setViewmodel they include 0x1, giving 0x1 and the
        // same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter null, so the RecyclerView is set to no
                // adapter.
                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(viewmodelAdapter);
        }
    }
}
