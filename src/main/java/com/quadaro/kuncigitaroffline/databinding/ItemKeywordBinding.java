/*
 * Holds typed references to the seven required child views of a keyword row and to its
 * ConstraintLayout root. The children are a background ConstraintLayout, two FrameLayouts, three
 * ImageViews and a TextView. inflate builds the row from the item_keyword layout and always goes
 * through bind, which finds each child by id in a fixed order and throws NullPointerException
 * naming the first one missing. Fields are final and set only by the private constructor that bind
 * calls, so a returned binding never holds null.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by its own id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bgItem;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final FrameLayout frameStartImage;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDeleteKeyword;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final TextView tvKeywordString;

  private ItemKeywordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgItem,
      @NonNull FrameLayout frameEnd, @NonNull FrameLayout frameStartImage,
      @NonNull ImageView ivClock, @NonNull ImageView ivDeleteKeyword, @NonNull ImageView ivDots,
      @NonNull TextView tvKeywordString) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.frameEnd = frameEnd;
    this.frameStartImage = frameStartImage;
    this.ivClock = ivClock;
    this.ivDeleteKeyword = ivDeleteKeyword;
    this.ivDots = ivDots;
    this.tvKeywordString = tvKeywordString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams, and attachment is done by addView
    // instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that failed. Lookups
    // go from bgItem to tvKeywordString and stop at the first miss, so when several ids are absent
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.bgItem;
      ConstraintLayout bgItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.frameEnd;
      FrameLayout frameEnd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameEnd == null) {
        break missingId;
      }

      id = R.id.frameStartImage;
      FrameLayout frameStartImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameStartImage == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivDeleteKeyword;
      ImageView ivDeleteKeyword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteKeyword == null) {
        break missingId;
      }

      id = R.id.ivDots;
      ImageView ivDots = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.tvKeywordString;
      TextView tvKeywordString = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordString == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout, even after
      // every child was found.
      return new ItemKeywordBinding((ConstraintLayout) rootView, bgItem, frameEnd, frameStartImage,
          ivClock, ivDeleteKeyword, ivDots, tvKeywordString);
    }
    // getResourceName gives the id in package:id/entry form, so the message names the view rather
    // than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
