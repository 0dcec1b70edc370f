/*
 * Turns the fragment_search_lyric layout into one object holding typed, final references to its
 * root and six child views. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks the children up by id in a fixed order and either calls the private constructor or
 * throws, naming the first id it failed to find. Nothing is cached between calls, so each inflated
 * tree needs its own binding.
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

public final class FragmentSearchLyricBinding implements ViewBinding {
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
  public final RecyclerView rvSearchLyric;

  @NonNull
  public final TextView tvErrorMessage;

  private FragmentSearchLyricBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameSearchTop, @NonNull LinearLayout llNoSearchData,
      @NonNull FrameLayout loadingScreen, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearchLyric, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.frameSearchTop = frameSearchTop;
    this.llNoSearchData = llNoSearchData;
    this.loadingScreen = loadingScreen;
    this.refreshLayout = refreshLayout;
    this.rvSearchLyric = rvSearchLyric;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind is handed the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_search_lyric, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLyricBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labeled
    // block, id still holds the missing view's id for the message below.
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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchLyric;
      RecyclerView rvSearchLyric = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLyric == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new FragmentSearchLyricBinding((FrameLayout) rootView, frameSearchTop, llNoSearchData,
          loadingScreen, refreshLayout, rvSearchLyric, tvErrorMessage);
    }
    // getResourceName maps the int id to a readable name of the form package:id/entry, for example
    // one ending in id/rvSearchLyric if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
