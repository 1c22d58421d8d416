/*
 * Holds typed references to the views of the fragment_wg_details layout, along with a
 * ProtocolViewModel variable that the layout can read. Inflate and bind go through ViewDataBinding
 * with R.layout.fragment_wg_details and return this type. The class also carries one mutable piece
 * of state, the view model: setViewmodel, implemented by a subclass, stores it, and getViewmodel
 * reads it back.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.model.ProtocolViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentWgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegenerate;

  @NonNull
  public final ImageView ivCopyIP;

  @NonNull
  public final ImageView ivCopyKey;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView tvGeneratedTime;

  @NonNull
  public final TextView tvLocalIp;

  @NonNull
  public final TextView tvPublicKey;

  @NonNull
  public final View view30;

  @Bindable
  protected ProtocolViewModel mViewmodel;

  /**
   * Stores the thirteen views handed in; the view model is not a parameter, so it starts out null.
   */
  protected FragmentWgDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegenerate, ImageView ivCopyIP, ImageView ivCopyKey, TextView textView48,
      TextView textView54, TextView textView71, TextView textView75, TextView textView76,
      TextView textView77, TextView tvGeneratedTime, TextView tvLocalIp, TextView tvPublicKey,
      View view30) {
    // Java requires the parent constructor first, and it takes the component, the root view and
    // the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegenerate = btnRegenerate;
    this.ivCopyIP = ivCopyIP;
    this.ivCopyKey = ivCopyKey;
    this.textView48 = textView48;
    this.textView54 = textView54;
    this.textView71 = textView71;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.tvGeneratedTime = tvGeneratedTime;
    this.tvLocalIp = tvLocalIp;
    this.tvPublicKey = tvPublicKey;
    this.view30 = view30;
  }

  /**
   * Abstract here, so the concrete subclass decides how a new view model is stored and how the
   * bound views refresh; the annotation allows null.
   */
  public abstract void setViewmodel(@Nullable ProtocolViewModel viewmodel);

  @Nullable
  public ProtocolViewModel getViewmodel() {
    // Returns the field directly, so the result is null until a view model has been stored.
    return mViewmodel;
  }

  @NonNull
  public static FragmentWgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wg_details, root,
   *     attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentWgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false leaves it detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<FragmentWgDetailsBinding>inflateInternal(inflater, R.layout.fragment_wg_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts as a null root with attachToRoot false, so the returned root view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wg_details, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentWgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWgDetailsBinding>inflateInternal(inflater, R.layout.fragment_wg_details, null, false, component);
  }

  public static FragmentWgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWgDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for fragment_wg_details, and the result is cast to this
    // type.
    return (FragmentWgDetailsBinding)bind(component, view, R.layout.fragment_wg_details);
  }
}
