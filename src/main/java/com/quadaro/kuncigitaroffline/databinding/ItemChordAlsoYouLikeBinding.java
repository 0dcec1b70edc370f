/*
 * Wraps the item_chord_also_you_like layout: a FrameLayout root with six child views, among them
 * an ImageView and two TextViews. inflate builds the tree and passes the root to bind, which finds
 * each child by id in field order. bind constructs the holder only if all six exist, and otherwise
 * throws with the first missing id.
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

public final class ItemChordAlsoYouLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemMainRoot;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvSongName;

  private ItemChordAlsoYouLikeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemMainRoot, @NonNull ImageView ivSong,
      @NonNull LinearLayout llText, @NonNull LinearLayout llTrend,
      @NonNull TextView tvArtistName, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.itemMainRoot = itemMainRoot;
    this.ivSong = ivSong;
    this.llText = llText;
    this.llTrend = llTrend;
    this.tvArtistName = tvArtistName;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChordAlsoYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordAlsoYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind gets the layout root, and a
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_chord_also_you_like, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordAlsoYouLikeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the view that returned
    // null.
    missingId: {
      id = R.id.itemMainRoot;
      // The lookup searches below rootView, so itemMainRoot must be a descendant rather than the
      // root itself.
      ConstraintLayout itemMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemMainRoot == null) {
        break missingId;
      }

      id = R.id.ivSong;
      ImageView ivSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSong == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.llTrend;
      LinearLayout llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Throws ClassCastException if the top-level view is not a FrameLayout, even after all six
      // lookups succeed.
      return new ItemChordAlsoYouLikeBinding((FrameLayout) rootView, itemMainRoot, ivSong, llText,
          llTrend, tvArtistName, tvSongName);
    }
    // Turns the int id into a package:id/entry name, for example one ending in id/tvSongName if
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
