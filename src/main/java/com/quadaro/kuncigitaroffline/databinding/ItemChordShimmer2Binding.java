/*
 * Binds a placeholder row with one required child, a view carrying the id ivImageChordItem, inside
 * a ConstraintLayout root. inflate builds the view from a literal layout id, optionally adds it to
 * parent, and always finishes in bind, which fails with the missing id's resource name.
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

public final class ItemChordShimmer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivImageChordItem;

  private ItemChordShimmer2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemChordShimmer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordShimmer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create LayoutParams, and addView runs only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(2131558489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordShimmer2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImageChordItem;
      // The lookup accepts any View subclass with this id; if none is found, control leaves the
      // labeled block and the exception below names the id.
      View ivImageChordItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem == null) {
        break missingId;
      }

      return new ItemChordShimmer2Binding((ConstraintLayout) rootView, ivImageChordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
