/*
 * Holds typed references to the eleven required child views of a chord list row and to its
 * ConstraintLayout root, so callers reach each view without their own findViewById calls. Both
 * inflate overloads build the row from the item_chord layout and then call bind. bind looks up
 * every child by id and, at the first one that is absent, throws NullPointerException carrying
 * that id's resource name. Every field is final and is set only by the private constructor, which
 * only bind calls, so a returned binding has no null fields.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final FrameLayout frameAction;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final ImageView ivImageChordItem;

  @NonNull
  public final ConstraintLayout layoutChordItem;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Refers to the same object as rootView, because bind casts the root and passes it for both, so
   * it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainChordLayout;

  @NonNull
  public final TextView tvArtisName;

  @NonNull
  public final TextView tvNumberItem;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvViews;

  private ItemChordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView deleteIcon, @NonNull FrameLayout frameAction,
      @NonNull FrameLayout frameFirst, @NonNull ImageView ivImageChordItem,
      @NonNull ConstraintLayout layoutChordItem, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout mainChordLayout, @NonNull TextView tvArtisName,
      @NonNull TextView tvNumberItem, @NonNull TextView tvSongName, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.deleteIcon = deleteIcon;
    this.frameAction = frameAction;
    this.frameFirst = frameFirst;
    this.ivImageChordItem = ivImageChordItem;
    this.layoutChordItem = layoutChordItem;
    this.linearLayout3 = linearLayout3;
    this.mainChordLayout = mainChordLayout;
    this.tvArtisName = tvArtisName;
    this.tvNumberItem = tvNumberItem;
    this.tvSongName = tvSongName;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent while leaving attachment to the explicit addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. The lookups run in a fixed order and stop at the first miss, so when several views
    // are absent only arrowIcon's position decides which one is reported, e.g. arrowIcon before
    // tvViews.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.frameAction;
      FrameLayout frameAction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      id = R.id.frameFirst;
      FrameLayout frameFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.ivImageChordItem;
      ImageView ivImageChordItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem == null) {
        break missingId;
      }

      id = R.id.layoutChordItem;
      ConstraintLayout layoutChordItem =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChordItem == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root itself is reused here instead of being searched for, so id is not updated and
      // this step cannot break out.
      ConstraintLayout mainChordLayout = (ConstraintLayout) rootView;

      id = R.id.tvArtisName;
      TextView tvArtisName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtisName == null) {
        break missingId;
      }

      id = R.id.tvNumberItem;
      TextView tvNumberItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberItem == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child was found.
      return new ItemChordBinding((ConstraintLayout) rootView, arrowIcon, deleteIcon, frameAction,
          frameFirst, ivImageChordItem, layoutChordItem, linearLayout3, mainChordLayout,
          tvArtisName, tvNumberItem, tvSongName, tvViews);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // tvViews is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
