/*
 * Holds typed references to the root ConstraintLayout of the fragment_bookmark layout and nine
 * views inside it: three LinearLayouts, a nested ConstraintLayout, a RecyclerView and four
 * TextViews. Both inflate methods end in bind, which checks all nine ids in a fixed order and
 * throws on the first one absent, so any instance carries only non-null views. Fields are final
 * and set once in the private constructor. A binding therefore always points at the views of the
 * one root it was built from.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for a fragment.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyBookmarkPage;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout menuHeaderFilter;

  @NonNull
  public final RecyclerView rvBookmark;

  @NonNull
  public final LinearLayout tipsHeader;

  @NonNull
  public final TextView tvFilterByCreated;

  @NonNull
  public final TextView tvFilterBySingerName;

  @NonNull
  public final TextView tvFilterBySongName;

  @NonNull
  public final TextView tvHeader;

  /**
   * Argument order follows the field order. bind must pass the ten views in the same order, since
   * several share a type and a swap would still compile.
   */
  private FragmentBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyBookmarkPage, @NonNull ConstraintLayout header,
      @NonNull LinearLayout menuHeaderFilter, @NonNull RecyclerView rvBookmark,
      @NonNull LinearLayout tipsHeader, @NonNull TextView tvFilterByCreated,
      @NonNull TextView tvFilterBySingerName, @NonNull TextView tvFilterBySongName,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.emptyBookmarkPage = emptyBookmarkPage;
    this.header = header;
    this.menuHeaderFilter = menuHeaderFilter;
    this.rvBookmark = rvBookmark;
    this.tipsHeader = tipsHeader;
    this.tvFilterByCreated = tvFilterByCreated;
    this.tvFilterBySingerName = tvFilterBySingerName;
    this.tvFilterBySongName = tvFilterBySongName;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no parent to apply to and the
   * view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater; the parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyBookmarkPage;
      LinearLayout emptyBookmarkPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyBookmarkPage == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menuHeaderFilter;
      LinearLayout menuHeaderFilter = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderFilter == null) {
        break missingId;
      }

      id = R.id.rvBookmark;
      RecyclerView rvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmark == null) {
        break missingId;
      }

      id = R.id.tipsHeader;
      LinearLayout tipsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tipsHeader == null) {
        break missingId;
      }

      // tvFilterByCreated, tvFilterBySingerName and tvFilterBySongName are all TextViews, so a
      // swapped id here would bind without error and show up only at run time.
      id = R.id.tvFilterByCreated;
      TextView tvFilterByCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterByCreated == null) {
        break missingId;
      }

      id = R.id.tvFilterBySingerName;
      TextView tvFilterBySingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBySingerName == null) {
        break missingId;
      }

      id = R.id.tvFilterBySongName;
      TextView tvFilterBySongName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBySongName == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBookmarkBinding((ConstraintLayout) rootView, emptyBookmarkPage, header,
          menuHeaderFilter, rvBookmark, tipsHeader, tvFilterByCreated, tvFilterBySingerName,
          tvFilterBySongName, tvHeader);
    }
    // If emptyBookmarkPage is present but header is missing, id holds R.id.header at the break,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
