/*
 * Binds the tunnel_list_item layout to its views and to four bindable variables: a keyed
 * collection, a key, an ObservableTunnel item and the TunnelListFragment. The constructor stores
 * the six views from the layout. Each getter returns a protected field, and each setter is
 * abstract, so a concrete subclass decides how those fields get written. The static inflate and
 * bind methods create instances from the layout resource, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.fragment.TunnelListFragment;
import com.veltara.android.model.ObservableTunnel;
import com.veltara.android.widget.MultiselectableRelativeLayout;
import com.veltara.android.widget.ToggleSwitch;

public abstract class TunnelListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MultiselectableRelativeLayout tunnelListItem;

  @NonNull
  public final TextView tunnelName;

  @NonNull
  public final ToggleSwitch tunnelSwitch;

  @Bindable
  protected ObservableKeyedArrayList<String, ObservableTunnel> mCollection;

  @Bindable
  protected String mKey;

  @Bindable
  protected ObservableTunnel mItem;

  @Bindable
  protected TunnelListFragment mFragment;

  protected TunnelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView4, TextView textView7, TextView textView8,
      MultiselectableRelativeLayout tunnelListItem, TextView tunnelName, ToggleSwitch tunnelSwitch) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields; the view fields are assigned only after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tunnelListItem = tunnelListItem;
    this.tunnelName = tunnelName;
    this.tunnelSwitch = tunnelSwitch;
  }

  /**
   * Abstract, like setKey, setItem and setFragment, so the layout is refreshed in whatever way the
   * concrete subclass implements.
   */
  public abstract void setCollection(
      @Nullable ObservableKeyedArrayList<String, ObservableTunnel> Collection);

  @Nullable
  public ObservableKeyedArrayList<String, ObservableTunnel> getCollection() {
    return mCollection;
  }

  public abstract void setKey(@Nullable String Key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setItem(@Nullable ObservableTunnel Item);

  @Nullable
  public ObservableTunnel getItem() {
    return mItem;
  }

  public abstract void setFragment(@Nullable TunnelListFragment Fragment);

  @Nullable
  public TunnelListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static TunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes the same arguments to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used for
    // layout parameters.
    return ViewDataBinding.<TunnelListItemBinding>inflateInternal(inflater, R.layout.tunnel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TunnelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated on its own, with no parent
    // layout parameters.
    return ViewDataBinding.<TunnelListItemBinding>inflateInternal(inflater, R.layout.tunnel_list_item, null, false, component);
  }

  @NonNull
  public static TunnelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TunnelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tunnel_list_item.
    return (TunnelListItemBinding)bind(component, view, R.layout.tunnel_list_item);
  }
}
