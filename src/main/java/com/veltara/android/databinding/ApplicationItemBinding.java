/*
 * Exposes the views of the application_item layout as typed fields and holds the ApplicationItem
 * that the layout shows. Callers get an instance from inflate, which builds
 * R.layout.application_item, or from bind, which wraps a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take it.
 * A subclass supplies setApplication, which stores the item in mApplication and schedules a view
 * refresh; getApplication reads that field back.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.splittunneling.items.ApplicationItem;

public abstract class ApplicationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applicationIcon;

  @NonNull
  public final SwitchCompat checkbox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView enterServerDescription;

  /**
   * Read by getApplication and when the views are refreshed; it stays null until setApplication is
   * called.
   */
  @Bindable
  protected ApplicationItem mApplication;

  protected ApplicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applicationIcon, SwitchCompat checkbox, LinearLayout contentLayout,
      TextView enterServerDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationIcon = applicationIcon;
    this.checkbox = checkbox;
    this.contentLayout = contentLayout;
    this.enterServerDescription = enterServerDescription;
  }

  public abstract void setApplication(@Nullable ApplicationItem Application);

  @Nullable
  public ApplicationItem getApplication() {
    return mApplication;
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplicationItemBinding>inflateInternal(inflater, R.layout.application_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ApplicationItemBinding>inflateInternal(inflater, R.layout.application_item, null, false, component);
  }

  @NonNull
  public static ApplicationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an application_item layout.
    return (ApplicationItemBinding)bind(component, view, R.layout.application_item);
  }
}
