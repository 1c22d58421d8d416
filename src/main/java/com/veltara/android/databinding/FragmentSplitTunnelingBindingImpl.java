/*
 * Implements the fragment_split_tunneling binding that drives the app list. It observes the
 * appData list, passes it to a RecyclerView binding adapter with the app_list_item row layout, and
 * shows the progress bar only while the list is empty. setAppData and list-change callbacks set
 * bit 0x1, a full invalidate sets 0x4, and executeBindings acts when either bit is set. The
 * previous list and row layout are kept so the adapter receives both old and new values on each
 * pass.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltara.android.R;
import com.veltara.android.model.ApplicationData;

public class FragmentSplitTunnelingBindingImpl extends FragmentSplitTunnelingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; views that have ids but no expressions take slots 3 to 9
        // of the 10-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view27, 3);
        sViewsWithIds.put(R.id.textView49, 4);
        sViewsWithIds.put(R.id.tvTurn, 5);
        sViewsWithIds.put(R.id.framelayout, 6);
        sViewsWithIds.put(R.id.imageView11, 7);
        sViewsWithIds.put(R.id.edtSearchServers, 8);
        sViewsWithIds.put(R.id.textView12, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // old value holder declarations
    private int mOldAndroidLayoutAppListItem;
    /**
     * Values from the last pass, handed to setItems as the old arguments; before the first bind
     * they are null and 0.
     */
    private ObservableKeyedArrayList<java.lang.String, ApplicationData> mOldAppData;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSplitTunnelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 10 slots that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSplitTunnelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: slot 0, the appData list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.appList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so a full invalidate rebinds both the list and the
                // progress bar.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false so the caller knows this layout does not declare them.
        if (17 == variableId) {
            setFragment((com.veltara.android.fragment.AppListDialogFragment) variable);
        }
        else if (4 == variableId) {
            setAppData((ObservableKeyedArrayList<java.lang.String, com.veltara.android.model.ApplicationData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.veltara.android.fragment.AppListDialogFragment Fragment) {
        // Only stores the reference; executeBindings does not read it.
        this.mFragment = Fragment;
    }
    public void setAppData(@Nullable ObservableKeyedArrayList<java.lang.String, com.veltara.android.model.ApplicationData> AppData) {
        // Moves observer slot 0 to the new list and drops the old one, so only the current list
        // triggers rebinds.
        updateRegistration(0, AppData);
        this.mAppData = AppData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppData((ObservableKeyedArrayList<java.lang.String, com.veltara.android.model.ApplicationData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppData(ObservableKeyedArrayList<java.lang.String, com.veltara.android.model.ApplicationData> AppData, int fieldId) {
        // fieldId 0 is the all-properties id; other ids are ignored and return false.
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
            // Taking and clearing the bits under the lock lets changes that arrive mid-pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appDataIsEmptyViewVISIBLEViewGONE = 0;
        boolean appDataIsEmpty = false;
        ObservableKeyedArrayList<java.lang.String, com.veltara.android.model.ApplicationData> appData = mAppData;

        // 0x5 is 0x1 (list set or changed) | 0x4 (full invalidate).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null list counts as not empty, so the progress bar is GONE.
                if (appData != null) {
                    // read appData.isEmpty()
                    appDataIsEmpty = appData.isEmpty();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(appDataIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read appData.isEmpty() ? View.VISIBLE : View.GONE
                appDataIsEmptyViewVISIBLEViewGONE = ((appDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setItems receives the previous and current values of both the list and the row
            // layout; the two null arguments are passed as they stand.
            BindingAdapters.setItems(this.appList, mOldAppData, mOldAndroidLayoutAppListItem, null, appData, com.veltara.android.R.layout.app_list_item, null);
            // Example: an empty list gives VISIBLE, and a list with one app gives GONE.
            this.progressBar.setVisibility(appDataIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Saved after the adapter call, so the next pass passes these as the old values.
                this.mOldAppData = appData;
                this.mOldAndroidLayoutAppListItem = com.veltara.android.R.layout.app_list_item;
        }
    }
}
