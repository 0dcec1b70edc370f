/*
 * Holds typed references to the root FrameLayout of the fragment_artist_search layout and to six
 * views inside it, among them a SmartRefreshLayout and the rvSearchArtist RecyclerView. Both
 * inflate methods end in bind, which looks the six views up by id in a fixed order and throws on
 * the first one absent. So every public field is non-null once an instance exists. getRoot hands
 * back the same view that was given to bind.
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

public final class FragmentArtistSearchBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rvSearchArtist;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Private, so bind is the only way in, and bind passes only views it has found.
   */
  private FragmentArtistSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSearchTop, @NonNull LinearLayout llNoSearchData,
      @NonNull FrameLayout loadingScreen, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearchArtist, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.frameSearchTop = frameSearchTop;
    this.llNoSearchData = llNoSearchData;
    this.loadingScreen = loadingScreen;
    this.refreshLayout = refreshLayout;
    this.rvSearchArtist = rvSearchArtist;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here; the false keeps the inflater from
    // attaching, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_artist_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameSearchTop;
      FrameLayout frameSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchTop == null) {
        break missingId;
      }

      id = R.id.llNoSearchData;
      LinearLayout llNoSearchData = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearchData == null) {
        break missingId;
      }

      // The layout id is loading_screen while the field is loadingScreen, so searching the layout
      // for the field name will not find it.
      id = R.id.loading_screen;
      FrameLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchArtist;
      RecyclerView rvSearchArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchArtist == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view given to bind is not a
      // FrameLayout.
      return new FragmentArtistSearchBinding((FrameLayout) rootView, frameSearchTop, llNoSearchData,
          loadingScreen, refreshLayout, rvSearchArtist, tvErrorMessage);
    }
    // id names whichever lookup failed: if only tvErrorMessage is absent, the first five lookups
    // pass and the message names tvErrorMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
