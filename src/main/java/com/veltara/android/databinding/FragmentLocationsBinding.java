/*
 * Declares the six views of the fragment_locations layout that code can reach: two image views, a
 * linear layout, a TabLayout, a text view and a ViewPager. Static factories inflate that layout or
 * bind an already inflated tree. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_locations and casts the result to this type. The overloads that take an
 * explicit component are marked deprecated; the others supply the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltara.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLocationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackSetting;

  @NonNull
  public final ImageView ivSorting;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fields are final and set only here. Subclasses pass the views they located, and
   * _localFieldCount tells the base how many observed fields to track.
   */
  protected FragmentLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackSetting, ImageView ivSorting, LinearLayout linearLayout5, TabLayout tabLayout,
      TextView textView42, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackSetting = ivBackSetting;
    this.ivSorting = ivSorting;
    this.linearLayout5 = linearLayout5;
    this.tabLayout = tabLayout;
    this.textView42 = textView42;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and with attachToRoot false it only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLocationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLocationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locations, null, false, component);
  }

  public static FragmentLocationsBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from fragment_locations, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationsBinding)bind(component, view, R.layout.fragment_locations);
  }
}
