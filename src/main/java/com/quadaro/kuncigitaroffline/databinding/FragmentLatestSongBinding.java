/*
 * Binds a layout whose root must be a FrameLayout to four typed child references: a footer, a
 * refresh layout, a list and a shimmer view. Both inflate overloads end in bind, which looks up
 * each child by its R.id constant in a fixed order and throws on the first one that is absent. The
 * private constructor is called only from bind, so every instance holds all four references
 * non-null.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLatestSongBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ClassicsFooter loadFooterLayout;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvLatestSong;

    public final ShimmerFrameLayout shimerLatestSong;

    /**
     * With no parent the root gets no container layout params and is attached to nothing.
     */
    public static FragmentLatestSongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Passing parent with attach false lets parent supply layout params while bind still receives
     * the layout's own root; attaching is done afterwards with addView, so parent must be non-null
     * when attachToParent is true.
     */
    public static FragmentLatestSongBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_latest_song, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentLatestSongBinding bind(View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message
        bindViews: {
            // The stored id and the lookup use the same variable, so the error message always
            // names the view that was actually searched for.
            id = R.id.loadFooterLayout;
            ClassicsFooter loadFooterLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadFooterLayout == null)
                break bindViews;
            id = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null)
                break bindViews;
            id = R.id.rvLatestSong;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
                break bindViews;
            id = R.id.shimerLatestSong;
            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null)
                break bindViews;
            // Reached only when all four lookups succeed; the FrameLayout cast can still throw
            // ClassCastException if the root has another type.
            return new FragmentLatestSongBinding((FrameLayout)rootView, loadFooterLayout, smartRefreshLayout, recyclerView, shimmerFrameLayout);
        }
        // id holds the constant of the failed lookup; for example, after a missing rvLatestSong it
        // equals R.id.rvLatestSong, which becomes its full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after every argument has passed a null check.
     */
    private FragmentLatestSongBinding(@NonNull FrameLayout rootView,
            @NonNull ClassicsFooter loadFooterLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvLatestSong,
            @NonNull ShimmerFrameLayout shimerLatestSong) {
        this.rootView = rootView;
        this.loadFooterLayout = loadFooterLayout;
        this.refreshLayout = refreshLayout;
        this.rvLatestSong = rvLatestSong;
        this.shimerLatestSong = shimerLatestSong;
    }
}
