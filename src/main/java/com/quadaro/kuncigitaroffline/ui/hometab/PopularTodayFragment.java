/*
 * Shows today's popular songs from ChordApi in a RecyclerView, with a shimmer while loading and an
 * empty-state layout when the request fails or the server returns a non-success status.
 * onViewCreated and each pull-to-refresh call getSongPopularToday. It cancels any pending request,
 * stores the new one in apiCall and enqueues it. The callback either builds a new
 * PopularTodayAdapter over the returned data and swaps the shimmer for the list, or shows the
 * empty state. apiCall is the only request state kept, and onDestroyView cancels it so late
 * callbacks find no view and stop.
 */
package com.quadaro.kuncigitaroffline.ui.hometab;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ChordApi;
import app.ui.adapter.PopularTodayAdapter;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.FragmentPopularTodayBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.response.ResponsePopularDaily;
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
 * Implements the adapter's click listener, so PopularTodayAdapter reports row taps back here
 * through OnPopularTodayClick.
 */
public final class PopularTodayFragment extends Fragment implements PopularTodayAdapter.PopularTodayClickListener {

    /**
     * Holds the most recent request so onDestroyView can cancel it. Each new load cancels it and
     * overwrites it.
     */
    private Call<ResponsePopularDaily> apiCall;

    private final String TAG;
    /**
     * Supplies the generated view binding through getBinding; it is built in the constructor, so
     * it exists before any view callback.
     */
    private final ViewBindingDelegate bindingDelegate;

    /**
     * Only prepares the tag and the binding delegate; nothing is requested until onViewCreated.
     */
    public PopularTodayFragment() {
        super(R.layout.fragment_popular_today);
        this.TAG = PopularTodayFragment.class.getSimpleName();
        this.bindingDelegate = new ViewBindingDelegate(FragmentPopularTodayBinding.class, this);
    }

    /**
     * Reads the binding from bindingDelegate with the property reference in delegatedProperties;
     * the callbacks call it only after their getView() check.
     */
    private FragmentPopularTodayBinding getBinding() {
        return (FragmentPopularTodayBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Starts one load of today's list. The three views are first put into the loading state
     * (shimmer on, list and empty state off), so a refresh shows the placeholder even over a list
     * that was visible.
     */
    private void getSongPopularToday() {
        ShimmerFrameLayout shimerPopularToday = getBinding().shimerPopularToday;
        Intrinsics.checkNotNullExpressionValue(shimerPopularToday, "shimerPopularToday");
        ExtensionsKt.show(shimerPopularToday);
        androidx.recyclerview.widget.RecyclerView rvPopularToday = getBinding().rvPopularToday;
        Intrinsics.checkNotNullExpressionValue(rvPopularToday, "rvPopularToday");
        ExtensionsKt.hide(rvPopularToday);
        LinearLayout llNoPopularToday = getBinding().llNoPopularToday;
        Intrinsics.checkNotNullExpressionValue(llNoPopularToday, "llNoPopularToday");
        ExtensionsKt.hide(llNoPopularToday);
        // A new Call is created for every load, because a Retrofit Call can be enqueued only once.
        Call<ResponsePopularDaily> popularDailyChords = ChordApi.factory.createApi().getPopularDailyChords();
        // Cancelling the previous request before replacing apiCall means two quick refreshes leave
        // only the second in flight. The first then reaches onFailure as cancelled and is ignored
        // there.
        if (this.apiCall != null) {
            this.apiCall.cancel();
        }
        this.apiCall = popularDailyChords;
        if (popularDailyChords != null) {
            popularDailyChords.enqueue(new Callback<ResponsePopularDaily>() {
                @Override // retrofit2.Callback
                public void onResponse(Call<ResponsePopularDaily> call, Response<ResponsePopularDaily> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Callbacks can arrive after the view is destroyed, for example after
                    // onDestroyView cancels the call, which makes Retrofit report onFailure.
                    // The binding and requireContext throw without the view or fragment, so the
                    // callback returns early instead.
                    if (PopularTodayFragment.this.getView() == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        ResponsePopularDaily responsePopularDaily = response.body();
                        // A successful response is expected to carry a body; a null body makes
                        // this check throw.
                        Intrinsics.checkNotNull(responsePopularDaily);
                        Context requireContext = PopularTodayFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // A new adapter is made for each successful load, so the list shows only
                        // the latest response's data and never adds to earlier rows.
                        PopularTodayAdapter popularTodayAdapter = new PopularTodayAdapter(requireContext, responsePopularDaily.getData(), PopularTodayFragment.this);
                        androidx.recyclerview.widget.RecyclerView recyclerView = PopularTodayFragment.this.getBinding().rvPopularToday;
                        PopularTodayFragment popularTodayFragment = PopularTodayFragment.this;
                        recyclerView.setAdapter(popularTodayAdapter);
                        // The layout manager is replaced with a new LinearLayoutManager on every
                        // successful load as well.
                        recyclerView.setLayoutManager(new LinearLayoutManager(popularTodayFragment.getActivity()));
                        ShimmerFrameLayout shimerPopularToday2 = PopularTodayFragment.this.getBinding().shimerPopularToday;
                        Intrinsics.checkNotNullExpressionValue(shimerPopularToday2, "shimerPopularToday");
                        ExtensionsKt.hide(shimerPopularToday2);
                        LinearLayout llNoPopularToday2 = PopularTodayFragment.this.getBinding().llNoPopularToday;
                        Intrinsics.checkNotNullExpressionValue(llNoPopularToday2, "llNoPopularToday");
                        ExtensionsKt.hide(llNoPopularToday2);
                        androidx.recyclerview.widget.RecyclerView rvPopularToday2 = PopularTodayFragment.this.getBinding().rvPopularToday;
                        Intrinsics.checkNotNullExpressionValue(rvPopularToday2, "rvPopularToday");
                        ExtensionsKt.show(rvPopularToday2);
                    } else {
                        // A non-success HTTP status shows the empty-state layout in place of the
                        // list, the same end state as a failed request.
                        ShimmerFrameLayout shimerPopularToday3 = PopularTodayFragment.this.getBinding().shimerPopularToday;
                        Intrinsics.checkNotNullExpressionValue(shimerPopularToday3, "shimerPopularToday");
                        ExtensionsKt.hide(shimerPopularToday3);
                        LinearLayout llNoPopularToday3 = PopularTodayFragment.this.getBinding().llNoPopularToday;
                        Intrinsics.checkNotNullExpressionValue(llNoPopularToday3, "llNoPopularToday");
                        ExtensionsKt.show(llNoPopularToday3);
                        androidx.recyclerview.widget.RecyclerView rvPopularToday3 = PopularTodayFragment.this.getBinding().rvPopularToday;
                        Intrinsics.checkNotNullExpressionValue(rvPopularToday3, "rvPopularToday");
                        ExtensionsKt.hide(rvPopularToday3);
                    }
                    // finishRefresh() runs for both branches.
                    PopularTodayFragment.this.getBinding().refreshLayout.finishRefresh();
                }

                @Override // retrofit2.Callback
                public void onFailure(Call<ResponsePopularDaily> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Same guard as in onResponse, for the same reason; a call cancelled by a newer
                    // load leaves the screen to that load.
                    if (PopularTodayFragment.this.getView() == null || call.isCanceled()) {
                        return;
                    }
                    ShimmerFrameLayout shimerPopularToday2 = PopularTodayFragment.this.getBinding().shimerPopularToday;
                    Intrinsics.checkNotNullExpressionValue(shimerPopularToday2, "shimerPopularToday");
                    ExtensionsKt.hide(shimerPopularToday2);
                    LinearLayout llNoPopularToday2 = PopularTodayFragment.this.getBinding().llNoPopularToday;
                    Intrinsics.checkNotNullExpressionValue(llNoPopularToday2, "llNoPopularToday");
                    ExtensionsKt.show(llNoPopularToday2);
                    androidx.recyclerview.widget.RecyclerView rvPopularToday2 = PopularTodayFragment.this.getBinding().rvPopularToday;
                    Intrinsics.checkNotNullExpressionValue(rvPopularToday2, "rvPopularToday");
                    ExtensionsKt.hide(rvPopularToday2);
                    PopularTodayFragment.this.getBinding().refreshLayout.finishRefresh();
                }
            });
        }
    }

    /**
     * Forwards the pull-to-refresh gesture from the lambda in onViewCreated to refreshData; the
     * RefreshLayout argument is only null-checked.
     */
    private static final void onRefreshPopularToday(PopularTodayFragment popularTodayFragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(popularTodayFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        popularTodayFragment.refreshData();
    }

    /**
     * Refreshing is the same as the first load, since there is no paging or list state to reset;
     * the cancel in getSongPopularToday handles overlapping pulls.
     */
    private void refreshData() {
        getSongPopularToday();
    }

    @Override
    public void OnPopularTodayClick(ChordModel chordModel) {
        Intrinsics.checkNotNullParameter(chordModel, "chordModel");
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            ExtensionsKt.openChordDetail(fragmentActivity, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
        }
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
        return inflater.inflate(R.layout.fragment_popular_today, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Cancelling keeps the pending request from completing against a view that no longer
        // exists; the callbacks then stop at their view check.
        super.onDestroyView();
        // apiCall is never cleared, so this may also cancel a call that has already completed.
        Call<ResponsePopularDaily> call = this.apiCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here, before the refresh listener is registered, so it does not
        // depend on any pull gesture.
        getSongPopularToday();
        // pull-to-refresh listener
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> PopularTodayFragment.onRefreshPopularToday(PopularTodayFragment.this, refreshLayout));
    }

    /**
     * Property reference passed to bindingDelegate.getValue in getBinding; index 0 is the only
     * entry.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PopularTodayFragment.class, "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentPopularTodayBinding;", 0))};
}
