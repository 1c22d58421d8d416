/*
 * Gives typed access to the views of the fragment_tv_search_server layout: a RecyclerView, an
 * EditText, two TextViews and a plain View. Instances come only from the static inflate and bind
 * methods, each of which passes R.layout.fragment_tv_search_server to a ViewDataBinding helper and
 * returns the result as this type.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

public abstract class FragmentTvSearchServerBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerView, so an adapter and a layout manager can be set on it without a cast.
   */
  @NonNull
  public final RecyclerView rvSearchServer;

  @NonNull
  public final TextView tvNoFound;

  /**
   * tvSearch is declared as EditText, so text entry and input listeners are available on it.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final View view2;

  /**
   * Stores the five views handed in, and each field is assigned exactly once here.
   */
  protected FragmentTvSearchServerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSearchServer, TextView tvNoFound, EditText tvSearch,
      TextView tvWait, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchServer = rvSearchServer;
    this.tvNoFound = tvNoFound;
    this.tvSearch = tvSearch;
    this.tvWait = tvWait;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentTvSearchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tv_search_server, root,
   *     attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentTvSearchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout to root; false leaves it detached, with root, if
    // given, used only for layout parameters.
    return ViewDataBinding.<FragmentTvSearchServerBinding>inflateInternal(inflater, R.layout.fragment_tv_search_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvSearchServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, so the caller adds the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tv_search_server, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTvSearchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvSearchServerBinding>inflateInternal(inflater, R.layout.fragment_tv_search_server, null, false, component);
  }

  public static FragmentTvSearchServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTvSearchServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for this layout, which is then cast to
    // this type.
    return (FragmentTvSearchServerBinding)bind(component, view, R.layout.fragment_tv_search_server);
  }
}
