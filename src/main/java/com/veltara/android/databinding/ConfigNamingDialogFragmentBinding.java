/*
 * Exposes the text input of the config_naming_dialog_fragment layout, the TextInputEditText and
 * the TextInputLayout around it, as typed fields. A caller gets an instance from one of the
 * inflate overloads or binds an existing view. Each path reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the mapped views to the protected
 * constructor.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ConfigNamingDialogFragmentBinding extends ViewDataBinding {
  /**
   * The editable field itself; its text is read from here.
   */
  @NonNull
  public final TextInputEditText tunnelNameText;

  /**
   * The Material wrapper around tunnelNameText, which handles the field's hint and error display.
   */
  @NonNull
  public final TextInputLayout tunnelNameTextLayout;

  /**
   * Only assigns the views; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ConfigNamingDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText tunnelNameText,
      TextInputLayout tunnelNameTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tunnelNameText = tunnelNameText;
    this.tunnelNameTextLayout = tunnelNameTextLayout;
  }

  @NonNull
  public static ConfigNamingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigNamingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; attachToRoot true adds the layout to root.
    return ViewDataBinding.<ConfigNamingDialogFragmentBinding>inflateInternal(inflater, R.layout.config_naming_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigNamingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigNamingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view unattached.
    return ViewDataBinding.<ConfigNamingDialogFragmentBinding>inflateInternal(inflater, R.layout.config_naming_dialog_fragment, null, false, component);
  }

  public static ConfigNamingDialogFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigNamingDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed, so the view must come from
    // config_naming_dialog_fragment.
    return (ConfigNamingDialogFragmentBinding)bind(component, view, R.layout.config_naming_dialog_fragment);
  }
}
