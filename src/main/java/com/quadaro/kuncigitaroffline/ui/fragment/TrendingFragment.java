/*
 * Fetches popular chords over the network with Retrofit and fills two lists: a horizontal
 * top-three carousel with a page indicator, and a vertical list of the rest. initView registers
 * pull-to-refresh and starts the first request. Each refresh sends a new request, and its callback
 * builds fresh adapters from the response. Clicks in either list open the chord detail screen. No
 * chord data is kept between requests.
 */
package com.quadaro.kuncigitaroffline.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.FragmentTrendingBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.response.ResponsePopularChord;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.ui.adapter.ChordListAdapter;
import app.ui.adapter.TrendingAdapter;

import app.network.ChordApi;

import java.util.List;

import kotlin.reflect.KProperty;

import common.ViewBindingDelegate;

import app.ext.ExtensionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrendingFragment extends Fragment
        implements TrendingAdapter.TopThreeClickListener, ChordListAdapter.ChordClickListener {
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(TrendingFragment.class,
            "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentTrendingBinding;", 0))};
    /**
     * Assigned in the constructor, before any view exists; getBinding reads through it later.
     */
    private final ViewBindingDelegate bindingDelegate;

    /**
     * Each pull-to-refresh sends a new request; the refresh indicator is finished in the callback.
     */
    private static final void onRefreshTrending(TrendingFragment fragment, RefreshLayout layout) {
        fragment.getTrendingChords();
    }

    public TrendingFragment() {
        super(R.layout.fragment_trending);
        bindingDelegate = new ViewBindingDelegate(FragmentTrendingBinding.class, this);
    }

    private final FragmentTrendingBinding getBinding() {
        return (FragmentTrendingBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void getTrendingChords() {
        // enqueue runs the call in the background, and on Android Retrofit delivers these
        // callbacks on the main thread, so the views can be updated here.
        ChordApi.factory.createApi().getPopularChords().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // The view may be destroyed before the call returns. Without this guard,
                // getBinding would be read with no view present.
                if (getView() == null) return;
                TrendingFragment.this.getBinding().refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (getView() == null) return;
                // An error status leaves both lists unchanged but still finishes the refresh
                // below.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // Throws a NullPointerException if a successful response has no body.
                    Intrinsics.checkNotNull(body);
                    ResponsePopularChord result = (ResponsePopularChord) body;
                    // With more than five chords the first three go to the horizontal top list
                    if (result.getData().size() > 5) {
                        // subList returns views over the response list, not copies.
                        List<ChordModel> topThree = result.getData().subList(0, 3);
                        Context context = TrendingFragment.this.requireContext();
                        TrendingFragment fragment = TrendingFragment.this;
                        TrendingAdapter topThreeAdapter = new TrendingAdapter(context, topThree, fragment);
                        RecyclerView rvTrendingTopThree = TrendingFragment.this.getBinding().rvTrendingTopThree;
                        TrendingFragment fragment1 = TrendingFragment.this;
                        Context context1 = rvTrendingTopThree.getContext();
                        // The carousel scrolls horizontally, and reverseLayout false keeps the
                        // first chord on the left.
                        rvTrendingTopThree.setLayoutManager(new LinearLayoutManager(context1, LinearLayoutManager.HORIZONTAL, false));
                        rvTrendingTopThree.setAdapter(topThreeAdapter);
                        // The indicator is attached after the adapter is set, so it tracks the
                        // three carousel items.
                        fragment1.getBinding().indicator.attachToRecyclerView(fragment1.getBinding().rvTrendingTopThree);
                    }
                    // Worked example: 8 chords put indices 0 to 2 in the carousel and 3 to 7 here,
                    // five rows. With 5 or fewer chords, all of them go here and the carousel is
                    // not set up by this response.
                    List<ChordModel> rest = result.getData().size() > 5
                            ? result.getData().subList(3, result.getData().size()) : result.getData();
                    Context context = TrendingFragment.this.requireContext();
                    TrendingFragment fragment = TrendingFragment.this;
                    ChordListAdapter trendingAdapter = new ChordListAdapter(context, rest, fragment);
                    RecyclerView rvTrending = TrendingFragment.this.getBinding().rvTrending;
                    rvTrending.setAdapter(trendingAdapter);
                    FragmentActivity activity = TrendingFragment.this.getActivity();
                    rvTrending.setLayoutManager(new LinearLayoutManager(activity));
                }
                // Reached on both successful and error responses, so the indicator stops either
                // way.
                TrendingFragment.this.getBinding().refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The refresh listener is registered first, then the first request starts right away, without
     * waiting for a pull.
     */
    private final void initView() {
        TrendingFragment fragment = this;
        getBinding().refreshLayout.setOnRefreshListener(layout -> onRefreshTrending(fragment, layout));
        getTrendingChords();
    }

    /**
     * Same action as onChordClick: both open the chord with flag false.
     */
    @Override
    public void OnTopThreeClick(ChordModel chordModel) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ExtensionsKt.openChordDetail(activity, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
        }
    }

    @Override
    public void onChordClick(ChordModel chordModel) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opens the detail screen with the chord's _id, full title and singer; nothing happens
            // if the fragment has no activity.
            ExtensionsKt.openChordDetail(activity, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_trending, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initView runs here because it needs the binding, which only exists once the view has
        // been created.
        initView();
    }
}
