/*
 * Turns the activity_my_chord_detail layout into one object of typed view references. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind fetches
 * sixteen child views by id in a fixed order and hands them, with the root, to the private
 * constructor, which stores them in final fields. A binding is built only when every view is
 * present; the first absent id aborts with a NullPointerException naming it. getRoot hands back
 * the root so a caller can place or show the whole tree.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyChordDetailBinding implements ViewBinding {
  /**
   * This view is not looked up by id: bind casts the view it was given, so the layout's top
   * element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFontSizeMin;

  @NonNull
  public final LinearLayout btnFontSizePlus;

  @NonNull
  public final LinearLayout btnTransposeMin;

  @NonNull
  public final LinearLayout btnTransposePlus;

  @NonNull
  public final ConstraintLayout chordMenuFooter;

  @NonNull
  public final FrameLayout frameAdBanner;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout loadingScreen;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final LinearLayout tvAutoscrollPlay;

  @NonNull
  public final LinearLayout tvBtnStopScroll;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final WebView webView;

  private ActivityMyChordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFontSizeMin, @NonNull LinearLayout btnFontSizePlus,
      @NonNull LinearLayout btnTransposeMin, @NonNull LinearLayout btnTransposePlus,
      @NonNull ConstraintLayout chordMenuFooter, @NonNull FrameLayout frameAdBanner,
      @NonNull FrameLayout ivBack, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull FrameLayout loadingScreen,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout toolBar,
      @NonNull LinearLayout tvAutoscrollPlay, @NonNull LinearLayout tvBtnStopScroll,
      @NonNull AppCompatTextView tvSongName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnFontSizeMin = btnFontSizeMin;
    this.btnFontSizePlus = btnFontSizePlus;
    this.btnTransposeMin = btnTransposeMin;
    this.btnTransposePlus = btnTransposePlus;
    this.chordMenuFooter = chordMenuFooter;
    this.frameAdBanner = frameAdBanner;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loadingScreen = loadingScreen;
    this.nestedScrollView = nestedScrollView;
    this.toolBar = toolBar;
    this.tvAutoscrollPlay = tvAutoscrollPlay;
    this.tvBtnStopScroll = tvBtnStopScroll;
    this.tvSongName = tvSongName;
    this.webView = webView;
  }

  /**
   * Returns the exact view passed to bind, not a copy or a lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout params from the layout
   * file are not applied against any parent.
   */
  @NonNull
  public static ActivityMyChordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build root layout params suited
    // to that parent, while the attach itself is left to the check below.
    View root = inflater.inflate(R.layout.activity_my_chord_detail, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChordDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    // Success returns from inside this block, so the statements after it run only after a break,
    // with id still holding the failed lookup's id.
    missingId: {
      id = R.id.btnFontSizeMin;
      // findChildViewById searches below rootView, so rootView itself is never matched here.
      LinearLayout btnFontSizeMin = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSizeMin == null) {
        break missingId;
      }

      id = R.id.btnFontSizePlus;
      LinearLayout btnFontSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSizePlus == null) {
        break missingId;
      }

      id = R.id.btnTransposeMin;
      LinearLayout btnTransposeMin = ViewBindings.findChildViewById(rootView, id);
      if (btnTransposeMin == null) {
        break missingId;
      }

      id = R.id.btnTransposePlus;
      LinearLayout btnTransposePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnTransposePlus == null) {
        break missingId;
      }

      id = R.id.chordMenuFooter;
      ConstraintLayout chordMenuFooter = ViewBindings.findChildViewById(rootView, id);
      if (chordMenuFooter == null) {
        break missingId;
      }

      id = R.id.frameAdBanner;
      FrameLayout frameAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameAdBanner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      FrameLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAutoscrollPlay;
      LinearLayout tvAutoscrollPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoscrollPlay == null) {
        break missingId;
      }

      id = R.id.tvBtnStopScroll;
      LinearLayout tvBtnStopScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStopScroll == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups passed; the root cast is the one step left that can
      // fail.
      return new ActivityMyChordDetailBinding((ConstraintLayout) rootView, btnFontSizeMin,
          btnFontSizePlus, btnTransposeMin, btnTransposePlus, chordMenuFooter, frameAdBanner, ivBack,
          linearLayout, linearLayout2, loadingScreen, nestedScrollView, toolBar, tvAutoscrollPlay,
          tvBtnStopScroll, tvSongName, webView);
    }
    // Example: if only webView is absent, every earlier check passes, id is R.id.webView, and the
    // message ends with a name of the form package:id/webView. If tvSongName and webView are both
    // absent, only tvSongName is reported, because checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
