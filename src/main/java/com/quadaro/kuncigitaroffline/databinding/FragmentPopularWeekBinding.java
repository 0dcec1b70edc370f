/*
 * Wraps a layout whose root must be a FrameLayout, exposing five of its children as final typed
 * fields. Callers reach bind either directly or through one of the inflate overloads, which
 * inflate without attaching and then optionally add the root to parent. bind checks each child in
 * a fixed sequence and throws, naming the view, when one is missing. Because the constructor is
 * private and only bind calls it, all five references in an instance are non-null.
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

public final class FragmentPopularWeekBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * An inner FrameLayout looked up below the root, distinct from the view that getRoot returns.
     */
    public final FrameLayout framePopularWeek;

    public final LinearLayout llNoPopularWeek;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvPopularWeek;

    public final ShimmerFrameLayout shimerPopularWeek;

    /**
     * Inflating with a null parent leaves the root without container layout params and unattached.
     */
    public static FragmentPopularWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * bind needs the layout's own root, which inflating with attach false guarantees; addView
     * attaches it afterwards, so a null parent with attachToParent true is not allowed.
     */
    public static FragmentPopularWeekBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_popular_week, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentPopularWeekBinding bind(View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message
        bindViews: {
            // The constant is kept in id before the search so that a failed lookup can be reported
            // by name after leaving the block.
            id = R.id.framePopularWeek;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null)
                break bindViews;
            id = R.id.llNoPopularWeek;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null)
                break bindViews;
            id = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null)
                break bindViews;
            id = R.id.rvPopularWeek;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
                break bindViews;
            id = R.id.shimerPopularWeek;
            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null)
                break bindViews;
            // Two FrameLayout arguments are adjacent here, the cast root and the inner frame;
            // exchanging them would compile yet bind the wrong view to getRoot.
            return new FragmentPopularWeekBinding((FrameLayout)rootView, frameLayout, linearLayout, smartRefreshLayout, recyclerView, shimmerFrameLayout);
        }
        // If, for instance, llNoPopularWeek is absent, the second check breaks out with id equal
        // to R.id.llNoPopularWeek, and that name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Called only by bind, after every view has passed its null check.
     */
    private FragmentPopularWeekBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout framePopularWeek, @NonNull LinearLayout llNoPopularWeek,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPopularWeek,
            @NonNull ShimmerFrameLayout shimerPopularWeek) {
        this.rootView = rootView;
        this.framePopularWeek = framePopularWeek;
        this.llNoPopularWeek = llNoPopularWeek;
        this.refreshLayout = refreshLayout;
        this.rvPopularWeek = rvPopularWeek;
        this.shimerPopularWeek = shimerPopularWeek;
    }
}
