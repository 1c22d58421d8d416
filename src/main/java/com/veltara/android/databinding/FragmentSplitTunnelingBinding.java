/*
 * Binding class for the fragment_split_tunneling layout, an app list screen with a RecyclerView, a
 * search field, a progress bar and several labels exposed as final fields. It carries two bindable
 * variables: the hosting AppListDialogFragment and a String-keyed observable list of
 * ApplicationData. Their setters are abstract, so the implementation decides which assignments
 * rebind views. All the static inflate and bind overloads resolve to the library's inflateInternal
 * or bind with this layout's id, which returns the concrete binding.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.fragment.AppListDialogFragment;
import com.veltara.android.model.ApplicationData;

@SuppressWarnings("unchecked")
public abstract class FragmentSplitTunnelingBinding extends ViewDataBinding {
  /**
   * Filled from appData through the implementation's binding adapter, using app_list_item as the
   * row layout.
   */
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final EditText edtSearchServers;

  @NonNull
  public final LinearLayout framelayout;

  @NonNull
  public final ImageView imageView11;

  /**
   * The implementation shows it only while appData is empty.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvTurn;

  @NonNull
  public final View view27;

  /**
   * Backing field returned by getFragment; only the implementation's setter assigns it.
   */
  @Bindable
  protected AppListDialogFragment mFragment;

  /**
   * Observed by the implementation, so changes to the list's contents rebind the RecyclerView and
   * the progress bar.
   */
  @Bindable
  protected ObservableKeyedArrayList<String, ApplicationData> mAppData;

  /**
   * Views arrive already cast from the implementation's bindings array; _localFieldCount sizes the
   * base class's observer slots.
   */
  protected FragmentSplitTunnelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, EditText edtSearchServers, LinearLayout framelayout,
      ImageView imageView11, ProgressBar progressBar, TextView textView12, TextView textView49,
      TextView tvTurn, View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.edtSearchServers = edtSearchServers;
    this.framelayout = framelayout;
    this.imageView11 = imageView11;
    this.progressBar = progressBar;
    this.textView12 = textView12;
    this.textView49 = textView49;
    this.tvTurn = tvTurn;
    this.view27 = view27;
  }

  public abstract void setFragment(@Nullable AppListDialogFragment fragment);

  @Nullable
  public AppListDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations register an observer on the list, so passing a different list also stops
   * updates from the previous one.
   */
  public abstract void setAppData(@Nullable ObservableKeyedArrayList<String, ApplicationData> appData);

  @Nullable
  public ObservableKeyedArrayList<String, ApplicationData> getAppData() {
    return mAppData;
  }

  @NonNull
  public static FragmentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies whatever default DataBindingComponent DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (FragmentSplitTunnelingBinding)ViewDataBinding.<FragmentSplitTunnelingBinding>inflateInternal(inflater, R.layout.fragment_split_tunneling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitTunnelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // unattached.
    return (FragmentSplitTunnelingBinding)ViewDataBinding.<FragmentSplitTunnelingBinding>inflateInternal(inflater, R.layout.fragment_split_tunneling, null, false, component);
  }

  @NonNull
  public static FragmentSplitTunnelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitTunnelingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view that was already inflated from this layout.
    return (FragmentSplitTunnelingBinding)bind(component, view, R.layout.fragment_split_tunneling);
  }
}
