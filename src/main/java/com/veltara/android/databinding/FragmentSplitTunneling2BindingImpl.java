/*
 * Implements the fragment_split_tunneling2 binding: it maps the inflated tree to fields, shows
 * exactly one of two text views depending on the split-tunneling view model's isAllItemsAllowed
 * flag, and routes their clicks to selectAll or deselectAll. Setters and observer callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, updates only what the set bits cover, and then runs the included content
 * binding. Click handlers read the view model at click time, so replacing the model needs no
 * listener reset.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltara.android.R;
import com.veltara.android.generated.callback.OnClickListener;

public class FragmentSplitTunneling2BindingImpl extends FragmentSplitTunneling2Binding implements OnClickListener.Listener {

    /**
     * Root slot 0 contains content_split_tunneling, whose binding lands in slot 3; 7 is the total
     * slot count given to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_split_tunneling"},
            new int[] {3},
            new int[] {com.veltara.android.R.layout.content_split_tunneling});
        // Views that have ids but no expressions get slots 4 to 6. Slots 0 to 2, used for the root
        // and the two bound text views, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view27, 4);
        sViewsWithIds.put(R.id.ivBackSplit, 5);
        sViewsWithIds.put(R.id.textView49, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor; each carries a source id that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSplitTunneling2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 7-slot array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSplitTunneling2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 is the included binding and slot 1 is the isAllItemsAllowed
        // ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.veltara.android.databinding.ContentSplitTunnelingBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Makes this binding the parent of the included one, so the child's rebinds are driven
        // from here.
        setContainedBinding(this.contentLayout);
        this.coordinator.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTurn.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits. 0x10 also lies inside the 0x16 mask, so one
                // full pass both computes visibility and attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        // A full refresh must reach the included layout's views too.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if local bits are set or the included binding has its own pending
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, telling the caller that this layout declares no such
        // variable.
        if (41 == variableId) {
            setViewmodelSplit((com.veltara.android.viewmodel.SplitTunnelingViewModel) variable);
        }
        else if (43 == variableId) {
            setViewmodell((com.veltara.android.viewmodel.ConfigProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodelSplit(@Nullable com.veltara.android.viewmodel.SplitTunnelingViewModel ViewmodelSplit) {
        this.mViewmodelSplit = ViewmodelSplit;
        synchronized(this) {
            // 0x4 lies in the 0x16 mask, so the next pass re-reads isAllItemsAllowed from the new
            // model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        // Schedules executeBindings rather than running it inline, so several setter calls
        // collapse into one pass.
        super.requestRebind();
    }
    public void setViewmodell(@Nullable com.veltara.android.viewmodel.ConfigProxy Viewmodell) {
        // Only stores the reference; executeBindings reads nothing from it.
        this.mViewmodell = Viewmodell;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included binding observes on the same lifecycle.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((com.veltara.android.databinding.ContentSplitTunnelingBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelSplitIsAllItemsAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(com.veltara.android.databinding.ContentSplitTunnelingBinding ContentLayout, int fieldId) {
        // fieldId 0 is the library's all-properties id; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSplitIsAllItemsAllowed(androidx.databinding.ObservableBoolean ViewmodelSplitIsAllItemsAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in the 0x16 mask, so flipping the ObservableBoolean reruns the
                    // visibility logic.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelSplitIsAllItemsAllowedViewGONEViewVISIBLE = 0;
        boolean viewmodelSplitIsAllItemsAllowedGet = false;
        int viewmodelSplitIsAllItemsAllowedViewVISIBLEViewGONE = 0;
        com.veltara.android.viewmodel.SplitTunnelingViewModel viewmodelSplit = mViewmodelSplit;
        androidx.databinding.ObservableBoolean viewmodelSplitIsAllItemsAllowed = null;

        // 0x16 is 0x2 (flag changed) | 0x4 (model replaced) | 0x10 (full invalidate); any one of
        // them forces the visibility recomputation.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewmodelSplit != null) {
                    // read viewmodelSplit.isAllItemsAllowed
                    viewmodelSplitIsAllItemsAllowed = viewmodelSplit.isAllItemsAllowed;
                }
                // Moves observer slot 1 to the current ObservableBoolean and drops the previous
                // one; with null it only unregisters.
                updateRegistration(1, viewmodelSplitIsAllItemsAllowed);


                // With a null model or flag the value stays false, which shows tvTurn and hides
                // mboundView2.
                if (viewmodelSplitIsAllItemsAllowed != null) {
                    // read viewmodelSplit.isAllItemsAllowed.get()
                    viewmodelSplitIsAllItemsAllowedGet = viewmodelSplitIsAllItemsAllowed.get();
                }
            if ((dirtyFlags & 0x16L) != 0) {
                if(viewmodelSplitIsAllItemsAllowedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewmodelSplitIsAllItemsAllowedGet ? View.GONE : View.VISIBLE
                viewmodelSplitIsAllItemsAllowedViewGONEViewVISIBLE = ((viewmodelSplitIsAllItemsAllowedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodelSplitIsAllItemsAllowedGet ? View.VISIBLE : View.GONE
                viewmodelSplitIsAllItemsAllowedViewVISIBLEViewGONE = ((viewmodelSplitIsAllItemsAllowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The two views are complementary: with the flag true, mboundView2 is VISIBLE and
            // tvTurn GONE; with false it is the reverse.
            this.mboundView2.setVisibility(viewmodelSplitIsAllItemsAllowedViewVISIBLEViewGONE);
            this.tvTurn.setVisibility(viewmodelSplitIsAllItemsAllowedViewGONEViewVISIBLE);
        }
        // Listeners are set only on a full invalidate, since the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            this.tvTurn.setOnClickListener(mCallback2);
        }
        // Runs the included binding's pending work on every pass, whatever the local bits say.
        executeBindingsOn(contentLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodelSplit != null
                boolean viewmodelSplitJavaLangObjectNull = false;
                // viewmodelSplit
                com.veltara.android.viewmodel.SplitTunnelingViewModel viewmodelSplit = mViewmodelSplit;



                // A click while no view model is set does nothing.
                viewmodelSplitJavaLangObjectNull = (viewmodelSplit) != (null);
                if (viewmodelSplitJavaLangObjectNull) {


                    viewmodelSplit.selectAll();
                }
                break;
            }
            // Source id 2, the mboundView2 listener, clears the selection.
            case 2: {
                // viewmodelSplit != null
                boolean viewmodelSplitJavaLangObjectNull = false;
                // viewmodelSplit
                com.veltara.android.viewmodel.SplitTunnelingViewModel viewmodelSplit = mViewmodelSplit;



                viewmodelSplitJavaLangObjectNull = (viewmodelSplit) != (null);
                if (viewmodelSplitJavaLangObjectNull) {


                    viewmodelSplit.deselectAll();
                }
                break;
            }
        }
    }
}
