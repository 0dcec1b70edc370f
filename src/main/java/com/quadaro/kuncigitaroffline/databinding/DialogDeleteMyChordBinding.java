/*
 * Binds a delete-confirmation dialog layout holding three TextViews (cancel, delete and the song
 * to delete) under a root ConstraintLayout. The inflate overloads inflate the layout and call
 * bind. bind builds the binding only if all three IDs resolve, and otherwise throws, naming the
 * first missing one.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteMyChordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields are plain TextViews; the binding neither sets their text nor attaches
   * listeners to them.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSongToDelete;

  private DialogDeleteMyChordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvSongToDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSongToDelete = tvSongToDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMyChordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMyChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; addView below attaches it on request, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_delete_my_chord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMyChordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Checked last, so it is reported only when tvCancel and tvDelete were both found.
      id = R.id.tvSongToDelete;
      TextView tvSongToDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSongToDelete == null) {
        break missingId;
      }

      return new DialogDeleteMyChordBinding((ConstraintLayout) rootView, tvCancel, tvDelete,
          tvSongToDelete);
    }
    // Reached only through a break; id then names the missing view, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
