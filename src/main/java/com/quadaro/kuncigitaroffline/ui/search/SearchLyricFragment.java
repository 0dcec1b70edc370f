/*
 * Searches songs by lyric text, lists the hits, and opens a hit's chord detail through
 * openChordDetail when it is tapped. onCreate reads the query from the arguments, onViewCreated
 * makes the first load behind the overlay, and pull-to-refresh repeats runSearch. Non-empty
 * results are kept in dataList, and a fresh SearchLyricAdapter over dataList is attached on every
 * successful response, whether the result is empty or not.
 */
package com.quadaro.kuncigitaroffline.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.FragmentSearchLyricBinding;
import com.quadaro.kuncigitaroffline.model.SearchLyricModel;
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchLyric;

import app.ui.adapter.SearchLyricAdapter;
import common.ViewBindingDelegate;
import app.ext.ExtensionsKt;
import app.network.ChordApi;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchLyricFragment extends Fragment implements SearchLyricAdapter.LyricClickListener {

    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SearchLyricFragment.class, "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentSearchLyricBinding;", 0))};
    private final String TAG = "SearchLyricFragment";
    private final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(FragmentSearchLyricBinding.class, this);
    /**
     * Starts empty, so an adapter built after an empty first response gets an empty list. An empty
     * later response leaves this unchanged: if 3 hits load and a refresh returns 0, the panel is
     * shown and the new adapter still holds those 3.
     */
    private List<SearchLyricModel> dataList = CollectionsKt.emptyList();
    /**
     * Replaced on every successful response; it refers to the adapter most recently attached.
     */
    private SearchLyricAdapter searchLyricAdapter;
    /**
     * Set in onCreate from the "query" argument, and null when that key is absent.
     */
    private String query;

    /**
     * The query travels in the arguments, so the fragment manager can re-create this page.
     */
    public SearchLyricFragment() {
        super(R.layout.fragment_search_lyric);
    }

    /**
     * Stores the query under the "query" key that onCreate reads back.
     */
    public SearchLyricFragment(String query) {
        this();
        Bundle args = new Bundle();
        args.putString("query", query);
        setArguments(args);
    }

    /**
     * Only the first load shows the overlay; refreshes call runSearch directly.
     */
    private final void firstOpen() {
        FrameLayout frameLayout = getBinding().loadingScreen;
        ExtensionsKt.show(frameLayout);
        runSearch();
    }

    private final FragmentSearchLyricBinding getBinding() {
        return (FragmentSearchLyricBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * The request is enqueued, so the callbacks may arrive after the view has been destroyed.
     */
    private final void runSearch() {
        ChordApi.factory.createApi().searchLyrics(this.query).enqueue(new Callback<ResponseSearchLyric>() {
            @Override
            public void onResponse(Call<ResponseSearchLyric> call, Response<ResponseSearchLyric> response) {
                // Returns before any binding access once the view is gone.
                if (getView() == null) return;
                if (response.isSuccessful()) {
                    ResponseSearchLyric responseSearchLyric = response.body();
                    // An empty result shows the no-data panel with the lyric-specific text and
                    // leaves dataList as it was.
                    if (responseSearchLyric.getData().isEmpty()) {
                        RecyclerView recyclerView = getBinding().rvSearchLyric;
                        ExtensionsKt.hide(recyclerView);
                        LinearLayout linearLayout = getBinding().llNoSearchData;
                        ExtensionsKt.show(linearLayout);
                        getBinding().tvErrorMessage.setText(getResources().getString(R.string.txt_no_data_search));
                    } else {
                        // Only a non-empty result replaces dataList.
                        dataList = responseSearchLyric.getData();
                        RecyclerView recyclerView = getBinding().rvSearchLyric;
                        ExtensionsKt.show(recyclerView);
                        LinearLayout linearLayout = getBinding().llNoSearchData;
                        ExtensionsKt.hide(linearLayout);
                    }
                    // Built after either branch, so a success always attaches a new adapter over
                    // whatever dataList holds at that point.
                    searchLyricAdapter = new SearchLyricAdapter(requireContext(), dataList, SearchLyricFragment.this);
                    RecyclerView rvSearchLyric = getBinding().rvSearchLyric;
                    rvSearchLyric.setAdapter(searchLyricAdapter);
                    rvSearchLyric.setLayoutManager(new LinearLayoutManager(requireContext()));
                }
                // Runs after success and non-success alike, stopping the refresh spinner and
                // hiding the overlay.
                getBinding().refreshLayout.finishRefresh();
                FrameLayout frameLayout = getBinding().loadingScreen;
                ExtensionsKt.hide(frameLayout);
            }

            @Override
            public void onFailure(Call<ResponseSearchLyric> call, Throwable t) {
                if (getView() == null) return;
                // A transport failure hides the list and shows the generic error text, whatever
                // results were shown before.
                RecyclerView recyclerView = getBinding().rvSearchLyric;
                ExtensionsKt.hide(recyclerView);
                LinearLayout linearLayout = getBinding().llNoSearchData;
                ExtensionsKt.show(linearLayout);
                getBinding().tvErrorMessage.setText(getResources().getString(R.string.txt_error_search_result));
                getBinding().refreshLayout.finishRefresh();
                FrameLayout frameLayout = getBinding().loadingScreen;
                ExtensionsKt.hide(frameLayout);
            }
        });
    }

    @Override
    public void onLyricClick(SearchLyricModel chordModel) {
        // getActivity returns null once the fragment is detached; the click is then ignored.
        FragmentActivity it = getActivity();
        if (it != null) {
            ExtensionsKt.openChordDetail(it, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        this.query = requireArguments().getString("query");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_lyric, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstOpen();
        // A refresh reruns the same search without the full-screen overlay.
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> runSearch());
    }

}
