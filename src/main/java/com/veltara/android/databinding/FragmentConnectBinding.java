/*
 * Declares the binding for the fragment_connect layout: typed references to its views, among them
 * a ToggleSwitch, two Groups and a Guideline, plus four bindable variables of types
 * TImerViewModel, ExpiryTimerVM, ProtocolViewModel and ObservableTunnel. Each variable has a
 * protected backing field, a getter and an abstract setter that the concrete subclass implements,
 * so reads go straight to the field while writes go through the subclass. Static inflate and bind
 * methods create the binding for a new or existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;
import com.veltara.android.model.ObservableTunnel;
import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.model.TImerViewModel;
import com.veltara.android.viewmodel.ExpiryTimerVM;
import com.veltara.android.widget.ToggleSwitch;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentConnectBinding extends ViewDataBinding {
  /**
   * Exposed as a FrameLayout, so callers can add or remove child views through it directly.
   */
  @NonNull
  public final FrameLayout ConatinerIcon;

  @NonNull
  public final MaterialButton btnChangeServer;

  /**
   * A Guideline only positions other views in its ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgmenu;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivConnectDesConnect;

  @NonNull
  public final ImageView ivConnectDesConnectFocus;

  @NonNull
  public final ImageView ivConnectDesConnectNew;

  @NonNull
  public final ImageView ivConnectDesConnectNewFocus;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final ImageView ivConnectingStatus;

  @NonNull
  public final ImageView ivConnectionStatus;

  @NonNull
  public final ImageView ivPing;

  @NonNull
  public final ImageView ivPingNew;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout99;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llConnecting;

  @NonNull
  public final LinearLayout llConnectionTime;

  /**
   * Held as a ConstraintLayout, so its children are laid out by constraints rather than in a row
   * or column.
   */
  @NonNull
  public final ConstraintLayout llMainConnect;

  /**
   * Typed as plain View, unlike the other ll fields, so only View methods such as
   * setOnClickListener or setVisibility are available.
   */
  @NonNull
  public final View llServerSelection;

  @NonNull
  public final ConstraintLayout llServerSelectionTimer;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * Groups apply visibility to every view they reference, so hiding llgpConnect or llgpDisConnect
   * hides a set of views at once.
   */
  @NonNull
  public final Group llgpConnect;

  @NonNull
  public final Group llgpDisConnect;

  @NonNull
  public final ImageView serverImage;

  @NonNull
  public final ImageView serverImageTimer;

  @NonNull
  public final ImageView serverImageTimerNew;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView serverNameTimer;

  @NonNull
  public final TextView serverNameTimerNew;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView70;

  /**
   * A ToggleSwitch from this app's widget package, held with its own type so its methods can be
   * called without a cast.
   */
  @NonNull
  public final ToggleSwitch tunnelSwitch;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPingNew;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvSrvTimer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusConnecting;

  @NonNull
  public final View view17;

  @NonNull
  public final View view20;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  @Bindable
  protected TImerViewModel mViewmodelTim;

  @Bindable
  protected ExpiryTimerVM mItem;

  @Bindable
  protected ProtocolViewModel mViewmodelProtocol;

  @Bindable
  protected ObservableTunnel mTunnelConn;

  /**
   * Views are stored in parameter order, which the subclass constructor must match exactly, since
   * many parameters share a type and a swap would still compile.
   */
  protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ConatinerIcon, MaterialButton btnChangeServer, Guideline guideline,
      ImageView imageView13, ImageView imageView14, ImageView imageView30, ImageView imageView35,
      ImageView imageView5, ImageView imageView6, ImageView imgmenu, ImageView ivConnect,
      ImageView ivConnectDesConnect, ImageView ivConnectDesConnectFocus,
      ImageView ivConnectDesConnectNew, ImageView ivConnectDesConnectNewFocus,
      ImageView ivConnecting, ImageView ivConnectingStatus, ImageView ivConnectionStatus,
      ImageView ivPing, ImageView ivPingNew, LinearLayout linearLayout7,
      LinearLayout linearLayout99, LinearLayout llConnect, LinearLayout llConnecting,
      LinearLayout llConnectionTime, ConstraintLayout llMainConnect, View llServerSelection,
      ConstraintLayout llServerSelectionTimer, LinearLayout llTimer, Group llgpConnect,
      Group llgpDisConnect, ImageView serverImage, ImageView serverImageTimer,
      ImageView serverImageTimerNew, TextView serverName, TextView serverNameTimer,
      TextView serverNameTimerNew, TextView textView15, TextView textView16, TextView textView30,
      TextView textView43, TextView textView47, TextView textView5, TextView textView50,
      TextView textView6, TextView textView70, ToggleSwitch tunnelSwitch, TextView tvConnect,
      TextView tvConnecting, TextView tvDescription, TextView tvIpAddress, TextView tvLocation,
      TextView tvPing, TextView tvPingNew, TextView tvRemainingTime, TextView tvSrvTimer,
      TextView tvStatus, TextView tvStatusConnecting, View view17, View view20, View view35,
      View view36) {
    // _localFieldCount sizes the base class's table of observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConatinerIcon = ConatinerIcon;
    this.btnChangeServer = btnChangeServer;
    this.guideline = guideline;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView30 = imageView30;
    this.imageView35 = imageView35;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgmenu = imgmenu;
    this.ivConnect = ivConnect;
    this.ivConnectDesConnect = ivConnectDesConnect;
    this.ivConnectDesConnectFocus = ivConnectDesConnectFocus;
    this.ivConnectDesConnectNew = ivConnectDesConnectNew;
    this.ivConnectDesConnectNewFocus = ivConnectDesConnectNewFocus;
    this.ivConnecting = ivConnecting;
    this.ivConnectingStatus = ivConnectingStatus;
    this.ivConnectionStatus = ivConnectionStatus;
    this.ivPing = ivPing;
    this.ivPingNew = ivPingNew;
    this.linearLayout7 = linearLayout7;
    this.linearLayout99 = linearLayout99;
    this.llConnect = llConnect;
    this.llConnecting = llConnecting;
    this.llConnectionTime = llConnectionTime;
    this.llMainConnect = llMainConnect;
    this.llServerSelection = llServerSelection;
    this.llServerSelectionTimer = llServerSelectionTimer;
    this.llTimer = llTimer;
    this.llgpConnect = llgpConnect;
    this.llgpDisConnect = llgpDisConnect;
    this.serverImage = serverImage;
    this.serverImageTimer = serverImageTimer;
    this.serverImageTimerNew = serverImageTimerNew;
    this.serverName = serverName;
    this.serverNameTimer = serverNameTimer;
    this.serverNameTimerNew = serverNameTimerNew;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView30 = textView30;
    this.textView43 = textView43;
    this.textView47 = textView47;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView6 = textView6;
    this.textView70 = textView70;
    this.tunnelSwitch = tunnelSwitch;
    this.tvConnect = tvConnect;
    this.tvConnecting = tvConnecting;
    this.tvDescription = tvDescription;
    this.tvIpAddress = tvIpAddress;
    this.tvLocation = tvLocation;
    this.tvPing = tvPing;
    this.tvPingNew = tvPingNew;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSrvTimer = tvSrvTimer;
    this.tvStatus = tvStatus;
    this.tvStatusConnecting = tvStatusConnecting;
    this.view17 = view17;
    this.view20 = view20;
    this.view35 = view35;
    this.view36 = view36;
  }

  /**
   * Abstract so the subclass can update its own state when the variable changes; the getter below
   * reads the field directly.
   */
  public abstract void setViewmodelTim(@Nullable TImerViewModel viewmodelTim);

  @Nullable
  public TImerViewModel getViewmodelTim() {
    // Null until setViewmodelTim has stored a value.
    return mViewmodelTim;
  }

  /**
   * Accepts null, which getItem then returns.
   */
  public abstract void setItem(@Nullable ExpiryTimerVM item);

  /**
   * Returns whatever setItem last stored, or null if it has not been called.
   */
  @Nullable
  public ExpiryTimerVM getItem() {
    return mItem;
  }

  /**
   * Like the other setters, left abstract for the subclass to implement.
   */
  public abstract void setViewmodelProtocol(@Nullable ProtocolViewModel viewmodelProtocol);

  @Nullable
  public ProtocolViewModel getViewmodelProtocol() {
    return mViewmodelProtocol;
  }

  /**
   * Abstract setter for the ObservableTunnel variable; its annotation allows null.
   */
  public abstract void setTunnelConn(@Nullable ObservableTunnel tunnelConn);

  /**
   * Reads mTunnelConn directly, without touching the views or triggering a rebind.
   */
  @Nullable
  public ObservableTunnel getTunnelConn() {
    return mTunnelConn;
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so most callers need only this or the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_connect and builds the binding in one call, adding the view to root when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree is left unattached.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, null, false, component);
  }

  public static FragmentConnectBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_connect.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime builds for this view, and the cast assumes
    // it is a FragmentConnectBinding.
    return (FragmentConnectBinding)bind(component, view, R.layout.fragment_connect);
  }
}
