/*
 * Holds typed references to seventeen views of one inflated layout whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also take an existing root
 * directly. The constructor is private and called only from bind, so every instance holds all
 * sixteen child references non-null. bind looks the children up in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. The fields are final and
 * assigned once in the constructor.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeTabBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; bind casts the view it receives to ConstraintLayout,
     * so a root of any other type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout frameAdBanner;

    public final ImageView ivrefreshSingerPopular;

    public final LinearLayout layoutChordAlsoYouLike;

    public final LinearLayout llNoHistoryHome;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvChordAlsoYouLike;

    public final RecyclerView rvHistoryHome;

    public final RecyclerView rvPopularSinger;

    public final NestedScrollView scrollView;

    public final ShimmerFrameLayout shimerChordAlso;

    /**
     * Typed as LinearLayout, not as a shimmer view, so only View and LinearLayout methods can be
     * called on it.
     */
    public final LinearLayout shimerSingerPopular;

    public final TextView tvNewSeen;

    public final TextView tvNoDataPopularSinger;

    public final TextView tvOtherPeopleAlsoPlay;

    /**
     * A LinearLayout despite the tv prefix, so TextView methods such as setText do not apply to
     * it.
     */
    public final LinearLayout tvReadMoreHistory;

    public final TextView tvRecommendationArtist;

    /**
     * With a null parent the inflater has no container to build layout params from, and the root
     * is attached to nothing.
     */
    public static FragmentHomeTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The inflater is never allowed to attach, so parent only supplies layout params and bind
     * receives the layout's own root rather than parent; attaching is a separate addView, which
     * needs a non-null parent whenever attachToParent is true.
     */
    public static FragmentHomeTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558473, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Resolves every child before constructing, so a binding either has all its views or is never
     * created; the cast of rootView happens only after all sixteen lookups succeed.
     */
    public static FragmentHomeTabBinding bind(View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message
        bindViews: {
            // Each step stores the id and then searches with the same literal; the two must match,
            // or a failure would report a different view than the one that was missing.
            id = 2131362100;
            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362100);
            if (frameLayout == null)
                break bindViews;
            id = 2131362180;
            ImageView ivView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362180);
            if (ivView == null)
                break bindViews;
            id = 2131362194;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362194);
            if (linearLayout == null)
                break bindViews;
            id = 2131362222;
            LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362222);
            if (linearLayout1 == null)
                break bindViews;
            id = 2131362407;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, 2131362407);
            if (smartRefreshLayout == null)
                break bindViews;
            id = 2131362428;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362428);
            if (recyclerView == null)
                break bindViews;
            id = 2131362431;
            RecyclerView recyclerView1 = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362431);
            if (recyclerView1 == null)
                break bindViews;
            id = 2131362434;
            RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362434);
            if (recyclerView2 == null)
                break bindViews;
            id = 2131362454;
            NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, 2131362454);
            if (nestedScrollView == null)
                break bindViews;
            id = 2131362473;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, 2131362473);
            if (shimmerFrameLayout == null)
                break bindViews;
            id = 2131362479;
            LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362479);
            if (linearLayout2 == null)
                break bindViews;
            id = 2131362618;
            TextView tvView = (TextView)ViewBindings.findChildViewById(rootView, 2131362618);
            if (tvView == null)
                break bindViews;
            id = 2131362619;
            TextView tvView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131362619);
            if (tvView1 == null)
                break bindViews;
            id = 2131362623;
            TextView tvView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131362623);
            if (tvView2 == null)
                break bindViews;
            id = 2131362625;
            LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362625);
            if (linearLayout3 == null)
                break bindViews;
            id = 2131362626;
            TextView tvView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131362626);
            if (tvView3 == null)
                break bindViews;
            // Argument order must follow the constructor's parameter list; the three
            // RecyclerViews, four LinearLayouts and four TextViews share types, so a swap here
            // would still compile but would silently bind the wrong view to a field.
            return new FragmentHomeTabBinding((ConstraintLayout)rootView, frameLayout, ivView, linearLayout, linearLayout1, smartRefreshLayout, recyclerView, recyclerView1, recyclerView2, nestedScrollView, shimmerFrameLayout, linearLayout2, tvView, tvView1, tvView2, linearLayout3, tvView3);
        }
        // Reached only through a break. id still holds the value set just before the failed
        // lookup; for example, if the ImageView search returns null, id is the second value
        // assigned, and getResourceName turns it into the package:type/entry name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout that lacks a view fails at bind time
        // rather than at its first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Stores the references without checking them, relying on the null checks that bind performs
     * before calling it.
     */
    private FragmentHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameAdBanner,
            @NonNull ImageView ivrefreshSingerPopular,
            @NonNull LinearLayout layoutChordAlsoYouLike,
            @NonNull LinearLayout llNoHistoryHome,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvChordAlsoYouLike,
            @NonNull RecyclerView rvHistoryHome, @NonNull RecyclerView rvPopularSinger,
            @NonNull NestedScrollView scrollView,
            @NonNull ShimmerFrameLayout shimerChordAlso,
            @NonNull LinearLayout shimerSingerPopular, @NonNull TextView tvNewSeen,
            @NonNull TextView tvNoDataPopularSinger, @NonNull TextView tvOtherPeopleAlsoPlay,
            @NonNull LinearLayout tvReadMoreHistory, @NonNull TextView tvRecommendationArtist) {
        this.rootView = rootView;
        this.frameAdBanner = frameAdBanner;
        this.ivrefreshSingerPopular = ivrefreshSingerPopular;
        this.layoutChordAlsoYouLike = layoutChordAlsoYouLike;
        this.llNoHistoryHome = llNoHistoryHome;
        this.refreshLayout = refreshLayout;
        this.rvChordAlsoYouLike = rvChordAlsoYouLike;
        this.rvHistoryHome = rvHistoryHome;
        this.rvPopularSinger = rvPopularSinger;
        this.scrollView = scrollView;
        this.shimerChordAlso = shimerChordAlso;
        this.shimerSingerPopular = shimerSingerPopular;
        this.tvNewSeen = tvNewSeen;
        this.tvNoDataPopularSinger = tvNoDataPopularSinger;
        this.tvOtherPeopleAlsoPlay = tvOtherPeopleAlsoPlay;
        this.tvReadMoreHistory = tvReadMoreHistory;
        this.tvRecommendationArtist = tvRecommendationArtist;
    }
}
