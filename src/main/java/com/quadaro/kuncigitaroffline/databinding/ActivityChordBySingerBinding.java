/*
 * Holds typed references to the views of one inflated chord-by-singer screen. inflate builds the
 * view tree and hands it to bind. bind looks up each required child by id and stops at the first
 * one that is absent, so a binding only exists when every field is set.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadaro.kuncigitaroffline.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the activity_chord_by_singer layout: a singer's chord list. All are required.
 */
public final class ActivityChordBySingerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChordBySinger;

  @NonNull
  public final ShimmerFrameLayout shimerLoading;

  @NonNull
  public final AppCompatTextView tvSingerName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityChordBySingerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvChordBySinger, @NonNull ShimmerFrameLayout shimerLoading,
      @NonNull AppCompatTextView tvSingerName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvChordBySinger = rvChordBySinger;
    this.shimerLoading = shimerLoading;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChordBySingerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChordBySingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned root is the
    // layout's own root, not the parent. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chord_by_singer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChordBySingerBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvChordBySinger;
      RecyclerView rvChordBySinger = ViewBindings.findChildViewById(rootView, id);
      if (rvChordBySinger == null) {
        break missingId;
      }

      id = R.id.shimerLoading;
      ShimmerFrameLayout shimerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimerLoading == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      AppCompatTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityChordBySingerBinding((ConstraintLayout) rootView, ivBack, refreshLayout,
          rvChordBySinger, shimerLoading, tvSingerName);
    }
    // The resource name, rather than the raw integer, goes into the message so the missing view
    // can be read from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
