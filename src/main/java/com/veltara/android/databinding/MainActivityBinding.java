/*
 * Declares the typed views of the main activity layout and the factory methods that create a
 * binding for it. Every inflate overload ends in inflateInternal with R.layout.main_activity, and
 * both bind overloads end in the base class's bind with the same layout, so the layout decides
 * which concrete binding is built. Overloads without a component pass DataBindingUtil's default
 * component. The viewmodel field is held here while a subclass supplies setViewmodel.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for main_activity: the drawer, its menu button, the fragment container and the
 * navigation view. The viewmodel's dataLoading drives the loading view.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final NavigationView navView;

  /**
   * Marked for change notification; getViewmodel returns this field, which stays null until
   * something writes it.
   */
  @Bindable
  protected SyncServerViewModel mViewmodel;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailContainer, DrawerLayout drawer, ImageView ivMenu, NavigationView navView) {
    // The local field count tells the base class how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.drawer = drawer;
    this.ivMenu = ivMenu;
    this.navView = navView;
  }

  public abstract void setViewmodel(@Nullable SyncServerViewModel viewmodel);

  @Nullable
  public SyncServerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed on to the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id so it builds the binding for main_activity, and the
    // cast relies on the view having come from that layout.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
