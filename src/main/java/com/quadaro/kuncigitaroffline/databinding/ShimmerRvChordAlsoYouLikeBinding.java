/*
 * Binds the shimmer_rv_chord_also_you_like layout, keeping its LinearLayout root and five child
 * views typed as plain View. inflate builds the tree and hands the root to bind. bind looks up
 * iv_image_chord_item and then the IDs suffixed 2 to 5 in order, building the binding only when
 * all five are present. On the first failed lookup it throws with that view's resource name.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerRvChordAlsoYouLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View instead of a specific widget, so the layout may use any view class for these
   * five IDs without a cast failing.
   */
  @NonNull
  public final View ivImageChordItem;

  @NonNull
  public final View ivImageChordItem2;

  @NonNull
  public final View ivImageChordItem3;

  @NonNull
  public final View ivImageChordItem4;

  @NonNull
  public final View ivImageChordItem5;

  private ShimmerRvChordAlsoYouLikeBinding(@NonNull LinearLayout rootView,
      @NonNull View ivImageChordItem, @NonNull View ivImageChordItem2,
      @NonNull View ivImageChordItem3, @NonNull View ivImageChordItem4,
      @NonNull View ivImageChordItem5) {
    this.rootView = rootView;
    this.ivImageChordItem = ivImageChordItem;
    this.ivImageChordItem2 = ivImageChordItem2;
    this.ivImageChordItem3 = ivImageChordItem3;
    this.ivImageChordItem4 = ivImageChordItem4;
    this.ivImageChordItem5 = ivImageChordItem5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRvChordAlsoYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRvChordAlsoYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the binding holds the layout root; when
    // attachToParent is true it is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.shimmer_rv_chord_also_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRvChordAlsoYouLikeBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_image_chord_item;
      View ivImageChordItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem == null) {
        break missingId;
      }

      id = R.id.iv_image_chord_item_2;
      View ivImageChordItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem2 == null) {
        break missingId;
      }

      // If iv_image_chord_item_3 were missing, the first two lookups succeed, id is set to
      // R.id.iv_image_chord_item_3 and the block breaks. The message names that ID, and items 4
      // and 5 are never looked up.
      id = R.id.iv_image_chord_item_3;
      View ivImageChordItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem3 == null) {
        break missingId;
      }

      id = R.id.iv_image_chord_item_4;
      View ivImageChordItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem4 == null) {
        break missingId;
      }

      id = R.id.iv_image_chord_item_5;
      View ivImageChordItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem5 == null) {
        break missingId;
      }

      // A root other than LinearLayout fails at this cast after the five lookups succeed.
      return new ShimmerRvChordAlsoYouLikeBinding((LinearLayout) rootView, ivImageChordItem,
          ivImageChordItem2, ivImageChordItem3, ivImageChordItem4, ivImageChordItem5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
