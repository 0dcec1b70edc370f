/*
 * Fetches artists matching a query string from the chord API, lists them, and opens the chosen
 * singer's chord list on a tap. onCreate reads the query from the arguments, so it is set before
 * onViewCreated shows the loading overlay and starts the first request. Pull-to-refresh repeats
 * the same request. Each callback first checks that the view still exists, then switches between
 * the list and the no-data panel, and finally stops the refresh and hides the overlay.
 */
package com.quadaro.kuncigitaroffline.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.FragmentArtistSearchBinding;
import com.quadaro.kuncigitaroffline.model.SingerSearchModel;
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchArtist;
import com.quadaro.kuncigitaroffline.ui.activity.ChordBySingerActivity;

import app.ui.adapter.ArtistSearchAdapter;
import common.ViewBindingDelegate;
import app.ext.ExtensionsKt;
import app.network.ChordApi;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ArtistSearchFragment extends Fragment implements ArtistSearchAdapter.ArtistClickListener {

    /**
     * Holds the descriptor of the "binding" property; getBinding passes entry 0 to the delegate on
     * every read.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ArtistSearchFragment.class, "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentArtistSearchBinding;", 0))};
    /**
     * Supplies the FragmentArtistSearchBinding that getBinding returns, looked up with the
     * descriptor in delegatedProperties.
     */
    private final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(FragmentArtistSearchBinding.class, this);
    /**
     * Set in onCreate from the "query" argument. It is null when that key is absent and is then
     * passed unchanged to searchArtists.
     */
    private String query;
    private final String TAG = ArtistSearchFragment.class.getSimpleName();

    /**
     * The query travels in the arguments, so the fragment manager can re-create this page.
     */
    public ArtistSearchFragment() {
        super(R.layout.fragment_artist_search);
    }

    /**
     * Stores the query under the "query" key that onCreate reads back; chaining to this() keeps
     * the layout id that the no-argument constructor passes.
     */
    public ArtistSearchFragment(String query) {
        this();
        Bundle args = new Bundle();
        args.putString("query", query);
        setArguments(args);
    }

    /**
     * Only the first load shows the full-screen overlay; refreshes call getSearchArtistsApi
     * directly and show only the refresh layout's own indicator.
     */
    private final void firstOpen() {
        FrameLayout loadingScreen = getBinding().loadingScreen;
        ExtensionsKt.show(loadingScreen);
        getSearchArtistsApi();
    }

    private final FragmentArtistSearchBinding getBinding() {
        return (FragmentArtistSearchBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * The request is enqueued, so both callbacks run after this method returns, possibly after the
     * view has been destroyed.
     */
    private final void getSearchArtistsApi() {
        ChordApi.factory.createApi().searchArtists(this.query).enqueue(new Callback<ResponseSearchArtist>() {
            @Override
            public void onResponse(Call<ResponseSearchArtist> call, Response<ResponseSearchArtist> response) {
                // Returning here skips every binding access, including hiding the overlay, because
                // the view no longer exists.
                if (getView() == null) return;
                // A non-success status skips both branches, leaving the list and panel as they
                // were; only the refresh and overlay are cleared below.
                if (response.isSuccessful()) {
                    ResponseSearchArtist responseSearchArtist = response.body();
                    // An empty result swaps the list for the no-data panel with the
                    // artist-specific text, which differs from the network-error text set in
                    // onFailure.
                    if (responseSearchArtist.getData().isEmpty()) {
                        RecyclerView recyclerView = ArtistSearchFragment.this.getBinding().rvSearchArtist;
                        ExtensionsKt.hide(recyclerView);
                        LinearLayout linearLayout = ArtistSearchFragment.this.getBinding().llNoSearchData;
                        ExtensionsKt.show(linearLayout);
                        ArtistSearchFragment.this.getBinding().tvErrorMessage.setText(ArtistSearchFragment.this.getResources().getString(R.string.txt_no_data_search_artist));
                    } else {
                        // A new adapter and layout manager are attached on every non-empty load,
                        // so a refresh replaces the earlier results completely.
                        ArtistSearchAdapter artistSearchAdapter = new ArtistSearchAdapter(responseSearchArtist.getData(), ArtistSearchFragment.this);
                        RecyclerView recyclerView2 = ArtistSearchFragment.this.getBinding().rvSearchArtist;
                        ArtistSearchFragment artistSearchFragment = ArtistSearchFragment.this;
                        recyclerView2.setAdapter(artistSearchAdapter);
                        recyclerView2.setLayoutManager(new LinearLayoutManager(artistSearchFragment.requireContext()));
                        RecyclerView recyclerView3 = ArtistSearchFragment.this.getBinding().rvSearchArtist;
                        ExtensionsKt.show(recyclerView3);
                        LinearLayout linearLayout2 = ArtistSearchFragment.this.getBinding().llNoSearchData;
                        ExtensionsKt.hide(linearLayout2);
                    }
                }
                // Runs after either branch and after a non-success status, so neither the spinner
                // nor the overlay stays up once a response is handled.
                ArtistSearchFragment.this.getBinding().refreshLayout.finishRefresh();
                FrameLayout framelyt = ArtistSearchFragment.this.getBinding().loadingScreen;
                ExtensionsKt.hide(framelyt);
            }

            @Override
            public void onFailure(Call<ResponseSearchArtist> call, Throwable t) {
                if (getView() == null) return;
                // Any transport failure shows the no-data panel with the generic error text
                // instead of the list.
                RecyclerView recyclerView = ArtistSearchFragment.this.getBinding().rvSearchArtist;
                ExtensionsKt.hide(recyclerView);
                LinearLayout linearLayout = ArtistSearchFragment.this.getBinding().llNoSearchData;
                ExtensionsKt.show(linearLayout);
                ArtistSearchFragment.this.getBinding().tvErrorMessage.setText(ArtistSearchFragment.this.getResources().getString(R.string.txt_error_search_result));
                ArtistSearchFragment.this.getBinding().refreshLayout.finishRefresh();
                FrameLayout framelyt = ArtistSearchFragment.this.getBinding().loadingScreen;
                ExtensionsKt.hide(framelyt);
            }
        });
    }

    @Override
    public void onArtistSearchClick(SingerSearchModel items) {
        // Passes the singer's id and name under the "singerId" and "singerName" extra keys.
        Intent intent = new Intent(requireContext(), ChordBySingerActivity.class);
        intent.putExtra("singerId", items.get_id());
        intent.putExtra("singerName", items.getName());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // built with only the no-argument constructor and no arguments fails here.
        this.query = requireArguments().getString("query");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment manager adds the returned view to
        // the container.
        return inflater.inflate(R.layout.fragment_artist_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request starts before the refresh listener is registered.
        firstOpen();
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> getSearchArtistsApi());
    }
}
