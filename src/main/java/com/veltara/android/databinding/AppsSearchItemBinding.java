/*
 * Exposes the views of the apps_search_item layout as typed fields: the search view, its enclosing
 * layout and view7. Instances come from inflate, which builds R.layout.apps_search_item, or from
 * bind, which wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. No data variable is declared, so
 * callers use the fields directly.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public abstract class AppsSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final SearchView search;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final View view7;

  protected AppsSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView search, ConstraintLayout searchLayout, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.searchLayout = searchLayout;
    this.view7 = view7;
  }

  @NonNull
  public static AppsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppsSearchItemBinding>inflateInternal(inflater, R.layout.apps_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AppsSearchItemBinding>inflateInternal(inflater, R.layout.apps_search_item, null, false, component);
  }

  @NonNull
  public static AppsSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an apps_search_item layout.
    return (AppsSearchItemBinding)bind(component, view, R.layout.apps_search_item);
  }
}
