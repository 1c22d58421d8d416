/*
 * Declares the flag ImageView and the name TextView as public fields, set once by the subclass
 * constructor, plus static ways to get a binding for country_layout. Overloads without a component
 * use DataBindingUtil's default; inflate paths go through inflateInternal with the country_layout
 * id, and bind paths through the inherited bind with that id.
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

/**
 * Binding for country_layout, one row of the suggest-a-location country list: the flag and the
 * country's name.
 */
public abstract class CountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  protected CountryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvCountryCode, TextView tvCountryName) {
    // The count of observed fields goes up to the parent; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for country_layout cast to this type; attachToRoot decides
    // whether the row joins root now.
    return ViewDataBinding.<CountryLayoutBinding>inflateInternal(inflater, R.layout.country_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: no parent, so no parent layout params.
    return ViewDataBinding.<CountryLayoutBinding>inflateInternal(inflater, R.layout.country_layout, null, false, component);
  }

  public static CountryLayoutBinding bind(@NonNull View view) {
    // Binds an existing view inflated from country_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryLayoutBinding)bind(component, view, R.layout.country_layout);
  }
}
