/*
 * Declares the static entry points for activity_tv_splash and a constructor with no view fields,
 * since the layout names none. Inflate overloads without a component pass DataBindingUtil's
 * default; all routes use the activity_tv_splash layout id, through inflateInternal or the
 * inherited bind.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Binding for activity_tv_splash, the splash part that activity_main_tv includes. It has no
 * variables and no views with IDs.
 */
public abstract class ActivityTvSplashBinding extends ViewDataBinding {
  protected ActivityTvSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The parent constructor gets only the root and the observer count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given, so a true flag adds the new tree to root.
    return ViewDataBinding.<ActivityTvSplashBinding>inflateInternal(inflater, R.layout.activity_tv_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment.
    return ViewDataBinding.<ActivityTvSplashBinding>inflateInternal(inflater, R.layout.activity_tv_splash, null, false, component);
  }

  public static ActivityTvSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_tv_splash, the layout id given here.
    return (ActivityTvSplashBinding)bind(component, view, R.layout.activity_tv_splash);
  }
}
