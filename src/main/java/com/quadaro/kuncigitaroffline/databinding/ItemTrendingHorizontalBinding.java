/*
 * Binds the item_trending_horizontal layout, exposing its ConstraintLayout root, a LinearLayout
 * and three TextViews as final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind checks the four children in the order linearLayout7, tv_artist,
 * tv_number_of_trending, tv_title and throws at the first one missing. A binding is only ever
 * built with all four references non-null.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTrendingHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvNumberOfTrending;

  @NonNull
  public final TextView tvTitle;

  private ItemTrendingHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout7, @NonNull TextView tvArtist,
      @NonNull TextView tvNumberOfTrending, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.tvArtist = tvArtist;
    this.tvNumberOfTrending = tvNumberOfTrending;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so the binding's root is the inflated layout
    // itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_trending_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingHorizontalBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_number_of_trending;
      TextView tvNumberOfTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfTrending == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If tv_title were absent, id would still hold R.id.tv_title when the block breaks, so the
      // error names that view. This constructor is reached only after all four lookups succeed.
      return new ItemTrendingHorizontalBinding((ConstraintLayout) rootView, linearLayout7, tvArtist,
          tvNumberOfTrending, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
