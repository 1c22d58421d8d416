/*
 * Declares the view fields that any binding of the fragment_kill_switch layout exposes, plus
 * static factories that inflate that layout or bind an already inflated tree. Each factory passes
 * R.layout.fragment_kill_switch to the data binding library and casts the binding it returns to
 * this type. The fields are final and are assigned once, in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public abstract class FragmentKillSwitchBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, so the included layout's views
   * are reached through it.
   */
  @NonNull
  public final ContentKillswitchBinding contentLayout;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ImageView ivBackKillSwitch;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final View view27;

  /**
   * Subclasses call this with the views they located; _localFieldCount tells the base how many
   * observed fields to track.
   */
  protected FragmentKillSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentKillswitchBinding contentLayout, ConstraintLayout coordinator,
      ImageView ivBackKillSwitch, TextView textView27, View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ivBackKillSwitch = ivBackKillSwitch;
    this.textView27 = textView27;
    this.view27 = view27;
  }

  @NonNull
  public static FragmentKillSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentKillSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentKillSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kill_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKillSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentKillSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentKillSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kill_switch, null, false, component);
  }

  /**
   * For a view already inflated from fragment_kill_switch; wraps it in a binding that uses the
   * default component.
   */
  public static FragmentKillSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentKillSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKillSwitchBinding)bind(component, view, R.layout.fragment_kill_switch);
  }
}
