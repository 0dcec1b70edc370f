/*
 * Binds the item_singer layout, a ConstraintLayout root with one ImageView and one TextView
 * exposed as final fields. inflate creates the view tree and hands the root to bind. bind fetches
 * the two children in order and throws with the resource name of the first one it cannot find.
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

public final class ItemSingerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvsingerName;

  private ItemSingerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFolder,
      @NonNull TextView tvsingerName) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.tvsingerName = tvsingerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the root is
    // added afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_singer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingerBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvsinger_name;
      TextView tvsingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvsingerName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ItemSingerBinding((ConstraintLayout) rootView, ivFolder, tvsingerName);
    }
    // Resolves the integer ID to its full resource name, in the package:type/entry form, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
