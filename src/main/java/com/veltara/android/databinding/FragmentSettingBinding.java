/*
 * Gives typed access to the 42 identified views of R.layout.fragment_setting: plain ImageView,
 * TextView and View entries plus one SwitchButton from com.suke.widget. The protected constructor
 * fills each final field once. The static inflate and bind overloads go through the deprecated
 * forms that take a component, into ViewDataBinding, which produces the instance. No values are
 * bound here, so behaviour such as click handling or the switch state is left to whoever holds the
 * binding.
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
import com.suke.widget.SwitchButton;

/**
 * Many field names match the protocol binding (ivLockKS, ivPort, tvProtocol, txtKillswitch,
 * txtPort, view22, view27 and others), but each binding holds its own view instances from its own
 * layout.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView211;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView262;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView ivBackSetting;

  @NonNull
  public final ImageView ivLockKS;

  @NonNull
  public final ImageView ivLockSplit;

  @NonNull
  public final ImageView ivPort;

  /**
   * The only field whose type comes from outside android.widget and android.view. This import must
   * name the same widget class the concrete binding casts slot 26 to, or that cast fails.
   */
  @NonNull
  public final SwitchButton proxytoglebtn;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView644;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView txtKillswitch;

  @NonNull
  public final TextView txtPort;

  @NonNull
  public final View view20;

  @NonNull
  public final View view22;

  @NonNull
  public final View view27;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View viewFeedBack;

  @NonNull
  public final View viewKillSwitch;

  @NonNull
  public final View viewPrivacyPolicy;

  @NonNull
  public final View viewProtocol;

  @NonNull
  public final View viewSplitTunneling;

  @NonNull
  public final View viewSuggestLocation;

  @NonNull
  public final View viewTos;

  /**
   * The 42 view parameters are sorted by type name and then by field name, and a subclass must
   * pass them in exactly this order. Neighbours of the same type, such as the 14 ImageViews or the
   * 15 TextViews, would still compile if swapped and would silently point at the wrong views.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView imageView20, ImageView imageView21, ImageView imageView211,
      ImageView imageView22, ImageView imageView23, ImageView imageView24, ImageView imageView26,
      ImageView imageView262, ImageView imageView28, ImageView ivBackSetting, ImageView ivLockKS,
      ImageView ivLockSplit, ImageView ivPort, SwitchButton proxytoglebtn, TextView textView35,
      TextView textView49, TextView textView52, TextView textView58, TextView textView59,
      TextView textView6, TextView textView60, TextView textView61, TextView textView62,
      TextView textView64, TextView textView644, TextView textView66, TextView tvProtocol,
      TextView txtKillswitch, TextView txtPort, View view20, View view22, View view27, View view33,
      View view34, View viewFeedBack, View viewKillSwitch, View viewPrivacyPolicy, View viewProtocol,
      View viewSplitTunneling, View viewSuggestLocation, View viewTos) {
    // _localFieldCount goes to ViewDataBinding, which allocates that many listeners for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView211 = imageView211;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.imageView262 = imageView262;
    this.imageView28 = imageView28;
    this.ivBackSetting = ivBackSetting;
    this.ivLockKS = ivLockKS;
    this.ivLockSplit = ivLockSplit;
    this.ivPort = ivPort;
    this.proxytoglebtn = proxytoglebtn;
    this.textView35 = textView35;
    this.textView49 = textView49;
    this.textView52 = textView52;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView6 = textView6;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView644 = textView644;
    this.textView66 = textView66;
    this.tvProtocol = tvProtocol;
    this.txtKillswitch = txtKillswitch;
    this.txtPort = txtPort;
    this.view20 = view20;
    this.view22 = view22;
    this.view27 = view27;
    this.view33 = view33;
    this.view34 = view34;
    this.viewFeedBack = viewFeedBack;
    this.viewKillSwitch = viewKillSwitch;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewProtocol = viewProtocol;
    this.viewSplitTunneling = viewSplitTunneling;
    this.viewSuggestLocation = viewSuggestLocation;
    this.viewTos = viewTos;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root or
   * only gets root's layout parameters.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * For a tree already inflated from R.layout.fragment_setting; view must be its root.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the lookup keyed on
    // R.layout.fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
