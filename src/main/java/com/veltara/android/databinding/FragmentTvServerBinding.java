/*
 * Exposes the views of the fragment_tv_server layout (a NestedScrollView, two RecyclerViews and
 * three TextViews) as typed final fields. The static inflate methods build the layout, and the
 * bind methods wrap a view that already exists. All of them pass R.layout.fragment_tv_server to
 * ViewDataBinding and return the result as this type.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

public abstract class FragmentTvServerBinding extends ViewDataBinding {
  /**
   * Being final, each field keeps pointing at the same view for the whole life of the binding.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rvFastServers and rvTvServers are separate RecyclerViews, so each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvFastServers;

  @NonNull
  public final RecyclerView rvTvServers;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvServerLoader;

  /**
   * Stores the six views handed in, and none of them can be replaced after construction.
   */
  protected FragmentTvServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView rvFastServers, RecyclerView rvTvServers,
      TextView textView17, TextView textView18, TextView tvServerLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvFastServers = rvFastServers;
    this.rvTvServers = rvTvServers;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvServerLoader = tvServerLoader;
  }

  @NonNull
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tv_server, root,
   *     attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root at once; with false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentTvServerBinding>inflateInternal(inflater, R.layout.fragment_tv_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as a null root with attachToRoot false, so the returned root view is not yet
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tv_server, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvServerBinding>inflateInternal(inflater, R.layout.fragment_tv_server, null, false, component);
  }

  public static FragmentTvServerBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTvServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for fragment_tv_server, and the result is cast to this type.
    return (FragmentTvServerBinding)bind(component, view, R.layout.fragment_tv_server);
  }
}
