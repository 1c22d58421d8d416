/*
 * Gives typed access to the views of R.layout.fragment_protocol: each identified view gets one
 * final field, set once by the protected constructor. Static factories either inflate that layout
 * or attach to a tree that is already inflated. Each inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and the twin hands
 * off to ViewDataBinding, which creates the binding instance and runs a subclass constructor. The
 * class binds no data itself, so callers work with the views directly through the fields.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public abstract class FragmentProtocolBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned exactly once in the constructor, so each one refers to the
   * same view for the whole life of the binding; no setter can swap a view later.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView211;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivBackProto;

  @NonNull
  public final ImageView ivLockKS;

  @NonNull
  public final ImageView ivPort;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView txtKillswitch;

  @NonNull
  public final TextView txtPort;

  @NonNull
  public final View view22;

  @NonNull
  public final View view27;

  @NonNull
  public final View viewKeyRotation;

  @NonNull
  public final View viewProtocolPort;

  @NonNull
  public final View viewWGDetails;

  /**
   * ViewDataBinding uses _localFieldCount to allocate listeners for observed fields. The view
   * arguments arrive in a fixed order that a subclass must match exactly: the two ImageButtons,
   * seven ImageViews, nine TextViews and five Views sit next to others of the same type, so a
   * swapped pair would still compile.
   */
  protected FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, ImageButton imageButton2, ImageView imageView20,
      ImageView imageView211, ImageView imageView22, ImageView imageView23, ImageView ivBackProto,
      ImageView ivLockKS, ImageView ivPort, TextView textView38, TextView textView39,
      TextView textView49, TextView textView52, TextView textView58, TextView textView59,
      TextView tvProtocol, TextView txtKillswitch, TextView txtPort, View view22, View view27,
      View viewKeyRotation, View viewProtocolPort, View viewWGDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageView20 = imageView20;
    this.imageView211 = imageView211;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.ivBackProto = ivBackProto;
    this.ivLockKS = ivLockKS;
    this.ivPort = ivPort;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView49 = textView49;
    this.textView52 = textView52;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.tvProtocol = tvProtocol;
    this.txtKillswitch = txtKillswitch;
    this.txtPort = txtPort;
    this.view22 = view22;
    this.view27 = view27;
    this.viewKeyRotation = viewKeyRotation;
    this.viewProtocolPort = viewProtocolPort;
    this.viewWGDetails = viewWGDetails;
  }

  /**
   * Uses the default component, so an app-wide DataBindingComponent, if one is set, applies. When
   * attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters and the tree is returned detached.
   */
  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_protocol and returns the binding for its root,
    // typed to this class by the explicit type argument.
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available here, so the tree is inflated detached, with a null root and
    // attachToRoot false; root-level layout attributes that need a parent are not resolved against
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, null, false, component);
  }

  /**
   * For views already inflated elsewhere; view has to be the root of that tree for the lookup
   * under R.layout.fragment_protocol to yield this class.
   */
  @NonNull
  public static FragmentProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this class, whose lookup is
    // keyed by this layout.
    return (FragmentProtocolBinding)bind(component, view, R.layout.fragment_protocol);
  }
}
