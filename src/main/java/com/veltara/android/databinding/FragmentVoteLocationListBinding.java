/*
 * Binds the fragment_vote_location_list layout to typed fields: an EditText, an ImageView, a
 * LinearLayout, a RecyclerView, a TextView and a plain View. Inflation and binding both go through
 * ViewDataBinding helpers keyed by R.layout.fragment_vote_location_list, and callers receive the
 * instance as this abstract type.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

public abstract class FragmentVoteLocationListBinding extends ViewDataBinding {
  /**
   * edtSearchServers is an EditText, so text watchers can be attached to it directly.
   */
  @NonNull
  public final EditText edtSearchServers;

  @NonNull
  public final ImageView ivBackKillSwitch;

  /**
   * llProgress is typed as LinearLayout, so its children can be reached or changed without a cast.
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final TextView textView27;

  /**
   * view27 is a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view27;

  /**
   * Stores the six views handed in, and each field is assigned only here.
   */
  protected FragmentVoteLocationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearchServers, ImageView ivBackKillSwitch,
      LinearLayout llProgress, RecyclerView rvCountryList, TextView textView27, View view27) {
    // The parent constructor must run first and receives the component, the root view and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchServers = edtSearchServers;
    this.ivBackKillSwitch = ivBackKillSwitch;
    this.llProgress = llProgress;
    this.rvCountryList = rvCountryList;
    this.textView27 = textView27;
    this.view27 = view27;
  }

  @NonNull
  public static FragmentVoteLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and the four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vote_location_list, root,
   *     attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentVoteLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false keeps it detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<FragmentVoteLocationListBinding>inflateInternal(inflater, R.layout.fragment_vote_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoteLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root with attachToRoot false, so the caller attaches the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vote_location_list, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVoteLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoteLocationListBinding>inflateInternal(inflater, R.layout.fragment_vote_location_list, null, false, component);
  }

  public static FragmentVoteLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVoteLocationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for this layout, and the result is cast to this type.
    return (FragmentVoteLocationListBinding)bind(component, view, R.layout.fragment_vote_location_list);
  }
}
