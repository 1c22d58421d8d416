/*
 * Wraps the fragment_split_tunneling_new layout with view binding and exposes only its FrameLayout
 * root. inflate inflates detached, adds the view to the parent itself when asked, and then hands
 * the root to bind. bind checks the root for null and wraps it; there are no data variables or
 * observers.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltara.android.R;

public final class FragmentSplitTunnelingNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSplitTunnelingNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitTunnelingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitTunnelingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_split_tunneling_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitTunnelingNewBinding bind(@NonNull View rootView) {
    // Fails fast with the argument's name; a root that is not a FrameLayout fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSplitTunnelingNewBinding((FrameLayout) rootView);
  }
}
