/*
 * Holds typed references to the views of the card_subject layout so callers reach the card's name
 * text without looking it up by ID. A caller either inflates the layout, optionally attaching it
 * to a parent, or passes an already inflated root to bind. bind resolves the single required child
 * and wraps root and child in an instance; if the child is absent it throws with the missing ID's
 * resource name.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltara.android.R;

public final class CardSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardName;

  private CardSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardName) {
    this.rootView = rootView;
    this.cardName = cardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is the layout's own
    // root rather than the parent that LayoutInflater returns when attaching; with attachToParent
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.card_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break past the return, so only the failure path
    // reaches the exception below.
    missingId: {
      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CardSubjectBinding((ConstraintLayout) rootView, cardName);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
