/*
 * Declares typed view fields for the child_layout layout and the static entry points that create a
 * binding through the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.child_layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). This abstract class
 * only stores the view references; ChildLayoutBindingImpl maps the inflated views and hands them
 * to the protected constructor.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public abstract class ChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ConstarinMain;

  @NonNull
  public final ConstraintLayout LayoutChild;

  @NonNull
  public final ImageView ivFavSer;

  @NonNull
  public final ImageView ivLatency;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final AppCompatRadioButton rdSelected;

  @NonNull
  public final TextView tvLatency;

  @NonNull
  public final TextView txtChildSrvName;

  /**
   * Holds a plain View, typed only as View, rather than a specific widget class.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observed fields forwarded to ViewDataBinding;
   * ChildLayoutBindingImpl passes 0, and the view arguments are assigned as given, so their order
   * must match what the subclass casts.
   */
  protected ChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ConstarinMain, ConstraintLayout LayoutChild, ImageView ivFavSer,
      ImageView ivLatency, ImageView ivStatus, AppCompatRadioButton rdSelected,
      TextView tvLatency, TextView txtChildSrvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstarinMain = ConstarinMain;
    this.LayoutChild = LayoutChild;
    this.ivFavSer = ivFavSer;
    this.ivLatency = ivLatency;
    this.ivStatus = ivStatus;
    this.rdSelected = rdSelected;
    this.tvLatency = tvLatency;
    this.txtChildSrvName = txtChildSrvName;
    this.view = view;
  }

  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the default component is filled
    // in so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds it in one step, returning the binding
    // typed by the generic argument.
    return ViewDataBinding.<ChildLayoutBinding>inflateInternal(inflater, R.layout.child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view unattached, without layout parameters from any
    // parent.
    return ViewDataBinding.<ChildLayoutBinding>inflateInternal(inflater, R.layout.child_layout, null, false, component);
  }

  public static ChildLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view by delegating with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, so the view must come from child_layout.
    return (ChildLayoutBinding)bind(component, view, R.layout.child_layout);
  }
}
