/*
 * Exposes the views of the content_killswitch layout as typed fields: a button, a settings icon,
 * four number labels and four description labels. Instances come from the inflate and bind
 * overloads. All of them go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.content_killswitch and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given. ContentKillswitchBindingImpl maps the inflated views and passes them to the
 * protected constructor.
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
import com.google.android.material.button.MaterialButton;

public abstract class ContentKillswitchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOpenVpnSettings;

  @NonNull
  public final ImageView ivSettings;

  /**
   * number1 to number4 pair with txtDescription1 to txtDescription4; ContentKillswitchBindingImpl
   * registers each number directly before its description, for example number2 in slot 4 and
   * txtDescription2 in slot 5.
   */
  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtDescription2;

  @NonNull
  public final TextView txtDescription3;

  @NonNull
  public final TextView txtDescription4;

  /**
   * Parameter order is button, icon, the four numbers, then the four descriptions; a subclass must
   * pass its casts in exactly this order, or views land in the wrong fields or fail the cast.
   */
  protected ContentKillswitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOpenVpnSettings, ImageView ivSettings, TextView number1,
      TextView number2, TextView number3, TextView number4, TextView txtDescription1,
      TextView txtDescription2, TextView txtDescription3, TextView txtDescription4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenVpnSettings = buttonOpenVpnSettings;
    this.ivSettings = ivSettings;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
    this.txtDescription3 = txtDescription3;
    this.txtDescription4 = txtDescription4;
  }

  @NonNull
  public static ContentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; attachToRoot true adds the layout to root.
    return ViewDataBinding.<ContentKillswitchBinding>inflateInternal(inflater, R.layout.content_killswitch, root, attachToRoot, component);
  }

  @NonNull
  public static ContentKillswitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view unattached.
    return ViewDataBinding.<ContentKillswitchBinding>inflateInternal(inflater, R.layout.content_killswitch, null, false, component);
  }

  public static ContentKillswitchBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentKillswitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, so the view must come from content_killswitch.
    return (ContentKillswitchBinding)bind(component, view, R.layout.content_killswitch);
  }
}
