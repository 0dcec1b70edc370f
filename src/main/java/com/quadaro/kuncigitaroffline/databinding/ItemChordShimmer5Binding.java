/*
 * Binds a placeholder row with exactly one required child, a view whose id is ivImageChordItem,
 * inside a ConstraintLayout root. inflate turns a literal layout id into views, attaches them to
 * parent only when asked, and calls bind, which throws NullPointerException with the id's resource
 * name if the child is missing.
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

public final class ItemChordShimmer5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivImageChordItem;

  private ItemChordShimmer5Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemChordShimmer5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordShimmer5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives matching LayoutParams; attachment happens in
    // addView, which requires a non-null parent.
    View root = inflater.inflate(2131558492, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordShimmer5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImageChordItem;
      // Held as a plain View with no narrower cast; a null result means the child is absent and
      // control falls through to the throw.
      View ivImageChordItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChordItem == null) {
        break missingId;
      }

      return new ItemChordShimmer5Binding((ConstraintLayout) rootView, ivImageChordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
