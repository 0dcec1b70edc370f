/*
 * Wraps the item_singer_home_shimer layout and keeps only its root LinearLayout; no children are
 * looked up, so bind never reports a missing ID.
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

public final class ItemSingerHomeShimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSingerHomeShimerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingerHomeShimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingerHomeShimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only and is attached afterwards only
    // if asked.
    View root = inflater.inflate(R.layout.item_singer_home_shimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingerHomeShimerBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this null check is the only validation; a root that is
    // not a LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSingerHomeShimerBinding((LinearLayout) rootView);
  }
}
