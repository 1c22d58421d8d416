/*
 * Declares the typed handle for the activity_main_tv layout. Its public final fields expose that
 * layout's views, including the included splash layout as its own ActivityTvSplashBinding, and it
 * holds one bindable SyncServerViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main_tv. The
 * concrete subclass that comes back supplies setViewmodel and the rebinding logic. The
 * non-deprecated overloads differ from the deprecated ones only in passing
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainTvBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView detailContainer;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final Group gpMainActiivty;

  @NonNull
  public final Group gpSplashActivity;

  @NonNull
  public final ImageView imageView6;

  /**
   * Child binding for the included splash layout; that layout's views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ActivityTvSplashBinding includeSplashActivity;

  @NonNull
  public final ImageView ivGroundSplash;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout llMainTv;

  @NonNull
  public final FrameLayout navFragment;

  @NonNull
  public final FrameLayout navFragmentPlaceholder;

  @NonNull
  public final NavigationView navView;

  /**
   * Read by the subclass while binding. Set it through setViewmodel so the change is flagged dirty
   * and a rebind is scheduled; writing the field directly does neither.
   */
  @Bindable
  protected SyncServerViewModel mViewmodel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable sources this binding can register.
   */
  protected ActivityMainTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView detailContainer, DrawerLayout drawer, Group gpMainActiivty,
      Group gpSplashActivity, ImageView imageView6, ActivityTvSplashBinding includeSplashActivity,
      ImageView ivGroundSplash, ImageView ivMenu, LinearLayout linearLayout2,
      ConstraintLayout llMainTv, FrameLayout navFragment, FrameLayout navFragmentPlaceholder,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.drawer = drawer;
    this.gpMainActiivty = gpMainActiivty;
    this.gpSplashActivity = gpSplashActivity;
    this.imageView6 = imageView6;
    this.includeSplashActivity = includeSplashActivity;
    this.ivGroundSplash = ivGroundSplash;
    this.ivMenu = ivMenu;
    this.linearLayout2 = linearLayout2;
    this.llMainTv = llMainTv;
    this.navFragment = navFragment;
    this.navFragmentPlaceholder = navFragmentPlaceholder;
    this.navView = navView;
  }

  /**
   * The subclass stores the value, marks the bindings dirty and requests a rebind. Null is
   * accepted, and the loading state is then read as false.
   */
  public abstract void setViewmodel(@Nullable SyncServerViewModel viewmodel);

  @Nullable
  public SyncServerViewModel getViewmodel() {
    // Returns the last value passed to setViewmodel, or null if none was set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTvBinding>inflateInternal(inflater, R.layout.activity_main_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are ignored and the tree is left
    // detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTvBinding>inflateInternal(inflater, R.layout.activity_main_tv, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main_tv tree, because the lookup below is
   * keyed on that layout id.
   */
  public static ActivityMainTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id and the view. This method returns
    // whichever ActivityMainTvBinding subclass matches that view, cast to this type.
    return (ActivityMainTvBinding)bind(component, view, R.layout.activity_main_tv);
  }
}
