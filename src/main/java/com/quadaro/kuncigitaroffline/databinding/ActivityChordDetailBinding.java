/*
 * Gives typed access to the views of the activity_chord_detail layout: each public final field
 * points at one view found in that tree, so callers need no lookups of their own. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also be called on a tree
 * that is already inflated. bind searches for each required view by resource ID in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Otherwise it hands every
 * view to the private constructor. After that the object only holds these references and runs no
 * further logic.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, so every field is non-null once an
 * object exists, and no field can be reassigned later.
 */
public final class ActivityChordDetailBinding implements ViewBinding {
    /**
     * The inflated or bound root, which bind casts to DrawerLayout. A root of any other type would
     * throw ClassCastException when bind reaches its casts.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ImageView addBookmark;

    @NonNull
    public final LinearLayout btnChangeChordColor;

    @NonNull
    public final LinearLayout btnFontSizeMin;

    @NonNull
    public final LinearLayout btnFontSizePlus;

    @NonNull
    public final LinearLayout btnHideChord;

    @NonNull
    public final LinearLayout btnHighlightModelChord;

    @NonNull
    public final LinearLayout btnTransposeMin;

    @NonNull
    public final LinearLayout btnTransposePlus;

    @NonNull
    public final ImageView btnViewRecentChord;

    @NonNull
    public final ConstraintLayout chordMenuFooter;

    /**
     * Refers to the same object as rootView: bind casts the root instead of searching for a view
     * with this ID.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView eyeHide;

    @NonNull
    public final ImageView eyeShow;

    @NonNull
    public final FrameLayout frameAdBanner;

    @NonNull
    public final FrameLayout ivBack;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llTopMenu;

    @NonNull
    public final FrameLayout loadingScreen;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView removeBookmark;

    @NonNull
    public final RecyclerView rvRecentChord;

    @NonNull
    public final TextView titleHeaderRecent;

    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final AppCompatTextView tvArtisName;

    @NonNull
    public final LinearLayout tvAutoscrollPlay;

    @NonNull
    public final LinearLayout tvBtnStopScroll;

    @NonNull
    public final TextView tvErrorRecent;

    @NonNull
    public final TextView tvScroll;

    @NonNull
    public final AppCompatTextView tvSongName;

    @NonNull
    public final WebView webView;

    /**
     * Private and positional. Many parameters share a type, such as the eleven LinearLayouts, so
     * swapping two arguments in bind's call would still compile but wire the wrong view to a
     * field. Keep bind's argument list in the same order as this list.
     */
    private ActivityChordDetailBinding(
            @NonNull DrawerLayout rootView,
            @NonNull ImageView addBookmark,
            @NonNull LinearLayout btnChangeChordColor,
            @NonNull LinearLayout btnFontSizeMin,
            @NonNull LinearLayout btnFontSizePlus,
            @NonNull LinearLayout btnHideChord,
            @NonNull LinearLayout btnHighlightModelChord,
            @NonNull LinearLayout btnTransposeMin,
            @NonNull LinearLayout btnTransposePlus,
            @NonNull ImageView btnViewRecentChord,
            @NonNull ConstraintLayout chordMenuFooter,
            @NonNull DrawerLayout drawerLayout,
            @NonNull ImageView eyeHide,
            @NonNull ImageView eyeShow,
            @NonNull FrameLayout frameAdBanner,
            @NonNull FrameLayout ivBack,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llTopMenu,
            @NonNull FrameLayout loadingScreen,
            @NonNull ConstraintLayout main,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull ImageView removeBookmark,
            @NonNull RecyclerView rvRecentChord,
            @NonNull TextView titleHeaderRecent,
            @NonNull ConstraintLayout toolBar,
            @NonNull AppCompatTextView tvArtisName,
            @NonNull LinearLayout tvAutoscrollPlay,
            @NonNull LinearLayout tvBtnStopScroll,
            @NonNull TextView tvErrorRecent,
            @NonNull TextView tvScroll,
            @NonNull AppCompatTextView tvSongName,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.addBookmark = addBookmark;
        this.btnChangeChordColor = btnChangeChordColor;
        this.btnFontSizeMin = btnFontSizeMin;
        this.btnFontSizePlus = btnFontSizePlus;
        this.btnHideChord = btnHideChord;
        this.btnHighlightModelChord = btnHighlightModelChord;
        this.btnTransposeMin = btnTransposeMin;
        this.btnTransposePlus = btnTransposePlus;
        this.btnViewRecentChord = btnViewRecentChord;
        this.chordMenuFooter = chordMenuFooter;
        this.drawerLayout = drawerLayout;
        this.eyeHide = eyeHide;
        this.eyeShow = eyeShow;
        this.frameAdBanner = frameAdBanner;
        this.ivBack = ivBack;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.llMenu = llMenu;
        this.llTopMenu = llTopMenu;
        this.loadingScreen = loadingScreen;
        this.main = main;
        this.nestedScrollView = nestedScrollView;
        this.removeBookmark = removeBookmark;
        this.rvRecentChord = rvRecentChord;
        this.titleHeaderRecent = titleHeaderRecent;
        this.toolBar = toolBar;
        this.tvArtisName = tvArtisName;
        this.tvAutoscrollPlay = tvAutoscrollPlay;
        this.tvBtnStopScroll = tvBtnStopScroll;
        this.tvErrorRecent = tvErrorRecent;
        this.tvScroll = tvScroll;
        this.tvSongName = tvSongName;
        this.webView = webView;
    }

    /**
     * Returns the top of the bound tree, typed as DrawerLayout, so callers such as an activity's
     * setContentView get the whole layout.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container. This is the usual form for a whole activity content view.
     */
    @NonNull
    public static ActivityChordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent may be given only for layout parameters, or for attachment as well. Either way the
     * result is checked by bind before it is returned.
     */
    @NonNull
    public static ActivityChordDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, so the inflater returns the layout's own root rather
        // than the parent. bind needs that root, and the non-null parent still supplies matching
        // layout parameters for it.
        View root = inflater.inflate(R.layout.activity_chord_detail, parent, false);
        // attachToParent true requires a non-null parent, because addView is then called on it
        // directly. The root is added before bind runs, so the root stays attached even if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses the same checks as a direct bind call, so an inflated layout lacking a required
        // view fails here rather than later at first use.
        return bind(root);
    }

    /**
     * Takes the root of an already inflated activity_chord_detail tree. Each lookup goes through
     * ViewBindings.findChildViewById with the view's R.id value, and a null result ends the
     * search.
     */
    @NonNull
    public static ActivityChordDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        // A labelled block rather than a loop. Each lookup writes its ID into id before searching,
        // so a break leaves id holding exactly the ID that just failed. Reaching the end of the
        // block means every view was found and the method returns from inside it.
        missingId: {
            // The order of these lookups decides which ID is reported when several views are
            // missing. It does not affect the result when all of them are present.
            id = R.id.addBookmark;
            ImageView addBookmark = ViewBindings.findChildViewById(rootView, id);
            if (addBookmark == null) {
                break missingId;
            }

            id = R.id.btnChangeChordColor;
            LinearLayout btnChangeChordColor = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeChordColor == null) {
                break missingId;
            }

            id = R.id.btnFontSizeMin;
            LinearLayout btnFontSizeMin = ViewBindings.findChildViewById(rootView, id);
            if (btnFontSizeMin == null) {
                break missingId;
            }

            id = R.id.btnFontSizePlus;
            LinearLayout btnFontSizePlus = ViewBindings.findChildViewById(rootView, id);
            if (btnFontSizePlus == null) {
                break missingId;
            }

            id = R.id.btnHideChord;
            LinearLayout btnHideChord = ViewBindings.findChildViewById(rootView, id);
            if (btnHideChord == null) {
                break missingId;
            }

            id = R.id.btnHighlightModelChord;
            LinearLayout btnHighlightModelChord = ViewBindings.findChildViewById(rootView, id);
            if (btnHighlightModelChord == null) {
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

            id = R.id.btnViewRecentChord;
            ImageView btnViewRecentChord = ViewBindings.findChildViewById(rootView, id);
            if (btnViewRecentChord == null) {
                break missingId;
            }

            id = R.id.chordMenuFooter;
            ConstraintLayout chordMenuFooter = ViewBindings.findChildViewById(rootView, id);
            if (chordMenuFooter == null) {
                break missingId;
            }

            // No search and no null check here, because the root itself is used. A root that is
            // not a DrawerLayout still gets the ten lookups above first, so a missing earlier view
            // is reported before the ClassCastException could occur.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.eyeHide;
            ImageView eyeHide = ViewBindings.findChildViewById(rootView, id);
            if (eyeHide == null) {
                break missingId;
            }

            id = R.id.eyeShow;
            ImageView eyeShow = ViewBindings.findChildViewById(rootView, id);
            if (eyeShow == null) {
                break missingId;
            }

            id = R.id.frameAdBanner;
            FrameLayout frameAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (frameAdBanner == null) {
                break missingId;
            }

            // The resource is named iv_back while the field is ivBack. The error message uses the
            // resource name, so a missing view is reported as iv_back.
            id = R.id.iv_back;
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

            id = R.id.llMenu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.llTopMenu;
            LinearLayout llTopMenu = ViewBindings.findChildViewById(rootView, id);
            if (llTopMenu == null) {
                break missingId;
            }

            id = R.id.loadingScreen;
            FrameLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.removeBookmark;
            ImageView removeBookmark = ViewBindings.findChildViewById(rootView, id);
            if (removeBookmark == null) {
                break missingId;
            }

            id = R.id.rvRecentChord;
            RecyclerView rvRecentChord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentChord == null) {
                break missingId;
            }

            id = R.id.titleHeaderRecent;
            TextView titleHeaderRecent = ViewBindings.findChildViewById(rootView, id);
            if (titleHeaderRecent == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvArtisName;
            AppCompatTextView tvArtisName = ViewBindings.findChildViewById(rootView, id);
            if (tvArtisName == null) {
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

            id = R.id.tvErrorRecent;
            TextView tvErrorRecent = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorRecent == null) {
                break missingId;
            }

            // As with iv_back, the resource tv_scroll fills the field tvScroll, and a failure here
            // names tv_scroll.
            id = R.id.tv_scroll;
            TextView tvScroll = ViewBindings.findChildViewById(rootView, id);
            if (tvScroll == null) {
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

            // Reached only when all 33 lookups returned non-null. The root is cast a second time
            // for rootView, so rootView and drawerLayout end up the same object.
            return new ActivityChordDetailBinding((DrawerLayout) rootView, addBookmark,
                    btnChangeChordColor, btnFontSizeMin, btnFontSizePlus, btnHideChord,
                    btnHighlightModelChord, btnTransposeMin, btnTransposePlus, btnViewRecentChord,
                    chordMenuFooter, drawerLayout, eyeHide, eyeShow, frameAdBanner, ivBack,
                    linearLayout, linearLayout2, llMenu, llTopMenu, loadingScreen, main,
                    nestedScrollView, removeBookmark, rvRecentChord, titleHeaderRecent, toolBar,
                    tvArtisName, tvAutoscrollPlay, tvBtnStopScroll, tvErrorRecent, tvScroll,
                    tvSongName, webView);
        }
        // Only reached through a break. For example, if btnFontSizeMin is absent, addBookmark and
        // btnChangeChordColor are found, id is set to R.id.btnFontSizeMin, its null result breaks
        // out, and getResourceName turns that ID into its package-qualified name. Views after it,
        // such as webView, are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown on purpose, with the full resource name in the message,
        // so the failing view can be identified from the stack trace alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
