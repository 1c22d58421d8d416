/*
 * Abstract data binding for parent_server_layout. It holds public final references to the country
 * row, its icons and texts, and the nested RecyclerView. The static inflate and bind methods pass
 * the layout id to ViewDataBinding's inflateInternal or bind, which build the layout's binding.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

/**
 * Binding for parent_server_layout: a country row (ConstarinMain) over the nested list of its
 * servers (recyclerParent), both inside the root Main. It has no variables.
 */
public abstract class ParentServerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstarinMain;

  @NonNull
  public final LinearLayout Main;

  @NonNull
  public final ImageView imgDropIc;

  @NonNull
  public final ImageView imgparentsrv;

  @NonNull
  public final ImageView ivLetancy;

  @NonNull
  public final RecyclerView recyclerParent;

  @NonNull
  public final TextView tvLatency;

  @NonNull
  public final TextView tvTotalServer;

  @NonNull
  public final TextView txtsrvnameparent;

  /**
   * Parameters follow alphabetical field order. A subclass must pass each view in exactly this
   * order, because the types alone cannot tell the three ImageViews, or the three TextViews,
   * apart.
   */
  protected ParentServerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstarinMain, LinearLayout Main, ImageView imgDropIc, ImageView imgparentsrv,
      ImageView ivLetancy, RecyclerView recyclerParent, TextView tvLatency, TextView tvTotalServer,
      TextView txtsrvnameparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstarinMain = ConstarinMain;
    this.Main = Main;
    this.imgDropIc = imgDropIc;
    this.imgparentsrv = imgparentsrv;
    this.ivLetancy = ivLetancy;
    this.recyclerParent = recyclerParent;
    this.tvLatency = tvLatency;
    this.tvTotalServer = tvTotalServer;
    this.txtsrvnameparent = txtsrvnameparent;
  }

  @NonNull
  public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the result is cast to this type.
    return ViewDataBinding.<ParentServerLayoutBinding>inflateInternal(inflater, R.layout.parent_server_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ParentServerLayoutBinding>inflateInternal(inflater, R.layout.parent_server_layout, null, false, component);
  }

  public static ParentServerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentServerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for this already inflated
    // view.
    return (ParentServerLayoutBinding)bind(component, view, R.layout.parent_server_layout);
  }
}
