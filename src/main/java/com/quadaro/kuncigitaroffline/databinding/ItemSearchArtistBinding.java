/*
 * Holds typed references to the two required child views of an artist search row, an ImageView and
 * a TextView, under a ConstraintLayout root. inflate builds the row from the item_search_artist
 * layout and calls bind. bind finds ivFolder and then tvArtistName, and throws
 * NullPointerException naming the first one missing.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvArtistName;

  private ItemSearchArtistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFolder,
      @NonNull TextView tvArtistName) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.tvArtistName = tvArtistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and addView attaches the row on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_search_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArtistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path name whichever view was absent; if both
      // are missing, ivFolder is the one reported.
      id = R.id.ivFolder;
      ImageView ivFolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSearchArtistBinding((ConstraintLayout) rootView, ivFolder, tvArtistName);
    }
    // Yields the id's package:id/entry name for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
