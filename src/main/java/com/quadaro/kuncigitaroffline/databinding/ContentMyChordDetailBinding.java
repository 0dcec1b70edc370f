/*
 * Binds a layout whose only bound view is its root ConstraintLayout; no children are looked up, so
 * the binding holds just that root. The inflate overloads create the view and pass it to bind,
 * which checks for null and wraps it.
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

public final class ContentMyChordDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private ContentMyChordDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyChordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyChordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_my_chord_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyChordDetailBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard on input; a
    // null rootView stops here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ContentMyChordDetailBinding((ConstraintLayout) rootView);
  }
}
