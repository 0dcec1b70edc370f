/*
 * Runs a two-stage chord search for the query. runSearch starts the elastic request, and a
 * non-success status or a transport failure there starts the plain search with the same keyword.
 * onViewCreated creates both adapters before the first request, because each search method clears
 * its adapter's items at the start. On success either stage shows the list, with the no-data panel
 * on top when the result is empty. A failure of the plain search shows the error panel and hides
 * both the list and the refresh layout. A refresh always starts again from the elastic stage.
 */
package com.quadaro.kuncigitaroffline.ui.search;

import android.content.Context;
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
import com.quadaro.kuncigitaroffline.databinding.FragmentTopSearchBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.SearchModel;
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchChords;
import com.quadaro.kuncigitaroffline.model.response.ResponseSerchElastic;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.adapter.SearchResultAdapter;
import app.ui.adapter.SimpleChordAdapter;
import common.ViewBindingDelegate;
import app.ext.ExtensionsKt;
import app.network.ChordApi;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows chord search results. The elastic endpoint is tried first and the plain chord search is
 * the fallback. Their results are different types (SearchModel and ChordModel), so each path has
 * its own adapter and click callback.
 */
public final class TopSearchFragment extends Fragment implements SimpleChordAdapter.SimpleChordClickListener, SearchResultAdapter.ItemClickListener {
    /**
     * Holds the descriptor of the "binding" property; getBinding passes entry 0 to the delegate on
     * every read.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(TopSearchFragment.class, "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentTopSearchBinding;", 0))};

    /**
     * The fallback path's adapter. It is created in onViewCreated, so getSearchQuery must not run
     * before then.
     */
    private SimpleChordAdapter searchAdapter;
    /**
     * The elastic path's adapter, with the same precondition for getSearchElastic.
     */
    private SearchResultAdapter searchAdapterElastic;
    private final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(FragmentTopSearchBinding.class, this);
    /**
     * Set in onCreate from the "query" argument and used unchanged by both search stages.
     */
    private String query;

    /**
     * The query travels in the arguments, so the fragment manager can re-create this page.
     */
    public TopSearchFragment() {
        super(R.layout.fragment_top_search);
    }

    /**
     * Stores the query under the "query" key that onCreate reads back.
     */
    public TopSearchFragment(String query) {
        this();
        Bundle args = new Bundle();
        args.putString("query", query);
        setArguments(args);
    }

    private final FragmentTopSearchBinding getBinding() {
        return (FragmentTopSearchBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    // Searches the elastic index first and falls back to the plain chord search on any failure.
    private final void getSearchElastic(String keyword) {
        // Clearing the items and hiding the list before the request keeps earlier rows from
        // showing while the new search is pending.
        SearchResultAdapter searchResultAdapter = this.searchAdapterElastic;
        searchResultAdapter.setItems(CollectionsKt.emptyList());
        RecyclerView recyclerView = getBinding().rvSearchTop;
        ExtensionsKt.hide(recyclerView);
        ChordApi.factory.createApi().searchChordsElastic(keyword).enqueue(new Callback<ResponseSerchElastic>() {
            @Override
            public void onResponse(Call<ResponseSerchElastic> call, Response<ResponseSerchElastic> response) {
                // Returning here also skips the fallback, so nothing runs against a destroyed
                // view.
                if (getView() == null) return;
                // A non-success status is not shown as an error: a server error from the elastic
                // endpoint, for example, calls getSearchQuery with the same keyword.
                if (response.isSuccessful()) {
                    ResponseSerchElastic responseSerchElastic = response.body();
                    // The items are set before the emptiness check, and the list is shown below
                    // even when empty; the no-data panel then appears on top with the no-data
                    // text.
                    searchAdapterElastic.setItems(responseSerchElastic.getData());
                    if (responseSerchElastic.getData().isEmpty()) {
                        getBinding().tvErrorMessage.setText(getResources().getString(R.string.txt_no_data_search_top));
                        LinearLayout linearLayout = getBinding().llNoSearchData;
                        ExtensionsKt.show(linearLayout);
                    } else {
                        ExtensionsKt.hide(getBinding().llNoSearchData);
                    }
                    RecyclerView recyclerView = getBinding().rvSearchTop;
                    // Re-attaches the elastic adapter, because a prior fallback run may have left
                    // searchAdapter on this RecyclerView.
                    recyclerView.setAdapter(searchAdapterElastic);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Only the success branch stops the refresh and hides the overlay here; on the
                    // fallback path getSearchQuery's callbacks do it.
                    getBinding().refreshLayout.finishRefresh();
                    RecyclerView recyclerView2 = getBinding().rvSearchTop;
                    ExtensionsKt.show(recyclerView2);
                    FrameLayout frameLayout = getBinding().loadingScreen;
                    ExtensionsKt.hide(frameLayout);
                } else {
                    getSearchQuery(keyword);
                }
            }

            @Override
            public void onFailure(Call<ResponseSerchElastic> call, Throwable t) {
                if (getView() == null) return;
                // A transport failure also goes to the fallback, and the overlay and refresh state
                // stay unchanged until that request completes.
                getSearchQuery(keyword);
            }
        });
    }

    /**
     * The plain chord search, started only from the elastic callbacks. Its results are ChordModel
     * items for SimpleChordAdapter.
     */
    private final void getSearchQuery(String keyword) {
        SimpleChordAdapter simpleChordAdapter = this.searchAdapter;
        // Clears the fallback adapter and hides the list for the same reason as in
        // getSearchElastic.
        simpleChordAdapter.setItems(CollectionsKt.emptyList());
        RecyclerView recyclerView = getBinding().rvSearchTop;
        ExtensionsKt.hide(recyclerView);
        ChordApi.factory.createApi().searchChords(keyword).enqueue(new Callback<ResponseSearchChords>() {
            @Override
            public void onResponse(Call<ResponseSearchChords> call, Response<ResponseSearchChords> response) {
                // Returns before any binding access once the view is gone.
                if (getView() == null) return;
                if (response.isSuccessful()) {
                    ResponseSearchChords responseSearchChords = response.body();
                    searchAdapter.setItems(responseSearchChords.getData());
                    // An empty result shows the no-data panel over an empty list, the same way as
                    // the elastic path.
                    if (responseSearchChords.getData().isEmpty()) {
                        getBinding().tvErrorMessage.setText(getResources().getString(R.string.txt_no_data_search_top));
                        LinearLayout linearLayout = getBinding().llNoSearchData;
                        ExtensionsKt.show(linearLayout);
                    } else {
                        ExtensionsKt.hide(getBinding().llNoSearchData);
                    }
                    RecyclerView recyclerView = getBinding().rvSearchTop;
                    // Re-attaches the fallback adapter, since the elastic adapter may still be set
                    // on this RecyclerView.
                    recyclerView.setAdapter(searchAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    getBinding().refreshLayout.finishRefresh();
                    RecyclerView recyclerView2 = getBinding().rvSearchTop;
                    ExtensionsKt.show(recyclerView2);
                    FrameLayout frameLayout = getBinding().loadingScreen;
                    ExtensionsKt.hide(frameLayout);
                } else {
                    // A non-success status shows the same error as a failure.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseSearchChords> call, Throwable t) {
                // Reached after a transport failure, or directly from onResponse on a non-success
                // status; in that case t is null, and this body does not read it.
                if (getView() == null) return;
                getBinding().tvErrorMessage.setText(getResources().getString(R.string.txt_error_search_result));
                LinearLayout linearLayout = getBinding().llNoSearchData;
                ExtensionsKt.show(linearLayout);
                // Hides the whole refresh layout, whereas the success paths only stop its refresh.
                SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
                ExtensionsKt.hide(refreshLayout);
                RecyclerView recyclerView = getBinding().rvSearchTop;
                ExtensionsKt.hide(recyclerView);
                FrameLayout frameLayout = getBinding().loadingScreen;
                ExtensionsKt.hide(frameLayout);
            }
        });
    }

    /**
     * Single entry point for the first load; it always starts with the elastic stage.
     */
    private final void runSearch() {
        getSearchElastic(this.query);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        this.query = requireArguments().getString("query");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters are built before runSearch, because the search methods use them
        // immediately.
        Context context = requireContext();
        this.searchAdapter = new SimpleChordAdapter(context, this);
        Context contextElastic = requireContext();
        this.searchAdapterElastic = new SearchResultAdapter(contextElastic, this);
        runSearch();
        // A refresh starts again at the elastic stage and can fall back again, just like the first
        // load.
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> getSearchElastic(this.query));
    }

    @Override
    public void onSearchResultClick(SearchModel chordModel) {
        // getActivity returns null once the fragment is detached; the click is then ignored.
        FragmentActivity it = getActivity();
        if (it != null) {
            ExtensionsKt.openChordDetail(it, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
        }
    }

    /**
     * Called by SimpleChordAdapter, the fallback path. It opens the detail with the same arguments
     * as onSearchResultClick.
     */
    @Override
    public void onChordClick(ChordModel chordModel) {
        FragmentActivity it = getActivity();
        if (it != null) {
            ExtensionsKt.openChordDetail(it, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
        }
    }
}
