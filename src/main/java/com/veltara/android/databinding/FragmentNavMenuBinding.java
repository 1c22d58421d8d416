/*
 * Declares the typed handle for the fragment_nav_menu layout under Android data binding:
 * twenty-one final view fields, plus static factories that either inflate the layout or attach to
 * a view tree that already exists. Every factory routes into the ViewDataBinding helpers with the
 * same layout resource id, and the library then builds a concrete subclass that fills the fields
 * through the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to their Object-typed twins, so one call to
 * setDefaultComponent affects all of them.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Abstract because view lookup and rebinding live in the subclasses. Callers hold this type and
 * read its fields directly after inflate or bind.
 */
public abstract class FragmentNavMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton exitIB;

  @NonNull
  public final TextView exitTV;

  @NonNull
  public final AppCompatImageButton homeIB;

  @NonNull
  public final TextView homeTV;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final LinearLayout llTosIB;

  @NonNull
  public final LinearLayout llexitIB;

  @NonNull
  public final LinearLayout llhomeIB;

  @NonNull
  public final LinearLayout lllocationIB;

  @NonNull
  public final LinearLayout llsearchIB;

  @NonNull
  public final LinearLayout llsettingsIB;

  @NonNull
  public final AppCompatImageButton locationIB;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final ConstraintLayout openNavCL;

  @NonNull
  public final AppCompatImageButton searchIB;

  @NonNull
  public final TextView searchTV;

  @NonNull
  public final AppCompatImageButton settingsIB;

  @NonNull
  public final TextView settingsTV;

  @NonNull
  public final AppCompatImageButton tosIB;

  @NonNull
  public final TextView tosTV;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks. The view arguments arrive already cast from its binding array, so their order must
   * match this parameter list exactly.
   */
  protected FragmentNavMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton exitIB, TextView exitTV, AppCompatImageButton homeIB, TextView homeTV,
      ImageView ivLogo, ImageView ivMainLogo, LinearLayout llTosIB, LinearLayout llexitIB,
      LinearLayout llhomeIB, LinearLayout lllocationIB, LinearLayout llsearchIB,
      LinearLayout llsettingsIB, AppCompatImageButton locationIB, TextView locationTV,
      ConstraintLayout openNavCL, AppCompatImageButton searchIB, TextView searchTV,
      AppCompatImageButton settingsIB, TextView settingsTV, AppCompatImageButton tosIB,
      TextView tosTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitIB = exitIB;
    this.exitTV = exitTV;
    this.homeIB = homeIB;
    this.homeTV = homeTV;
    this.ivLogo = ivLogo;
    this.ivMainLogo = ivMainLogo;
    this.llTosIB = llTosIB;
    this.llexitIB = llexitIB;
    this.llhomeIB = llhomeIB;
    this.lllocationIB = lllocationIB;
    this.llsearchIB = llsearchIB;
    this.llsettingsIB = llsettingsIB;
    this.locationIB = locationIB;
    this.locationTV = locationTV;
    this.openNavCL = openNavCL;
    this.searchIB = searchIB;
    this.searchTV = searchTV;
    this.settingsIB = settingsIB;
    this.settingsTV = settingsTV;
    this.tosIB = tosIB;
    this.tosTV = tosTV;
  }

  @NonNull
  public static FragmentNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_nav_menu, adds it to root when attachToRoot is
    // true, and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentNavMenuBinding>inflateInternal(inflater, R.layout.fragment_nav_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root view detached. The caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentNavMenuBinding>inflateInternal(inflater, R.layout.fragment_nav_menu, null, false, component);
  }

  public static FragmentNavMenuBinding bind(@NonNull View view) {
    // Use this when the view tree already exists and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentNavMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper returns the base type, hence the cast. It yields this type
    // only when view was inflated from fragment_nav_menu.
    return (FragmentNavMenuBinding)bind(component, view, R.layout.fragment_nav_menu);
  }
}
