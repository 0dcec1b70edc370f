/*
 * Shows this week's popular songs from ChordApi in a RecyclerView, with a shimmer while loading
 * and an empty-state layout when the request fails or returns a non-success status. onViewCreated
 * calls initView for the first load and registers pull-to-refresh, and both paths end in
 * getPopularWeek. That method puts the views into the loading state and enqueues a fresh request.
 * On success its callback builds a new TopWeeklyAdapter over the returned data, and every outcome
 * that reaches the views ends with finishRefresh. No request is kept, so nothing is cancelled when
 * the view goes away; the callbacks stop when getView() is null instead.
 */
package com.quadaro.kuncigitaroffline.ui.hometab;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ChordApi;
import app.ui.adapter.TopWeeklyAdapter;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.FragmentPopularWeekBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.response.ResponsePopularWeekly;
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

/**
 * Implements the adapter's click listener, so TopWeeklyAdapter reports row taps back here through
 * onItemClick.
 */
public final class PopularWeekFragment extends Fragment implements TopWeeklyAdapter.TopWeeklyClickListener {

    private final String TAG;
    /**
     * Supplies the generated view binding through getBinding; it is created in the constructor.
     */
    private final ViewBindingDelegate bindingDelegate;

    /**
     * Only prepares the tag and the binding delegate; the first request waits for onViewCreated.
     */
    public PopularWeekFragment() {
        super(R.layout.fragment_popular_week);
        this.TAG = PopularWeekFragment.class.getSimpleName();
        this.bindingDelegate = new ViewBindingDelegate(FragmentPopularWeekBinding.class, this);
    }

    /**
     * Reads the binding from bindingDelegate using the property reference in delegatedProperties.
     */
    private FragmentPopularWeekBinding getBinding() {
        return (FragmentPopularWeekBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Runs one load of the weekly list. The views go into the loading state first (shimmer shown,
     * empty state and list hidden), so a refresh replaces whatever was showing with the
     * placeholder.
     */
    private void getPopularWeek() {
        ShimmerFrameLayout shimerPopularWeek = getBinding().shimerPopularWeek;
        Intrinsics.checkNotNullExpressionValue(shimerPopularWeek, "shimerPopularWeek");
        ExtensionsKt.show(shimerPopularWeek);
        LinearLayout llNoPopularWeek = getBinding().llNoPopularWeek;
        Intrinsics.checkNotNullExpressionValue(llNoPopularWeek, "llNoPopularWeek");
        ExtensionsKt.hide(llNoPopularWeek);
        androidx.recyclerview.widget.RecyclerView rvPopularWeek = getBinding().rvPopularWeek;
        Intrinsics.checkNotNullExpressionValue(rvPopularWeek, "rvPopularWeek");
        ExtensionsKt.hide(rvPopularWeek);
        // A new Call is made for each load and none is cancelled. Overlapping refreshes each apply
        // their own result when they finish, and the last to arrive decides what the views show.
        Call<ResponsePopularWeekly> popularWeeklyChords = ChordApi.factory.createApi().getPopularWeeklyChords();
        popularWeeklyChords.enqueue(new Callback<ResponsePopularWeekly>() {
            @Override
            public void onResponse(Call<ResponsePopularWeekly> call, Response<ResponsePopularWeekly> response) {
                // The response can come back after the view is destroyed; returning here keeps the
                // callback away from the binding.
                if (getView() == null) return;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    ResponsePopularWeekly responsePopularWeekly = response.body();
                    // A successful response is expected to carry a body; a null body makes this
                    // check throw.
                    Intrinsics.checkNotNull(responsePopularWeekly);
                    Context requireContext = PopularWeekFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // A new adapter per successful load means the list always shows only the
                    // latest response, never rows from earlier loads.
                    TopWeeklyAdapter topWeeklyAdapter = new TopWeeklyAdapter(requireContext, responsePopularWeekly.getData(), PopularWeekFragment.this);
                    androidx.recyclerview.widget.RecyclerView recyclerView = PopularWeekFragment.this.getBinding().rvPopularWeek;
                    PopularWeekFragment popularWeekFragment = PopularWeekFragment.this;
                    recyclerView.setAdapter(topWeeklyAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(popularWeekFragment.getActivity()));
                    androidx.recyclerview.widget.RecyclerView rvPopularWeek2 = PopularWeekFragment.this.getBinding().rvPopularWeek;
                    Intrinsics.checkNotNullExpressionValue(rvPopularWeek2, "rvPopularWeek");
                    ExtensionsKt.show(rvPopularWeek2);
                    ShimmerFrameLayout shimerPopularWeek2 = PopularWeekFragment.this.getBinding().shimerPopularWeek;
                    Intrinsics.checkNotNullExpressionValue(shimerPopularWeek2, "shimerPopularWeek");
                    ExtensionsKt.hide(shimerPopularWeek2);
                    LinearLayout llNoPopularWeek2 = PopularWeekFragment.this.getBinding().llNoPopularWeek;
                    Intrinsics.checkNotNullExpressionValue(llNoPopularWeek2, "llNoPopularWeek");
                    ExtensionsKt.hide(llNoPopularWeek2);
                } else {
                    // A non-success HTTP status shows the empty-state layout with the list and
                    // shimmer hidden.
                    androidx.recyclerview.widget.RecyclerView rvPopularWeek3 = PopularWeekFragment.this.getBinding().rvPopularWeek;
                    Intrinsics.checkNotNullExpressionValue(rvPopularWeek3, "rvPopularWeek");
                    ExtensionsKt.hide(rvPopularWeek3);
                    ShimmerFrameLayout shimerPopularWeek3 = PopularWeekFragment.this.getBinding().shimerPopularWeek;
                    Intrinsics.checkNotNullExpressionValue(shimerPopularWeek3, "shimerPopularWeek");
                    ExtensionsKt.hide(shimerPopularWeek3);
                    LinearLayout llNoPopularWeek3 = PopularWeekFragment.this.getBinding().llNoPopularWeek;
                    Intrinsics.checkNotNullExpressionValue(llNoPopularWeek3, "llNoPopularWeek");
                    ExtensionsKt.show(llNoPopularWeek3);
                }
                // finishRefresh() runs for both branches.
                PopularWeekFragment.this.getBinding().refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call<ResponsePopularWeekly> call, Throwable t) {
                if (getView() == null) return;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Failure ends like a non-success status: list and shimmer hidden, empty-state
                // layout shown, then finishRefresh().
                androidx.recyclerview.widget.RecyclerView rvPopularWeek2 = PopularWeekFragment.this.getBinding().rvPopularWeek;
                Intrinsics.checkNotNullExpressionValue(rvPopularWeek2, "rvPopularWeek");
                ExtensionsKt.hide(rvPopularWeek2);
                ShimmerFrameLayout shimerPopularWeek2 = PopularWeekFragment.this.getBinding().shimerPopularWeek;
                Intrinsics.checkNotNullExpressionValue(shimerPopularWeek2, "shimerPopularWeek");
                ExtensionsKt.hide(shimerPopularWeek2);
                LinearLayout llNoPopularWeek2 = PopularWeekFragment.this.getBinding().llNoPopularWeek;
                Intrinsics.checkNotNullExpressionValue(llNoPopularWeek2, "llNoPopularWeek");
                ExtensionsKt.show(llNoPopularWeek2);
                PopularWeekFragment.this.getBinding().refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Forwards the pull-to-refresh gesture from the lambda in onViewCreated to refreshData; the
     * RefreshLayout argument is only null-checked.
     */
    private static final void onRefreshPopularWeek(PopularWeekFragment popularWeekFragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(popularWeekFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        popularWeekFragment.refreshData();
    }

    /**
     * The first load does the same as a refresh, since no list or paging state has to be reset.
     */
    private void initView() {
        getPopularWeek();
    }

    /**
     * Called on each pull; it shares getPopularWeek with initView, so a pull and the first load
     * show the same loading and result states.
     */
    private void refreshData() {
        getPopularWeek();
    }

    @Override
    public void onItemClick(ChordModel chordModel) {
        Intrinsics.checkNotNullParameter(chordModel, "chordModel");
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ExtensionsKt.openChordDetail(activity, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the same layout the constructor names, without attaching it, since the fragment
        // manager adds it to the container.
        return inflater.inflate(R.layout.fragment_popular_week, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The first load starts before the refresh listener is registered, so it does not wait for
        // a pull gesture.
        initView();
        // pull-to-refresh listener
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> PopularWeekFragment.onRefreshPopularWeek(PopularWeekFragment.this, refreshLayout));
    }

    /**
     * Property reference passed to bindingDelegate.getValue in getBinding; index 0 is the only
     * entry.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PopularWeekFragment.class, "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentPopularWeekBinding;", 0))};
}
