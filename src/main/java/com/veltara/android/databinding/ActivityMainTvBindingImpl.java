/*
 * Binds one form of activity_main_tv in which the root ConstraintLayout is held privately as
 * mboundView0 and llMainTv receives null. Construction maps the inflated tree into a 14-slot
 * array, hands the slots to the base class, then calls invalidateAll so the first pass binds
 * everything. Changes come from setViewmodel and from the watched ObservableBoolean returned by
 * getDataLoading, each OR-ing a bit into mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, re-reads the view model, sets linearLayout2's visibility, then runs the splash
 * binding. Bits: 0x1 splash binding, 0x2 loading flag, 0x4 view model, 0x8 full invalidation.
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

public class ActivityMainTvBindingImpl extends ActivityMainTvBinding {

  /**
   * Slot 0, the root, holds one include, activity_tv_splash, whose binding lands in slot 4 of the
   * mapped array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views found by id to slots 5 to 13. Slots 1 to 3 are not listed here and are filled from
   * tagged views instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"activity_tv_splash"},
        new int[] {4},
        new int[] {R.layout.activity_tv_splash});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_container, 5);
    sViewsWithIds.put(R.id.drawer, 6);
    sViewsWithIds.put(R.id.ivGroundSplash, 7);
    sViewsWithIds.put(R.id.nav_fragment_placeholder, 8);
    sViewsWithIds.put(R.id.nav_fragment, 9);
    sViewsWithIds.put(R.id.imageView6, 10);
    sViewsWithIds.put(R.id.ivMenu, 11);
    sViewsWithIds.put(R.id.gpSplashActivity, 12);
    sViewsWithIds.put(R.id.gpMainActiivty, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bound from the view in slot 3; null when mapping left that slot empty.
   */
  @Nullable
  private final com.veltara.android.databinding.NavigationLayoutBinding mboundView1;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public ActivityMainTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMainTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observable slots: 0 for the splash binding and 1 for the loading flag,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.fragment.app.FragmentContainerView) bindings[5]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
      , (androidx.constraintlayout.widget.Group) bindings[13]
      , (androidx.constraintlayout.widget.Group) bindings[12]
      , (android.widget.ImageView) bindings[10]
      , (com.veltara.android.databinding.ActivityTvSplashBinding) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) null
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.FrameLayout) bindings[8]
      , (com.google.android.material.navigation.NavigationView) bindings[1]
      );
    setContainedBinding(this.includeSplashActivity);
    // Clearing these tags removes the markers mapBindings used to find the views.
    this.linearLayout2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = bindings[3] != null ? com.veltara.android.databinding.NavigationLayoutBinding.bind((android.view.View) bindings[3]) : null;
    this.navView.setTag(null);
    // Stores this binding on root so a later lookup on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone is enough, because the 0xe mask in executeBindings
        // includes it.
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
    if (includeSplashActivity.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 39 is accepted; any other id returns false. A value of the wrong type
    // throws ClassCastException.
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
      // Sets 0x4 so the next pass reads getDataLoading from the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeSplashActivity.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSplashActivity((com.veltara.android.databinding.ActivityTvSplashBinding) object, fieldId);
      case 1 :
        return onChangeViewmodelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSplashActivity(com.veltara.android.databinding.ActivityTvSplashBinding IncludeSplashActivity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDataLoading(androidx.databinding.ObservableBoolean ViewmodelDataLoading, int fieldId) {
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
      // Snapshotting and clearing under the lock means changes arriving mid-pass set fresh bits
      // for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelDataLoadingViewGONEViewGONE = 0;
    com.veltara.android.viewmodel.SyncServerViewModel viewmodel = mViewmodel;
    boolean viewmodelDataLoadingGet = false;
    androidx.databinding.ObservableBoolean viewmodelDataLoading = null;

    // 0xe is 0x2|0x4|0x8, so a change flagged only by 0x1 skips this block. After setViewmodel the
    // flags are 0x4, and 0x4 & 0xe = 0x4, so the loading value is re-read.
    if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.getDataLoading();
                }
        // Moves the slot 1 listener to the current ObservableBoolean, dropping any earlier one;
        // with null the slot is left unregistered.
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
    if ((dirtyFlags & 0xeL) != 0) {

        this.linearLayout2.setVisibility(viewmodelDataLoadingViewGONEViewGONE);
    }
    // Runs after this binding's own work on every pass, so changes flagged only by 0x1 are applied
    // here.
    executeBindingsOn(includeSplashActivity);
  }
}
