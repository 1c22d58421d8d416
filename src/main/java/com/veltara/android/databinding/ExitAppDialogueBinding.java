/*
 * Wraps the exit_app_dialogue layout. inflate builds the view tree, and bind looks up four
 * TextViews by id under a LinearLayout root and returns an object that holds them for direct
 * access. Both inflate overloads end in bind, so a layout that lacks any of the four ids fails
 * with a NullPointerException naming that id.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltara.android.R;

public final class ExitAppDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvAreYouSure;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  private ExitAppDialogueBinding(@NonNull LinearLayout rootView, @NonNull TextView textView49,
      @NonNull TextView tvAreYouSure, @NonNull TextView tvCancel, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.textView49 = textView49;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout itself.
    // With true, LayoutInflater would return the parent, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.exit_app_dialogue, parent, false);
    if (attachToParent) {
      // Callers must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppDialogueBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id left in "id" for the error message.
    int id;
    missingId:
    {
      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      TextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ExitAppDialogueBinding((LinearLayout) rootView, textView49, tvAreYouSure, tvCancel,
          tvLogout);
    }
    // getResourceName gives the full name, of the form package:id/tvCancel, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
