/*
 * Binds the activity_notification_alert layout: two MaterialButtons, a LinearLayout and three
 * TextViews, with no bindable variables and no observable slots of its own. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_notification_alert, and bind ends
 * in ViewDataBinding.bind with the same layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityNotificationAlertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNotificationAllow;

  @NonNull
  public final MaterialButton btnNotificationNoAllow;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * Receives views already located by a concrete subclass and stores them unchanged in the public
   * fields.
   */
  protected ActivityNotificationAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNotificationAllow,
      MaterialButton btnNotificationNoAllow, LinearLayout linearLayout6, TextView textView13,
      TextView textView24, TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotificationAllow = btnNotificationAllow;
    this.btnNotificationNoAllow = btnNotificationNoAllow;
    this.linearLayout6 = linearLayout6;
    this.textView13 = textView13;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @NonNull
  public static ActivityNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated; the returned object is the subclass matched to
    // it.
    return ViewDataBinding.<ActivityNotificationAlertBinding>inflateInternal(inflater, R.layout.activity_notification_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout parameters are ignored and the view
    // stays detached.
    return ViewDataBinding.<ActivityNotificationAlertBinding>inflateInternal(inflater, R.layout.activity_notification_alert, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_notification_alert tree.
   */
  public static ActivityNotificationAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the view and the layout id; the result is cast
    // to this type.
    return (ActivityNotificationAlertBinding)bind(component, view, R.layout.activity_notification_alert);
  }
}
