/*
 * Turns the fragment_top_search layout into a holder of typed, final references to its FrameLayout
 * root and six child views. It uses the same ids as FragmentSearchLyricBinding, except that its
 * RecyclerView is looked up under rvSearchTop. inflate always goes through bind, which returns a
 * binding only when every view is found and otherwise throws, naming the first missing id.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameSearchTop;

  @NonNull
  public final LinearLayout llNoSearchData;

  @NonNull
  public final FrameLayout loadingScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The one member that differs from FragmentSearchLyricBinding; a layout carrying rvSearchLyric
   * instead fails bind at this id.
   */
  @NonNull
  public final RecyclerView rvSearchTop;

  @NonNull
  public final TextView tvErrorMessage;

  private FragmentTopSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSearchTop, @NonNull LinearLayout llNoSearchData,
      @NonNull FrameLayout loadingScreen, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearchTop, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.frameSearchTop = frameSearchTop;
    this.llNoSearchData = llNoSearchData;
    this.loadingScreen = loadingScreen;
    this.refreshLayout = refreshLayout;
    this.rvSearchTop = rvSearchTop;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root itself, not parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.fragment_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null ends the block with id still set to that view's
    // id.
    missingId: {
      id = R.id.frame_search_top;
      FrameLayout frameSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchTop == null) {
        break missingId;
      }

      id = R.id.llNoSearchData;
      LinearLayout llNoSearchData = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearchData == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      FrameLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Assigning to SmartRefreshLayout casts the found view, so a different view type under
      // refreshLayout throws ClassCastException at this line.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchTop;
      RecyclerView rvSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTop == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new FragmentTopSearchBinding((FrameLayout) rootView, frameSearchTop, llNoSearchData,
          loadingScreen, refreshLayout, rvSearchTop, tvErrorMessage);
    }
    // Reports the id by resource name, for example one ending in id/rvSearchTop, and throws
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
