/*
 * Wraps the activity_started layout's root in a binding with no child references: inflate builds
 * the tree, and bind only checks for null and casts the root to ConstraintLayout.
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

public final class ActivityStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStartedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartedBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would catch a null root, since casting null succeeds; this
    // check stops a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStartedBinding((ConstraintLayout) rootView);
  }
}
