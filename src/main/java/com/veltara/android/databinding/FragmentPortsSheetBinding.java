/*
 * Data binding base type for the fragment_ports_sheet layout: five view fields, a protected
 * constructor for the concrete subclass, and inflate and bind factories. The non-deprecated
 * factories fetch DataBindingUtil's default component and pass it to the Object-typed overloads.
 * Those overloads call the ViewDataBinding helpers with R.layout.fragment_ports_sheet.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * view21 is typed as a plain View, so callers get no widget-specific methods on it.
 */
public abstract class FragmentPortsSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RecyclerView llView;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final View view21;

  /**
   * The argument order is the contract with the subclass, which supplies the views already cast.
   */
  protected FragmentPortsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, MaterialButton btnCancel, RecyclerView llView,
      TextView textView43, View view21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.llView = llView;
    this.textView43 = textView43;
    this.view21 = view21;
  }

  @NonNull
  public static FragmentPortsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPortsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated sheet is added to root during inflation.
    return ViewDataBinding.<FragmentPortsSheetBinding>inflateInternal(inflater, R.layout.fragment_ports_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. Add getRoot() to a container before it can be shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPortsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the component is the only choice left to
    // the caller.
    return ViewDataBinding.<FragmentPortsSheetBinding>inflateInternal(inflater, R.layout.fragment_ports_sheet, null, false, component);
  }

  public static FragmentPortsSheetBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from fragment_ports_sheet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentPortsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the helper returns ViewDataBinding. A view inflated from another
    // layout does not produce this type.
    return (FragmentPortsSheetBinding)bind(component, view, R.layout.fragment_ports_sheet);
  }
}
