/*
 * Declares the binding for the fragment_all_location layout. It holds typed references to the
 * layout's views plus one bindable SyncServerViewModel variable, and offers static factories that
 * inflate the layout or bind an already-inflated view. The factories return this abstract type,
 * while the concrete subclass fills the view fields through the protected constructor and
 * implements setViewmodel. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltara.android.R;
import com.veltara.android.viewmodel.SyncServerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAllLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSuggestLoc;

  @NonNull
  public final TextView btnSuggestLocg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtSearchServers;

  @NonNull
  public final LinearLayout framelayout;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to the views it references rather
   * than to a container.
   */
  @NonNull
  public final Group llEmptyRecord;

  @NonNull
  public final LinearLayout llFastServer;

  @NonNull
  public final LinearLayout llRandomServer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recommendedloclist;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvEmptyRecord;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View view35;

  @Bindable
  protected SyncServerViewModel mViewmodel;

  /**
   * Arguments are stored in declaration order with no checks; _localFieldCount tells the base
   * class how many observable fields the subclass may register.
   */
  protected FragmentAllLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSuggestLoc, TextView btnSuggestLocg, ConstraintLayout constraintLayout,
      EditText edtSearchServers, LinearLayout framelayout, ImageView imageView27,
      ImageView imageView31, ImageView imageView32, ImageView imageView7, ImageView imageView9,
      LinearLayout linearLayout3, Group llEmptyRecord, LinearLayout llFastServer,
      LinearLayout llRandomServer, LinearLayout llTop, RecyclerView recommendedloclist,
      SwipeRefreshLayout swipeLayout, TextView textView10, TextView textView11, TextView textView73,
      TextView textView78, TextView textView9, TextView tvEmptyRecord, View view35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuggestLoc = btnSuggestLoc;
    this.btnSuggestLocg = btnSuggestLocg;
    this.constraintLayout = constraintLayout;
    this.edtSearchServers = edtSearchServers;
    this.framelayout = framelayout;
    this.imageView27 = imageView27;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.linearLayout3 = linearLayout3;
    this.llEmptyRecord = llEmptyRecord;
    this.llFastServer = llFastServer;
    this.llRandomServer = llRandomServer;
    this.llTop = llTop;
    this.recommendedloclist = recommendedloclist;
    this.swipeLayout = swipeLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView73 = textView73;
    this.textView78 = textView78;
    this.textView9 = textView9;
    this.tvEmptyRecord = tvEmptyRecord;
    this.view35 = view35;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable SyncServerViewModel viewmodel);

  /**
   * Returns null until setViewmodel has been called, or after it has been called with null.
   */
  @Nullable
  public SyncServerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAllLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the deprecated overload
    // need not be called directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_all_location and creates the binding for it in one step,
    // adding it to root when attachToRoot is true.
    return ViewDataBinding.<FragmentAllLocationBinding>inflateInternal(inflater, R.layout.fragment_all_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, the same as passing a null root and false.
    return ViewDataBinding.<FragmentAllLocationBinding>inflateInternal(inflater, R.layout.fragment_all_location, null, false, component);
  }

  public static FragmentAllLocationBinding bind(@NonNull View view) {
    // Use on a view tree already inflated from fragment_all_location rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for this view, and the cast assumes
    // that binding is this type.
    return (FragmentAllLocationBinding)bind(component, view, R.layout.fragment_all_location);
  }
}
