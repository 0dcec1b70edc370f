/*
 * Turns the activity_singer_by_abjad layout into one object of typed view references, several of
 * them third-party views: SmartRefreshLayout, StandaloneScrollBar and ShimmerFrameLayout. inflate
 * builds the tree and passes its root to bind, which fetches seven children by id and hands them,
 * with the root, to the private constructor. The first absent id aborts with a
 * NullPointerException naming it, so a built binding holds every view.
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

import com.quadaro.kuncigitaroffline.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hieupt.android.standalonescrollbar.StandaloneScrollBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySingerByAbjadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSingerByAbjad;

  @NonNull
  public final StandaloneScrollBar scrollbar;

  @NonNull
  public final ShimmerFrameLayout shimerSinger;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvSingerName;

  /**
   * Only bind calls this, after all seven lookups returned non-null.
   */
  private ActivitySingerByAbjadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSingerByAbjad, @NonNull StandaloneScrollBar scrollbar,
      @NonNull ShimmerFrameLayout shimerSinger, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvSingerName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvSingerByAbjad = rvSingerByAbjad;
    this.scrollbar = scrollbar;
    this.shimerSinger = shimerSinger;
    this.toolBar = toolBar;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingerByAbjadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call below passes parent with attachToRoot false, so LayoutInflater gives the root
   * layout params for that parent. A true attachToParent needs a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySingerByAbjadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_singer_by_abjad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingerByAbjadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    // Success returns inside the block, so the code after it runs only after a break, with id
    // naming the failed lookup.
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

      id = R.id.rvSingerByAbjad;
      RecyclerView rvSingerByAbjad = ViewBindings.findChildViewById(rootView, id);
      if (rvSingerByAbjad == null) {
        break missingId;
      }

      id = R.id.scrollbar;
      StandaloneScrollBar scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      // The resource id is shimer_singer while the field is shimerSinger. The error message uses
      // the resource name, so it would read package:id/shimer_singer.
      id = R.id.shimer_singer;
      ShimmerFrameLayout shimerSinger = ViewBindings.findChildViewById(rootView, id);
      if (shimerSinger == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvSingerName;
      AppCompatTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other top element throws
      // ClassCastException.
      return new ActivitySingerByAbjadBinding((ConstraintLayout) rootView, ivBack, refreshLayout,
          rvSingerByAbjad, scrollbar, shimerSinger, toolBar, tvSingerName);
    }
    // Example: if rvSingerByAbjad is absent, ivBack and refreshLayout pass, id is
    // R.id.rvSingerByAbjad, and the message ends with a name of the form
    // package:id/rvSingerByAbjad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
