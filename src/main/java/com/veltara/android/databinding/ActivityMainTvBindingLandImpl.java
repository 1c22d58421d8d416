/*
 * Binds one form of activity_main_tv in which the root ConstraintLayout, slot 0, is exposed
 * through llMainTv. The constructor maps the tree into 14 slots, passes them to the base class,
 * links the included splash binding and forces a full first pass through invalidateAll. Setting
 * the view model and changes to its getDataLoading ObservableBoolean OR bits into mDirtyFlags and
 * request a rebind. executeBindings consumes those bits, recomputes linearLayout2's visibility
 * when any of 0x2, 0x4 or 0x8 is set, and always runs the splash binding's own pending work
 * afterwards.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;

public class ActivityMainTvBindingLandImpl extends ActivityMainTvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The one include, activity_tv_splash, sits under the root and receives slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"activity_tv_splash"},
        new int[] {4},
        new int[] {R.layout.activity_tv_splash});
    // Id-found views take slots 5 to 13 in this order, so the casts in the private constructor
    // must use these same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_container, 5);
    sViewsWithIds.put(R.id.drawer, 6);
    sViewsWithIds.put(R.id.ivGroundSplash, 7);
    sViewsWithIds.put(R.id.gpMainActiivty, 8);
    sViewsWithIds.put(R.id.gpSplashActivity, 9);
    sViewsWithIds.put(R.id.nav_fragment_placeholder, 10);
    sViewsWithIds.put(R.id.nav_fragment, 11);
    sViewsWithIds.put(R.id.imageView6, 12);
    sViewsWithIds.put(R.id.ivMenu, 13);
  }
  // views
  @Nullable
  private final com.veltara.android.databinding.NavigationLayoutBinding mboundView1;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public ActivityMainTvBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Takes the 14-slot array from mapBindings; the private constructor then reads it by fixed
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMainTvBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are reserved: 0 for the splash binding and 1 for the loading flag.
    // llMainTv takes the root from slot 0.
    super(bindingComponent, root, 2
      , (androidx.fragment.app.FragmentContainerView) bindings[5]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
      , (androidx.constraintlayout.widget.Group) bindings[8]
      , (androidx.constraintlayout.widget.Group) bindings[9]
      , (android.widget.ImageView) bindings[12]
      , (com.veltara.android.databinding.ActivityTvSplashBinding) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[11]
      , (android.widget.FrameLayout) bindings[10]
      , (com.google.android.material.navigation.NavigationView) bindings[1]
      );
    // Makes the splash binding a contained child of this one; its flags are still kept and
    // invalidated separately.
    setContainedBinding(this.includeSplashActivity);
    this.linearLayout2.setTag(null);
    this.llMainTv.setTag(null);
    // Bound from slot 3 only when mapping found a view there; otherwise the field is null.
    this.mboundView1 = bindings[3] != null ? com.veltara.android.databinding.NavigationLayoutBinding.bind((android.view.View) bindings[3]) : null;
    this.navView.setTag(null);
    // Stores this binding on root so a later lookup on the same view returns it.
    setRootTag(root);
    // Placed last because it touches includeSplashActivity, which the super call assigns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    includeSplashActivity.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work left in the splash binding, even when this binding's own flags are
    // clear.
    if (includeSplashActivity.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 39 leaves the state unchanged and returns false.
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
      mDirtyFlags |= 0x4L;
    }
    // Uses the same id, 39, that setVariable accepts.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same owner.
    includeSplashActivity.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers are the slot numbers used at registration; returning true tells the base
    // class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSplashActivity((com.veltara.android.databinding.ActivityTvSplashBinding) object, fieldId);
      case 1 :
        return onChangeViewmodelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSplashActivity(
      com.veltara.android.databinding.ActivityTvSplashBinding IncludeSplashActivity,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(
      androidx.databinding.ObservableBoolean ViewmodelDataLoading, int fieldId) {
    // Only fieldId 0 sets bit 0x2; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy is taken and cleared under the lock so that bits set during the pass survive for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelDataLoadingViewGONEViewGONE = 0;
    boolean viewmodelDataLoadingGet = false;
    com.veltara.android.viewmodel.SyncServerViewModel viewmodel = mViewmodel;
    androidx.databinding.ObservableBoolean viewmodelDataLoading = null;

    // Example: after invalidateAll the flags are 0x8, and 0x8 & 0xe is nonzero, so the view model
    // is re-read. With flags of 0x1 alone this block is skipped.
    if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
        // Re-points slot 1 at the current ObservableBoolean so later set calls reach
        // onFieldChange; null removes the listener.
        updateRegistration(1, viewmodelDataLoading);


                if (viewmodelDataLoading != null) {
                    // read viewmodel.dataLoading.get()
                    viewmodelDataLoadingGet = viewmodelDataLoading.get();
                }
        if((dirtyFlags & 0xeL) != 0) {
            if(viewmodelDataLoadingGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read viewmodel.dataLoading.get() ? View.GONE : View.GONE
        viewmodelDataLoadingViewGONEViewGONE = ((viewmodelDataLoadingGet) ? (android.view.View.GONE) : (android.view.View.GONE));
    }
    // The same mask guards the write, so linearLayout2 is touched only on passes that recomputed
    // its visibility.
    if ((dirtyFlags & 0xeL) != 0) {

        this.linearLayout2.setVisibility(viewmodelDataLoadingViewGONEViewGONE);
    }
    executeBindingsOn(includeSplashActivity);
  }
}
