/*
 * Binding class for the fragment_split_tunneling2 layout. It exposes the layout's views as final
 * fields, including the binding of an included content layout, and holds two bindable view-model
 * slots whose setters are left abstract for the implementation. Every static inflate and bind
 * overload ends in the data binding library's inflateInternal or bind, called with this layout's
 * id, and that call creates the concrete binding.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.viewmodel.ConfigProxy;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSplitTunneling2Binding extends ViewDataBinding {
  /**
   * Binding of the included content layout, so its views are reached through this object rather
   * than by id lookups on the root.
   */
  @NonNull
  public final ContentSplitTunnelingBinding contentLayout;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ImageView ivBackSplit;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvTurn;

  @NonNull
  public final View view27;

  /**
   * Backing fields for the getters below; only the implementation's setters assign them.
   */
  @Bindable
  protected SplitTunnelingViewModel mViewmodelSplit;

  @Bindable
  protected ConfigProxy mViewmodell;

  /**
   * Receives views already resolved by the implementation; _localFieldCount is how many observable
   * slots the base class tracks for this binding.
   */
  protected FragmentSplitTunneling2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentSplitTunnelingBinding contentLayout, ConstraintLayout coordinator,
      ImageView ivBackSplit, TextView textView49, TextView tvTurn, View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ivBackSplit = ivBackSplit;
    this.textView49 = textView49;
    this.tvTurn = tvTurn;
    this.view27 = view27;
  }

  public abstract void setViewmodelSplit(@Nullable SplitTunnelingViewModel viewmodelSplit);

  @Nullable
  public SplitTunnelingViewModel getViewmodelSplit() {
    return mViewmodelSplit;
  }

  public abstract void setViewmodell(@Nullable ConfigProxy viewmodell);

  @Nullable
  public ConfigProxy getViewmodell() {
    return mViewmodell;
  }

  /**
   * Uses the default DataBindingComponent, so a component installed globally through
   * DataBindingUtil applies here.
   */
  @NonNull
  public static FragmentSplitTunneling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitTunneling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left unattached.
    return (FragmentSplitTunneling2Binding)ViewDataBinding.<FragmentSplitTunneling2Binding>inflateInternal(inflater, R.layout.fragment_split_tunneling2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitTunneling2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitTunneling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters and is never
    // attached.
    return (FragmentSplitTunneling2Binding)ViewDataBinding.<FragmentSplitTunneling2Binding>inflateInternal(inflater, R.layout.fragment_split_tunneling2, null, false, component);
  }

  @NonNull
  public static FragmentSplitTunneling2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitTunneling2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells the library which binding to create for
    // it.
    return (FragmentSplitTunneling2Binding)bind(component, view, R.layout.fragment_split_tunneling2);
  }
}
