/*
 * Turns the fragment_searchv2 layout into one object with typed, final references to its
 * ConstraintLayout root and eighteen child views, among them an EditText, two RecyclerViews, a
 * ViewPager2 and a MagicIndicator. Both inflate overloads inflate the layout and route the root
 * through bind. bind resolves the eighteen ids one after another in the same order as the fields,
 * and builds the holder only when all of them are present. Otherwise it throws on the first absent
 * id, so a layout missing several views reports just one at a time.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quadaro.kuncigitaroffline.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearEditText;

  @NonNull
  public final ImageView btnMic;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout btnShowAllHistory;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameActionOnSearch;

  @NonNull
  public final LinearLayout frameDefaultSearch;

  @NonNull
  public final ConstraintLayout frameKeywordSuggestions;

  @NonNull
  public final LinearLayout frameSearchResult;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as ConstraintLayout despite its name; the field type follows the view found under this
   * id, not the name.
   */
  @NonNull
  public final ConstraintLayout linearLayoutSearchtoActivity;

  @NonNull
  public final LinearLayout linearSearchLayout;

  @NonNull
  public final RecyclerView rvAlsoYouLike;

  /**
   * The name matches the id R.id.rvRecentKeywordHiistory that bind looks up, spelling included.
   */
  @NonNull
  public final RecyclerView rvRecentKeywordHiistory;

  /**
   * A MagicIndicator rather than a Material TabLayout; only the field name comes from the id
   * tab_layout.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvShowAllHistory;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSearchv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearEditText, @NonNull ImageView btnMic, @NonNull TextView btnSearch,
      @NonNull LinearLayout btnShowAllHistory, @NonNull ImageView cancelSearch,
      @NonNull EditText etSearch, @NonNull FrameLayout frameActionOnSearch,
      @NonNull LinearLayout frameDefaultSearch,
      @NonNull ConstraintLayout frameKeywordSuggestions, @NonNull LinearLayout frameSearchResult,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout linearLayoutSearchtoActivity,
      @NonNull LinearLayout linearSearchLayout, @NonNull RecyclerView rvAlsoYouLike,
      @NonNull RecyclerView rvRecentKeywordHiistory, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvShowAllHistory, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClearEditText = btnClearEditText;
    this.btnMic = btnMic;
    this.btnSearch = btnSearch;
    this.btnShowAllHistory = btnShowAllHistory;
    this.cancelSearch = cancelSearch;
    this.etSearch = etSearch;
    this.frameActionOnSearch = frameActionOnSearch;
    this.frameDefaultSearch = frameDefaultSearch;
    this.frameKeywordSuggestions = frameKeywordSuggestions;
    this.frameSearchResult = frameSearchResult;
    this.imageView2 = imageView2;
    this.linearLayoutSearchtoActivity = linearLayoutSearchtoActivity;
    this.linearSearchLayout = linearSearchLayout;
    this.rvAlsoYouLike = rvAlsoYouLike;
    this.rvRecentKeywordHiistory = rvRecentKeywordHiistory;
    this.tabLayout = tabLayout;
    this.tvShowAllHistory = tvShowAllHistory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only for layout params; the
    // view is added below when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_searchv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchv2Binding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block to the throw and skips the constructor,
    // so reaching the return means all eighteen views were found.
    missingId: {
      id = R.id.btnClearEditText;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view of another type under this id throws ClassCastException here instead of returning
      // null.
      ImageView btnClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEditText == null) {
        break missingId;
      }

      id = R.id.btnMic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnShowAllHistory;
      LinearLayout btnShowAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllHistory == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      ImageView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameActionOnSearch;
      FrameLayout frameActionOnSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameActionOnSearch == null) {
        break missingId;
      }

      id = R.id.frameDefaultSearch;
      LinearLayout frameDefaultSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameDefaultSearch == null) {
        break missingId;
      }

      // Snake-case ids such as frame_keyword_suggestions map to camel-case locals and fields, so
      // search the layout by the id, not the field name.
      id = R.id.frame_keyword_suggestions;
      ConstraintLayout frameKeywordSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (frameKeywordSuggestions == null) {
        break missingId;
      }

      id = R.id.frame_search_result;
      LinearLayout frameSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchResult == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutSearchtoActivity;
      ConstraintLayout linearLayoutSearchtoActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchtoActivity == null) {
        break missingId;
      }

      id = R.id.linear_search_layout;
      LinearLayout linearSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchLayout == null) {
        break missingId;
      }

      id = R.id.rvAlsoYouLike;
      RecyclerView rvAlsoYouLike = ViewBindings.findChildViewById(rootView, id);
      if (rvAlsoYouLike == null) {
        break missingId;
      }

      id = R.id.rvRecentKeywordHiistory;
      RecyclerView rvRecentKeywordHiistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentKeywordHiistory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvShowAllHistory;
      TextView tvShowAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllHistory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout, and it runs
      // only after every child lookup has succeeded.
      return new FragmentSearchv2Binding((ConstraintLayout) rootView, btnClearEditText, btnMic,
          btnSearch, btnShowAllHistory, cancelSearch, etSearch, frameActionOnSearch,
          frameDefaultSearch, frameKeywordSuggestions, frameSearchResult, imageView2,
          linearLayoutSearchtoActivity, linearSearchLayout, rvAlsoYouLike, rvRecentKeywordHiistory,
          tabLayout, tvShowAllHistory, viewPager);
    }
    // id still holds the value set just before the failing lookup, so the message names that one
    // view; getResourceName gives it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
