/*
 * Holds typed references to eighteen children of a layout whose root must be a ConstraintLayout,
 * among them an EditText, several ImageViews, nested ConstraintLayouts and LinearLayouts, two
 * lists, a refresh layout and a shimmer view. Inflation goes through one of the two inflate
 * overloads, which always pass the resulting root to bind. bind looks each child up in a fixed
 * order and stops at the first missing one with a NullPointerException that carries its resource
 * name. The private constructor is reached only from bind, so any instance holds every reference
 * non-null, and the fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind obtains it by casting its argument, so the root must be a
     * ConstraintLayout or bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView btnClearEditText;

    /**
     * A TextView despite the btn prefix; click listeners work on it as on any View.
     */
    public final TextView btnSearch;

    public final ImageView cancelSearch;

    public final EditText etSearch;

    public final FrameLayout frameSearch;

    public final ImageView imageView2;

    public final LinearLayout layoutSearchNotFound;

    /**
     * Typed as ConstraintLayout, not LinearLayout, so LinearLayout-specific calls such as
     * setOrientation are not available on it.
     */
    public final ConstraintLayout linearLayoutSearchtoActivity;

    public final LinearLayout linearSearchLayout;

    /**
     * Also a ConstraintLayout despite the ll prefix.
     */
    public final ConstraintLayout llHeader;

    public final LinearLayout lnSearchType;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvAbjad;

    public final RecyclerView rvSearch;

    public final ShimmerFrameLayout shimerLoading;

    public final TextView tvErrorMessage;

    public final TextView typeSingerOrSongname;

    public final TextView typeSongLyric;

    /**
     * With no parent the inflater cannot apply container layout params, and the root is left
     * unattached.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Keeping attach false makes the inflater return the layout root rather than parent, which
     * bind needs; the optional addView then attaches it and requires parent to be non-null.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558477, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Performs all eighteen lookups before creating anything, so either a complete binding is
     * returned or an exception is thrown.
     */
    public static FragmentSearchBinding bind(View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message
        bindViews: {
            // The same literal appears in id and in the lookup; if the two ever differ, a failure
            // would name the wrong view in its message.
            id = 2131361938;
            ImageView ivView = (ImageView)ViewBindings.findChildViewById(rootView, 2131361938);
            if (ivView == null)
                break bindViews;
            id = 2131361950;
            TextView tvView = (TextView)ViewBindings.findChildViewById(rootView, 2131361950);
            if (tvView == null)
                break bindViews;
            id = 2131361966;
            ImageView ivView1 = (ImageView)ViewBindings.findChildViewById(rootView, 2131361966);
            if (ivView1 == null)
                break bindViews;
            id = 2131362075;
            EditText editText = (EditText)ViewBindings.findChildViewById(rootView, 2131362075);
            if (editText == null)
                break bindViews;
            id = 2131362108;
            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362108);
            if (frameLayout == null)
                break bindViews;
            id = 2131362147;
            ImageView ivView2 = (ImageView)ViewBindings.findChildViewById(rootView, 2131362147);
            if (ivView2 == null)
                break bindViews;
            id = 2131362196;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362196);
            if (linearLayout == null)
                break bindViews;
            id = 2131362213;
            ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362213);
            if (constraintLayout == null)
                break bindViews;
            id = 2131362214;
            LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362214);
            if (linearLayout1 == null)
                break bindViews;
            id = 2131362233;
            ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362233);
            if (constraintLayout1 == null)
                break bindViews;
            id = 2131362236;
            LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362236);
            if (linearLayout2 == null)
                break bindViews;
            id = 2131362407;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, 2131362407);
            if (smartRefreshLayout == null)
                break bindViews;
            id = 2131362425;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362425);
            if (recyclerView == null)
                break bindViews;
            id = 2131362439;
            RecyclerView recyclerView1 = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362439);
            if (recyclerView1 == null)
                break bindViews;
            id = 2131362475;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, 2131362475);
            if (shimmerFrameLayout == null)
                break bindViews;
            id = 2131362608;
            TextView tvView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131362608);
            if (tvView1 == null)
                break bindViews;
            id = 2131362647;
            TextView tvView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131362647);
            if (tvView2 == null)
                break bindViews;
            id = 2131362648;
            TextView tvView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131362648);
            if (tvView3 == null)
                break bindViews;
            // The order must match the constructor's parameters exactly; there are three
            // ImageViews, three LinearLayouts, two ConstraintLayouts besides the root, two
            // RecyclerViews and four TextViews, so a misplaced argument of the same type compiles
            // and silently binds the wrong view.
            return new FragmentSearchBinding((ConstraintLayout)rootView, ivView, tvView, ivView1, editText, frameLayout, ivView2, linearLayout, constraintLayout, linearLayout1, constraintLayout1, linearLayout2, smartRefreshLayout, recyclerView, recyclerView1, shimmerFrameLayout, tvView1, tvView2, tvView3);
        }
        // Reached only by a break; for example, if the EditText lookup fails, id holds the fourth
        // value assigned, and getResourceName turns it into the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null surfaces a missing view at bind time instead of
        // at its first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Assigns the references unchecked; every argument is non-null because only bind calls this,
     * after its checks.
     */
    private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClearEditText, @NonNull TextView btnSearch,
            @NonNull ImageView cancelSearch, @NonNull EditText etSearch,
            @NonNull FrameLayout frameSearch, @NonNull ImageView imageView2,
            @NonNull LinearLayout layoutSearchNotFound,
            @NonNull ConstraintLayout linearLayoutSearchtoActivity,
            @NonNull LinearLayout linearSearchLayout, @NonNull ConstraintLayout llHeader,
            @NonNull LinearLayout lnSearchType, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvAbjad, @NonNull RecyclerView rvSearch,
            @NonNull ShimmerFrameLayout shimerLoading, @NonNull TextView tvErrorMessage,
            @NonNull TextView typeSingerOrSongname, @NonNull TextView typeSongLyric) {
        this.rootView = rootView;
        this.btnClearEditText = btnClearEditText;
        this.btnSearch = btnSearch;
        this.cancelSearch = cancelSearch;
        this.etSearch = etSearch;
        this.frameSearch = frameSearch;
        this.imageView2 = imageView2;
        this.layoutSearchNotFound = layoutSearchNotFound;
        this.linearLayoutSearchtoActivity = linearLayoutSearchtoActivity;
        this.linearSearchLayout = linearSearchLayout;
        this.llHeader = llHeader;
        this.lnSearchType = lnSearchType;
        this.refreshLayout = refreshLayout;
        this.rvAbjad = rvAbjad;
        this.rvSearch = rvSearch;
        this.shimerLoading = shimerLoading;
        this.tvErrorMessage = tvErrorMessage;
        this.typeSingerOrSongname = typeSingerOrSongname;
        this.typeSongLyric = typeSongLyric;
    }
}
