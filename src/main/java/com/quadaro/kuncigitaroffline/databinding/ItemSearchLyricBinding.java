/*
 * Holds typed references to the item_search_lyric layout's root ConstraintLayout and its five
 * child views, so callers use fields instead of repeated ID lookups. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order. It builds the instance only when all
 * five exist, and otherwise throws with the name of the first absent ID. All fields are final and
 * set once in the private constructor, so a binding always refers to the same view objects.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchLyricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageChordItem;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvArtisName;

  @NonNull
  public final TextView tvLyricHighlight;

  @NonNull
  public final TextView tvSongTitle;

  private ItemSearchLyricBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageChordItem, @NonNull LinearLayout llItems,
      @NonNull TextView tvArtisName, @NonNull TextView tvLyricHighlight,
      @NonNull TextView tvSongTitle) {
    this.rootView = rootView;
    this.ivImageChordItem = ivImageChordItem;
    this.llItems = llItems;
    this.tvArtisName = tvArtisName;
    this.tvLyricHighlight = tvLyricHighlight;
    this.tvSongTitle = tvSongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLyricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without adding it. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_lyric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLyricBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_image_chord_item;
      ImageView ivImageChordItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_artis_name;
      TextView tvArtisName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtisName == null) {
        break missingId;
      }

      id = R.id.tv_lyric_highlight;
      TextView tvLyricHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricHighlight == null) {
        break missingId;
      }

      id = R.id.tv_song_title;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemSearchLyricBinding((ConstraintLayout) rootView, ivImageChordItem, llItems,
          tvArtisName, tvLyricHighlight, tvSongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
