/*
 * Builds a view-binding handle for fragment_nav_menu_new, with no binding expressions or dirty
 * tracking. inflate turns the layout into a view tree, optionally adds it to a parent, and always
 * finishes through bind. bind looks up fourteen required children by id and treats the root itself
 * as openNavCL. The lookups run in a fixed order and stop at the first absent id, which becomes
 * the message of a NullPointerException; if every lookup succeeds, the private constructor stores
 * the views in final fields.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltara.android.R;

/**
 * Final and created only from bind, so every instance has all its fields non-null.
 */
public final class FragmentNavMenuNewBinding implements ViewBinding {
  /**
   * The same object as openNavCL. getRoot returns it with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so that bind, after checking every lookup, is the only way to get an instance.
   */
  private FragmentNavMenuNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exitIB, @NonNull TextView exitTV,
      @NonNull AppCompatImageButton homeIB, @NonNull TextView homeTV, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMainLogo, @NonNull AppCompatImageButton locationIB,
      @NonNull TextView locationTV, @NonNull ConstraintLayout openNavCL,
      @NonNull AppCompatImageButton searchIB, @NonNull TextView searchTV,
      @NonNull AppCompatImageButton settingsIB, @NonNull TextView settingsTV,
      @NonNull AppCompatImageButton tosIB, @NonNull TextView tosTV) {
    this.rootView = rootView;
    this.exitIB = exitIB;
    this.exitTV = exitTV;
    this.homeIB = homeIB;
    this.homeTV = homeTV;
    this.ivLogo = ivLogo;
    this.ivMainLogo = ivMainLogo;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container's layout params are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. This keeps the returned
    // view the layout's own root rather than the parent, which bind needs for its lookups and
    // cast. The add is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_nav_menu_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavMenuNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block to the error path. The block ends in a
    // return, so the error path runs only after a break.
    missingId: {
      id = R.id.exit_IB;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this id.
      AppCompatImageButton exitIB = ViewBindings.findChildViewById(rootView, id);
      if (exitIB == null) {
        break missingId;
      }

      id = R.id.exit_TV;
      TextView exitTV = ViewBindings.findChildViewById(rootView, id);
      if (exitTV == null) {
        break missingId;
      }

      id = R.id.home_IB;
      AppCompatImageButton homeIB = ViewBindings.findChildViewById(rootView, id);
      if (homeIB == null) {
        break missingId;
      }

      id = R.id.home_TV;
      TextView homeTV = ViewBindings.findChildViewById(rootView, id);
      if (homeTV == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMainLogo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.location_IB;
      AppCompatImageButton locationIB = ViewBindings.findChildViewById(rootView, id);
      if (locationIB == null) {
        break missingId;
      }

      id = R.id.location_TV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      // The root is not looked up. The cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout openNavCL = (ConstraintLayout) rootView;

      id = R.id.search_IB;
      AppCompatImageButton searchIB = ViewBindings.findChildViewById(rootView, id);
      if (searchIB == null) {
        break missingId;
      }

      id = R.id.search_TV;
      TextView searchTV = ViewBindings.findChildViewById(rootView, id);
      if (searchTV == null) {
        break missingId;
      }

      id = R.id.settings_IB;
      AppCompatImageButton settingsIB = ViewBindings.findChildViewById(rootView, id);
      if (settingsIB == null) {
        break missingId;
      }

      id = R.id.settings_TV;
      TextView settingsTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsTV == null) {
        break missingId;
      }

      id = R.id.tos_IB;
      AppCompatImageButton tosIB = ViewBindings.findChildViewById(rootView, id);
      if (tosIB == null) {
        break missingId;
      }

      id = R.id.tos_TV;
      TextView tosTV = ViewBindings.findChildViewById(rootView, id);
      if (tosTV == null) {
        break missingId;
      }

      // The root view fills two fields here, rootView and openNavCL.
      return new FragmentNavMenuNewBinding((ConstraintLayout) rootView, exitIB, exitTV, homeIB,
          homeTV, ivLogo, ivMainLogo, locationIB, locationTV, openNavCL, searchIB, searchTV,
          settingsIB, settingsTV, tosIB, tosTV);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // id, for example the tos_TV entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
