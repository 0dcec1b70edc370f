/*
 * Wraps the item_abjad layout, a ConstraintLayout root holding a CardView and a TextView, and
 * builds the holder only when bind finds both by id.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAbjadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewAbjad;

  @NonNull
  public final TextView textViewAbjad;

  private ItemAbjadBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardviewAbjad,
      @NonNull TextView textViewAbjad) {
    this.rootView = rootView;
    this.cardviewAbjad = cardviewAbjad;
    this.textViewAbjad = textViewAbjad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbjadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbjadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is attached on the next line when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_abjad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbjadBinding bind(@NonNull View rootView) {
    int id;
    // cardview_abjad is looked up before textViewAbjad, so when both are absent the error names
    // cardview_abjad.
    missingId: {
      id = R.id.cardview_abjad;
      CardView cardviewAbjad = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAbjad == null) {
        break missingId;
      }

      id = R.id.textViewAbjad;
      TextView textViewAbjad = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbjad == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another top-level view type throws
      // ClassCastException here.
      return new ItemAbjadBinding((ConstraintLayout) rootView, cardviewAbjad, textViewAbjad);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
