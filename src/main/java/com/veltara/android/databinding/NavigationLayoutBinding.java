/*
 * View binding for navigation_layout: inflate builds the layout, and bind wraps its LinearLayout
 * root, which getRoot then returns.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltara.android.R;

/**
 * Holds the navigation_layout root, the drawer content that activity_main_tv includes. Its rows
 * are found by id on the navigation view, so no child has a field here.
 */
public final class NavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavigationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so the root is attached at most once.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root view is not a LinearLayout.
    return new NavigationLayoutBinding((LinearLayout) rootView);
  }
}
