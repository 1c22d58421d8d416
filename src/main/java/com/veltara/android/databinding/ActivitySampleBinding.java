/*
 * Holds the three FrameLayouts of the activity_sample layout under a ConstraintLayout root, using
 * view binding with no data binding. inflate always inflates detached and then attaches by hand if
 * asked. bind looks up each required child by id and builds the object only when all three are
 * found. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltara.android.R;

public final class ActivitySampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainFL;

  @NonNull
  public final FrameLayout navFragment;

  @NonNull
  public final FrameLayout navFragmentPlaceholder;

  private ActivitySampleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mainFL,
      @NonNull FrameLayout navFragment, @NonNull FrameLayout navFragmentPlaceholder) {
    this.rootView = rootView;
    this.mainFL = mainFL;
    this.navFragment = navFragment;
    this.navFragmentPlaceholder = navFragmentPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs to search from.
    View root = inflater.inflate(R.layout.activity_sample, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the first lookup that failed. Example: if main_FL exists but
    // nav_fragment does not, id is R.id.nav_fragment when the throw below runs.
    missingId: {
      id = R.id.main_FL;
      FrameLayout mainFL = ViewBindings.findChildViewById(rootView, id);
      if (mainFL == null) {
        break missingId;
      }

      id = R.id.nav_fragment;
      FrameLayout navFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFragment == null) {
        break missingId;
      }

      id = R.id.nav_fragment_placeholder;
      FrameLayout navFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (navFragmentPlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySampleBinding((ConstraintLayout) rootView, mainFL, navFragment,
          navFragmentPlaceholder);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
