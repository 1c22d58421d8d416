/*
 * Binding for the content_split_tunneling layout, holding its RecyclerView and a
 * SplitTunnelingViewModel variable the layout can read. setViewmodel is abstract, so a subclass
 * decides how storing the view model leads to a rebind. getViewmodel returns whatever mViewmodel
 * holds, which is null until it is set. The static inflate and bind overloads go through
 * ViewDataBinding with R.layout.content_split_tunneling, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;

public abstract class ContentSplitTunnelingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SplitTunnelingViewModel mViewmodel;

  protected ContentSplitTunnelingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value in mViewmodel; null is allowed.
   */
  public abstract void setViewmodel(@Nullable SplitTunnelingViewModel viewmodel);

  @Nullable
  public SplitTunnelingViewModel getViewmodel() {
    // Returns null until setViewmodel has stored a value.
    return mViewmodel;
  }

  @NonNull
  public static ContentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; attachToRoot true adds the layout to root.
    return ViewDataBinding.<ContentSplitTunnelingBinding>inflateInternal(inflater, R.layout.content_split_tunneling, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view unattached.
    return ViewDataBinding.<ContentSplitTunnelingBinding>inflateInternal(inflater, R.layout.content_split_tunneling, null, false, component);
  }

  public static ContentSplitTunnelingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSplitTunnelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, so the view must come from content_split_tunneling.
    return (ContentSplitTunnelingBinding)bind(component, view, R.layout.content_split_tunneling);
  }
}
