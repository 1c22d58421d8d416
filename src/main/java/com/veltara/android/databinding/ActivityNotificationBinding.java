/*
 * Binds the activity_notification layout, exposing its back ImageView, a LinearLayout named
 * llProgress, the RecyclerView for notifications, a TextView and a plain View. It declares no
 * variables, so it only holds view references. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_notification, and bind goes through
 * ViewDataBinding.bind with the same id.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final View view27;

  /**
   * Called with views already located by a concrete subclass; _localFieldCount sets the number of
   * observable slots the base class reserves.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llProgress, RecyclerView rvNotification, TextView textView49,
      View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llProgress = llProgress;
    this.rvNotification = rvNotification;
    this.textView49 = textView49;
    this.view27 = view27;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached and the root's layout parameters ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_notification; the library's result is cast to this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
