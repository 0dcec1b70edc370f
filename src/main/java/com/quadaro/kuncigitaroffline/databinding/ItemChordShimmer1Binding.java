/*
 * Binds a placeholder row whose only required child is a view with id ivImageChordItem, under a
 * ConstraintLayout root. inflate reads the layout named by a literal resource id, attaches it to
 * parent only on request, and passes it to bind, which throws NullPointerException naming the id
 * if the child is absent.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChordShimmer1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivImageChordItem;

  private ItemChordShimmer1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View ivImageChordItem) {
    this.rootView = rootView;
    this.ivImageChordItem = ivImageChordItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChordShimmer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordShimmer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams and attaching is left to addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordShimmer1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImageChordItem;
      // Typed as View rather than ImageView, so a child of any view class with this id passes; a
      // null result jumps to the error path with id still set.
      View ivImageChordItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem == null) {
        break missingId;
      }

      return new ItemChordShimmer1Binding((ConstraintLayout) rootView, ivImageChordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
