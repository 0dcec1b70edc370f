/*
 * Gives typed access to five children of a layout whose root must be a FrameLayout, including a
 * second FrameLayout, a LinearLayout, a refresh layout, a list and a shimmer view. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the children in a fixed order,
 * aborting with the resource name of the first missing one. The constructor is private and reached
 * only from bind, so a built instance never holds a null reference.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPopularTodayBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Found by id below the root, so it is a separate view from the outer FrameLayout returned by
     * getRoot.
     */
    public final FrameLayout framePopularToday;

    public final LinearLayout llNoPopularToday;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvPopularToday;

    public final ShimmerFrameLayout shimerPopularToday;

    /**
     * No parent is given, so the root receives no container layout params and stays detached.
     */
    public static FragmentPopularTodayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflation never attaches, which keeps bind working on the layout root instead of on parent;
     * when attachToParent is true, addView runs on parent, which must therefore be non-null.
     */
    public static FragmentPopularTodayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_popular_today, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentPopularTodayBinding bind(View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message
        bindViews: {
            // Assigning id before every lookup is what lets the code after the block report the
            // exact view that failed.
            id = R.id.framePopularToday;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null)
                break bindViews;
            id = R.id.llNoPopularToday;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null)
                break bindViews;
            id = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null)
                break bindViews;
            id = R.id.rvPopularToday;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
                break bindViews;
            id = R.id.shimerPopularToday;
            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null)
                break bindViews;
            // rootView and frameLayout are both FrameLayouts at this point, so swapping them would
            // compile but would make getRoot return the inner frame; keep the order of the
            // constructor's parameters.
            return new FragmentPopularTodayBinding((FrameLayout)rootView, frameLayout, linearLayout, smartRefreshLayout, recyclerView, shimmerFrameLayout);
        }
        // For example, if only shimerPopularToday is missing, the first four checks pass, id
        // equals R.id.shimerPopularToday, and that view's resource name ends up in the thrown
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only reachable through bind, whose checks guarantee that every argument is non-null.
     */
    private FragmentPopularTodayBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout framePopularToday, @NonNull LinearLayout llNoPopularToday,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPopularToday,
            @NonNull ShimmerFrameLayout shimerPopularToday) {
        this.rootView = rootView;
        this.framePopularToday = framePopularToday;
        this.llNoPopularToday = llNoPopularToday;
        this.refreshLayout = refreshLayout;
        this.rvPopularToday = rvPopularToday;
        this.shimerPopularToday = shimerPopularToday;
    }
}
