/*
 * Holds typed references to the eight required child views of a user-chord row and to its
 * ConstraintLayout root. The root is also exposed as mainChordLayout. Both inflate overloads build
 * the row from the item_my_chord layout and then call bind. bind looks up each child by id and
 * throws NullPointerException with the resource name of the first one missing. The private
 * constructor, reached only from bind, sets every final field, so callers never see a partly
 * filled binding.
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

public final class ItemMyChordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  /**
   * Here frameAction is a LinearLayout, whereas the field of the same name in ItemChordBinding is
   * a FrameLayout, so bind's cast fails with ClassCastException if the layout uses another type.
   */
  @NonNull
  public final LinearLayout frameAction;

  @NonNull
  public final ImageView ivImageChordItem;

  @NonNull
  public final ConstraintLayout layoutChordItem;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout mainChordLayout;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvSongName;

  private ItemMyChordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView editIcon, @NonNull LinearLayout frameAction,
      @NonNull ImageView ivImageChordItem, @NonNull ConstraintLayout layoutChordItem,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout mainChordLayout,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.frameAction = frameAction;
    this.ivImageChordItem = ivImageChordItem;
    this.layoutChordItem = layoutChordItem;
    this.linearLayout3 = linearLayout3;
    this.mainChordLayout = mainChordLayout;
    this.tvCreatedAt = tvCreatedAt;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and its root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for LayoutParams, and addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_chord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first view that was absent.
    // The order runs from deleteIcon to tvSongName, and the search stops at the first miss.
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.frameAction;
      LinearLayout frameAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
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

      // The root is reused rather than looked up, so this step neither changes id nor can break.
      ConstraintLayout mainChordLayout = (ConstraintLayout) rootView;

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyChordBinding((ConstraintLayout) rootView, deleteIcon, editIcon, frameAction,
          ivImageChordItem, layoutChordItem, linearLayout3, mainChordLayout, tvCreatedAt, tvSongName);
    }
    // Converts the numeric id to a package:id/entry name, so a missing editIcon shows up as
    // editIcon in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
