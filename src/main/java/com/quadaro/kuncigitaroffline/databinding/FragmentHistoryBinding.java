/*
 * Holds typed references to the root ConstraintLayout of the fragment_history layout and six views
 * inside it, including a SmartRefreshLayout, a ClassicsFooter and the rvHistoryFragment
 * RecyclerView. Both inflate methods end in bind, which checks the six ids in a fixed order and
 * throws on the first one absent. So each public field is non-null on any instance.
 * btnDeleteAllHistory is held as a FrameLayout, not a Button.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for a fragment.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a FrameLayout; if the view with this id is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout btnDeleteAllHistory;

  @NonNull
  public final LinearLayout emptyHistoryPage;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ClassicsFooter loadFooterLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistoryFragment;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnDeleteAllHistory, @NonNull LinearLayout emptyHistoryPage,
      @NonNull ConstraintLayout header, @NonNull ClassicsFooter loadFooterLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHistoryFragment) {
    this.rootView = rootView;
    this.btnDeleteAllHistory = btnDeleteAllHistory;
    this.emptyHistoryPage = emptyHistoryPage;
    this.header = header;
    this.loadFooterLayout = loadFooterLayout;
    this.refreshLayout = refreshLayout;
    this.rvHistoryFragment = rvHistoryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching separate from inflating; the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDeleteAllHistory;
      FrameLayout btnDeleteAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllHistory == null) {
        break missingId;
      }

      id = R.id.emptyHistoryPage;
      LinearLayout emptyHistoryPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryPage == null) {
        break missingId;
      }

      // header is an id also used by FragmentBookmarkBinding. R.id values are shared app-wide, so
      // what keeps the two apart is that the lookup only searches under this rootView.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadFooterLayout;
      ClassicsFooter loadFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFooterLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvHistoryFragment;
      RecyclerView rvHistoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btnDeleteAllHistory,
          emptyHistoryPage, header, loadFooterLayout, refreshLayout, rvHistoryFragment);
    }
    // If btnDeleteAllHistory and emptyHistoryPage are found but header is not, id is R.id.header
    // here and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
