/*
 * Turns the fragment_trending layout into a holder of typed, final references to its
 * ConstraintLayout root and seven child views. These include a SmartRefreshLayout, a
 * ClassicsFooter, a ScrollingPagerIndicator and two RecyclerViews. inflate builds the tree and
 * hands its root to bind, which looks each child up by id in field order. bind either returns the
 * full binding or throws with the name of the first id it could not find.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyHistoryPage;

  @NonNull
  public final ConstraintLayout header;

  /**
   * A ScrollingPagerIndicator; bind only checks that it exists and connects it to nothing.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * A ClassicsFooter from the same library as SmartRefreshLayout, looked up under its own id
   * separately from refreshLayout.
   */
  @NonNull
  public final ClassicsFooter loadFooterLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final RecyclerView rvTrendingTopThree;

  private FragmentTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyHistoryPage, @NonNull ConstraintLayout header,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ClassicsFooter loadFooterLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTrending,
      @NonNull RecyclerView rvTrendingTopThree) {
    this.rootView = rootView;
    this.emptyHistoryPage = emptyHistoryPage;
    this.header = header;
    this.indicator = indicator;
    this.loadFooterLayout = loadFooterLayout;
    this.refreshLayout = refreshLayout;
    this.rvTrending = rvTrending;
    this.rvTrendingTopThree = rvTrendingTopThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment happens below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    int id;
    // emptyHistoryPage is the first id checked, so a layout missing it reports that id even if
    // later views are also absent.
    missingId: {
      id = R.id.emptyHistoryPage;
      LinearLayout emptyHistoryPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryPage == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loadFooterLayout;
      // The assignment casts to ClassicsFooter, so a different view type under loadFooterLayout
      // throws ClassCastException instead of breaking out.
      ClassicsFooter loadFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFooterLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.rvTrendingTopThree;
      RecyclerView rvTrendingTopThree = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingTopThree == null) {
        break missingId;
      }

      // All seven children were found at this point; the root cast throws ClassCastException if
      // the layout's top-level view is not a ConstraintLayout.
      return new FragmentTrendingBinding((ConstraintLayout) rootView, emptyHistoryPage, header,
          indicator, loadFooterLayout, refreshLayout, rvTrending, rvTrendingTopThree);
    }
    // id holds the last value assigned before the break, so the message names exactly the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
