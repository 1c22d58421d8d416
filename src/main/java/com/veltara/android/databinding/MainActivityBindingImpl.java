/*
 * Binds the main screen to a SyncServerViewModel and shows or hides the loading panel,
 * mboundView1, from its dataLoading flag. setViewmodel and changes to dataLoading set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits, registers slot 0 on the
 * current dataLoading, and sets the panel's visibility. The constructor places the mapped views in
 * the parent's fields and calls invalidateAll, so the first pass binds everything.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;

/**
 * Dirty bits: 0x1 means viewmodel.dataLoading changed, 0x2 means the viewmodel was replaced, and
 * 0x4 means a full invalidate.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root drawer and slot 1 the tagged loading view, so the ids start at 2.
    sIncludes = null;
    // Maps view ids to binding slots; mapBindings stores each view it finds at its slot in the
    // array that the private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_container, 2);
    sViewsWithIds.put(R.id.ivMenu, 3);
    sViewsWithIds.put(R.id.navView, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the tagged loading view and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot: 0 is viewmodel.dataLoading.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.navigation.NavigationView) bindings[4]
      );
    this.drawer.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone is enough: executeBindings treats any of the
        // three bits as a reason to redo the whole binding.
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
    // Only id 39 is handled. Any other id returns false and changes nothing, and a value that is
    // not a SyncServerViewModel throws ClassCastException.
    if (39 == variableId) {
      setViewmodel((SyncServerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable SyncServerViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelDataLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(ObservableBoolean ViewmodelDataLoading, int fieldId) {
    // ObservableBoolean reports a set with fieldId 0; other ids mark nothing dirty and return
    // false.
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
      // The bits are taken and cleared under one lock, so a change that arrives during this pass
      // sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelDataLoadingViewVISIBLEViewGONE = 0;
    SyncServerViewModel viewmodel = mViewmodel;
    boolean viewmodelDataLoadingGet = false;
    ObservableBoolean viewmodelDataLoading = null;

    // For example, dirty bits 0x1 give 0x1 & 0x7 = 1, so a dataLoading change re-reads the value,
    // just as 0x2 or 0x4 do.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewmodel != null) {
            // read viewmodel.dataLoading
            viewmodelDataLoading = viewmodel.getDataLoading();
        }
        // Re-points slot 0 at the current dataLoading so its later changes set 0x1. With a null
        // viewmodel the slot is null and dataLoading reads as false.
        updateRegistration(0, viewmodelDataLoading);

        if (viewmodelDataLoading != null) {
            // read viewmodel.dataLoading.get()
            viewmodelDataLoadingGet = viewmodelDataLoading.get();
        }

        // read viewmodel.dataLoading.get() ? View.VISIBLE : View.GONE
        viewmodelDataLoadingViewVISIBLEViewGONE = ((viewmodelDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // True gives VISIBLE. False, a null dataLoading or a null viewmodel gives GONE.
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setVisibility(viewmodelDataLoadingViewVISIBLEViewGONE);
    }
  }
}
