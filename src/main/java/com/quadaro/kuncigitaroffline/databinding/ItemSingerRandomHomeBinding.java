/*
 * Binds the item_singer_random_home layout, whose FrameLayout root holds a single TextView reached
 * through tvSingerName. inflate builds the tree and delegates to bind. bind either returns a
 * binding with both references set or throws with the name of the missing ID.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSingerRandomHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSingerName;

  private ItemSingerRandomHomeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSingerName) {
    this.rootView = rootView;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingerRandomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingerRandomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so with attachToParent true a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_singer_random_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingerRandomHomeBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_singer_name;
      TextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      // The FrameLayout cast means a root of any other type fails with ClassCastException even
      // when the TextView is found.
      return new ItemSingerRandomHomeBinding((FrameLayout) rootView, tvSingerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
