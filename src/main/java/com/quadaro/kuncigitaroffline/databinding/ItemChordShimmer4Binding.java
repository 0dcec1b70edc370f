/*
 * Binds a placeholder row whose single required child is a view with id ivImageChordItem, under a
 * ConstraintLayout root. inflate reads a literal layout id, adds the result to parent only on
 * request, and delegates to bind, which rejects a root lacking that child by throwing
 * NullPointerException.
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

public final class ItemChordShimmer4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivImageChordItem;

  private ItemChordShimmer4Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemChordShimmer4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordShimmer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable LayoutParams; addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(2131558491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordShimmer4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImageChordItem;
      // Any View subclass with this id is accepted; a missing child leaves the labeled block so
      // the error message can name the id.
      View ivImageChordItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem == null) {
        break missingId;
      }

      return new ItemChordShimmer4Binding((ConstraintLayout) rootView, ivImageChordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
