/*
 * Holds typed references to the views of the fragment_suggest_loc layout and creates instances
 * either by inflating that layout or by binding a view that is already inflated. Every inflate and
 * bind overload ends in a ViewDataBinding static helper that receives
 * R.layout.fragment_suggest_loc, so that layout id ties this type to its views. Callers get the
 * instance back as this abstract type and read the public final fields directly.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSuggestLocBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSuggestServer;

  @NonNull
  public final MaterialButton btnVoteLoc;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivBackSuggestLoc;

  /**
   * llSelectLoc is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llSelectLoc;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View view27;

  /**
   * Receives views that are already resolved from the layout and stores them, after which the
   * fields cannot be reassigned.
   */
  protected FragmentSuggestLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSuggestServer, MaterialButton btnVoteLoc, ImageView imageView10,
      ImageView ivBackSuggestLoc, View llSelectLoc, TextView textView14, TextView textView27,
      TextView textView3, TextView tvLocation, View view27) {
    // Java requires the parent constructor to run first, and it takes the component, the root view
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuggestServer = btnSuggestServer;
    this.btnVoteLoc = btnVoteLoc;
    this.imageView10 = imageView10;
    this.ivBackSuggestLoc = ivBackSuggestLoc;
    this.llSelectLoc = llSelectLoc;
    this.textView14 = textView14;
    this.textView27 = textView27;
    this.textView3 = textView3;
    this.tvLocation = tvLocation;
    this.view27 = view27;
  }

  @NonNull
  public static FragmentSuggestLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_suggest_loc, root,
   *     attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentSuggestLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentSuggestLocBinding>inflateInternal(inflater, R.layout.fragment_suggest_loc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestLocBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the returned root view has no
    // parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_suggest_loc, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuggestLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestLocBinding>inflateInternal(inflater, R.layout.fragment_suggest_loc, null, false, component);
  }

  public static FragmentSuggestLocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSuggestLocBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for fragment_suggest_loc, and the result is cast to this
    // type.
    return (FragmentSuggestLocBinding)bind(component, view, R.layout.fragment_suggest_loc);
  }
}
