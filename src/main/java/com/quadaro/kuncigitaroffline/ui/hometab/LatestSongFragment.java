/*
 * Shows the latest songs as a list that grows page by page, fetched through ChordApi and driven by
 * refreshLayout's pull-to-refresh and load-more gestures. onViewCreated builds the adapter over
 * dataList, then initView starts a refresh and wires the RecyclerView and both listeners.
 * refreshData resets page to 1, clears dataList and fetches the first page behind a shimmer
 * placeholder. loadMoreData fetches page + 1 and moves page forward only when that response
 * succeeds. dataList and page are the state both paths share, and tapping a row opens that song's
 * chord detail screen.
 */
package com.quadaro.kuncigitaroffline.ui.hometab;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.ChordItemAdapter;

import app.network.ChordApi;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.FragmentLatestSongBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.ResponseLatestSong;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import common.ViewBindingDelegate;

import app.ext.ExtensionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the latest songs as a paged list. Every page is appended to dataList, the same list the
 * adapter receives in onViewCreated, so rows change by editing that list and then calling notifyDataSetChanged() on
 * the adapter.
 */
public final class LatestSongFragment extends Fragment implements ChordItemAdapter.ChordItemClickListener {

    /**
     * Supplies the generated view binding through getBinding; it is created in the constructor,
     * before any lifecycle callback can ask for the binding.
     */
    private final ViewBindingDelegate bindingDelegate;

    /**
     * Sets the starting paging state: page 1, 20 songs per request, and an empty dataList that the
     * adapter later shares rather than copying.
     */
    public LatestSongFragment() {
        super(R.layout.fragment_latest_song);
        this.bindingDelegate = new ViewBindingDelegate(FragmentLatestSongBinding.class, this);
        this.dataList = new ArrayList();
        this.page = 1;
        this.limit = 20;
        this.TAG = LatestSongFragment.class.getSimpleName();
    }

    /**
     * Reads the binding from bindingDelegate, passing the property reference stored in
     * delegatedProperties; every network callback checks getView() before reaching this.
     */
    private final FragmentLatestSongBinding getBinding() {
        return (FragmentLatestSongBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Backing list of every row shown. refreshData empties it and each successful response appends
     * to it, so with limit 20, page 1 plus one load-more leaves it holding up to 40 items.
     */
    private List<ChordModel> dataList;
    /**
     * Last page whose data was appended; getLatestSong requests this value and loadMoreData
     * requests one past it.
     */
    private int page;
    /**
     * Page size sent with every request, in both the first-page and the load-more path.
     */
    private int limit;
    private final String TAG;

    /**
     * Fetches the page held in page, which refreshData has just set to 1, and appends its songs.
     * The shimmer covers the list until either callback swaps the two back.
     */
    private void getLatestSong() {
        ShimmerFrameLayout shimerLatestSong = getBinding().shimerLatestSong;
        Intrinsics.checkNotNullExpressionValue(shimerLatestSong, "shimerLatestSong");
        ExtensionsKt.show(shimerLatestSong);
        androidx.recyclerview.widget.RecyclerView rvLatestSong = getBinding().rvLatestSong;
        Intrinsics.checkNotNullExpressionValue(rvLatestSong, "rvLatestSong");
        ExtensionsKt.hide(rvLatestSong);
        // After refreshData this call asks for page 1 with limit 20.
        Call<ResponseLatestSong> latestChords = ChordApi.factory.createApi().getLatestChords(page, limit);
        latestChords.enqueue(new Callback<ResponseLatestSong>() {
            @Override
            public void onResponse(Call<ResponseLatestSong> call, Response<ResponseLatestSong> response) {
                // The response can arrive after the view is gone; returning here keeps the
                // callback from touching a binding that no longer has a view.
                if (getView() == null) return;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    ResponseLatestSong body = response.body();
                    // A successful response is expected to carry a body; a null body makes this
                    // check throw.
                    Intrinsics.checkNotNull(body);
                    List<ChordModel> data = body.getData();
                    // Appending rather than replacing relies on refreshData having cleared
                    // dataList before the request went out.
                    LatestSongFragment.this.dataList.addAll(data);
                    LatestSongFragment.this.getRvAdapter().notifyDataSetChanged();
                }
                // The shimmer and list swap back whatever the status, so an unsuccessful response
                // shows what dataList still holds, which is nothing right after a refresh.
                ShimmerFrameLayout shimerLatestSong2 = LatestSongFragment.this.getBinding().shimerLatestSong;
                Intrinsics.checkNotNullExpressionValue(shimerLatestSong2, "shimerLatestSong");
                ExtensionsKt.hide(shimerLatestSong2);
                androidx.recyclerview.widget.RecyclerView rvLatestSong2 = LatestSongFragment.this.getBinding().rvLatestSong;
                Intrinsics.checkNotNullExpressionValue(rvLatestSong2, "rvLatestSong");
                ExtensionsKt.show(rvLatestSong2);
                // finishRefresh() runs for successful and unsuccessful responses alike.
                LatestSongFragment.this.getBinding().refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call<ResponseLatestSong> call, Throwable t) {
                if (getView() == null) return;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // On a transport failure the refresh indicator stops and the list reappears with
                // whatever rows dataList held, none right after a refresh.
                LatestSongFragment.this.getBinding().refreshLayout.finishRefresh();
                ShimmerFrameLayout shimerLatestSong2 = LatestSongFragment.this.getBinding().shimerLatestSong;
                Intrinsics.checkNotNullExpressionValue(shimerLatestSong2, "shimerLatestSong");
                ExtensionsKt.hide(shimerLatestSong2);
                androidx.recyclerview.widget.RecyclerView rvLatestSong2 = LatestSongFragment.this.getBinding().rvLatestSong;
                Intrinsics.checkNotNullExpressionValue(rvLatestSong2, "rvLatestSong");
                ExtensionsKt.show(rvLatestSong2);
            }
        });
    }

    /**
     * Forwards the load-more gesture from the lambda in initView to loadMoreData; the
     * RefreshLayout argument is only null-checked.
     */
    private static final void onLoadMoreLatestSong(LatestSongFragment latestSongFragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(latestSongFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        latestSongFragment.loadMoreData();
    }

    /**
     * Forwards the pull-to-refresh gesture from the lambda in initView to refreshData.
     */
    private static final void onRefreshLatestSong(LatestSongFragment latestSongFragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(latestSongFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        latestSongFragment.refreshData();
    }

    /**
     * Runs from onViewCreated after the adapter has been set, so getRvAdapter works here and in
     * the callbacks. The first request starts before the RecyclerView is configured, and its
     * results arrive later through the asynchronous callback.
     */
    private void initView() {
        refreshData();
        androidx.recyclerview.widget.RecyclerView rvLatestSong = getBinding().rvLatestSong;
        rvLatestSong.setAdapter(getRvAdapter());
        rvLatestSong.setLayoutManager(new LinearLayoutManager(getActivity()));
        // load-more listener
        getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> LatestSongFragment.onLoadMoreLatestSong(LatestSongFragment.this, refreshLayout));
        // pull-to-refresh listener
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> LatestSongFragment.onRefreshLatestSong(LatestSongFragment.this, refreshLayout));
    }

    /**
     * Requests the page after the current one and appends it below the existing rows. Example:
     * with page 1 it asks for page 2 with limit 20; on success page becomes 2, and on a failure or
     * non-success status page stays 1, so the next pull asks for page 2 again.
     */
    private void loadMoreData() {
        // the next page is only committed once its response succeeds
        final int nextPage = page + 1;
        Call<ResponseLatestSong> latestChords = ChordApi.factory.createApi().getLatestChords(nextPage, limit);
        latestChords.enqueue(new Callback<ResponseLatestSong>() {
            @Override
            public void onResponse(Call<ResponseLatestSong> call, Response<ResponseLatestSong> response) {
                if (getView() == null) return;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    ResponseLatestSong body = response.body();
                    // As in getLatestSong, a successful response without a body throws here.
                    Intrinsics.checkNotNull(body);
                    List<ChordModel> data = body.getData();
                    LatestSongFragment.this.dataList.addAll(data);
                    LatestSongFragment.this.getRvAdapter().notifyDataSetChanged();
                    LatestSongFragment.this.page = nextPage;
                }
                // finishLoadMore() runs whatever the outcome.
                LatestSongFragment.this.getBinding().refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<ResponseLatestSong> call, Throwable t) {
                if (getView() == null) return;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A failed load-more only stops the footer indicator; the rows and page stay as
                // they were.
                LatestSongFragment.this.getBinding().refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Resets paging to the first page and empties dataList before fetching, so the next response
     * fills the list from the top instead of adding to old rows. The adapter is told about the
     * change only when that response succeeds.
     */
    private void refreshData() {
        page = 1;
        dataList.clear();
        getLatestSong();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates the same layout the constructor names. attachToRoot is false because the
        // fragment manager adds the returned view to the container itself.
        return layoutInflater.inflate(R.layout.fragment_latest_song, viewGroup, false);
    }

    @Override
    public void onItemClick(ChordModel chordModel) {
        Intrinsics.checkNotNullParameter(chordModel, "chordModel");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            ExtensionsKt.openChordDetail(activity, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
            return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The adapter is built over dataList itself, so later addAll calls show up after
        // notifyDataSetChanged. It must be set before initView, because the callbacks call
        // getRvAdapter.
        setRvAdapter(new ChordItemAdapter(requireContext, dataList, this));
        initView();
    }

    /**
     * Set once in onViewCreated and read through getRvAdapter.
     */
    public ChordItemAdapter rvAdapter;
    /**
     * Property reference passed to bindingDelegate.getValue in getBinding; index 0 is the only
     * entry.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(LatestSongFragment.class, "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentLatestSongBinding;", 0))};

    /**
     * Returns the adapter, or throws UninitializedPropertyAccessException if onViewCreated has not
     * set it yet; the trailing return null is never reached.
     */
    public final ChordItemAdapter getRvAdapter() {
        ChordItemAdapter chordItemAdapter = this.rvAdapter;
        if (chordItemAdapter != null) {
            return chordItemAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvAdapter");
        return null;
    }

    public final void setRvAdapter(ChordItemAdapter chordItemAdapter) {
        // Rejects null, so once rvAdapter is set it stays non-null.
        Intrinsics.checkNotNullParameter(chordItemAdapter, "<set-?>");
        this.rvAdapter = chordItemAdapter;
    }
}
