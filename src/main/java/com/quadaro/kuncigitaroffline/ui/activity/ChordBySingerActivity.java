/*
 * Shows the chords of one singer, taking singerId and singerName from the launching intent.
 * onCreate inflates the binding, shows the name, starts loadChords and posts a view record.
 * loadChords swaps a shimmer placeholder for the list around an asynchronous Retrofit call, and
 * its callback fills the list with a new adapter. Pull-to-refresh reruns the same load, and
 * tapping a chord opens its detail screen. Every step reads the binding field, which onCreate must
 * set first.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ActivityChordBySingerBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.requestbody.SingerAddViewBody;
import com.quadaro.kuncigitaroffline.model.response.ResponseChordBySinger;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.network.ChordApi;
import app.ui.SecurePrefsActivity;
import app.ui.adapter.ChordBySingerAdapter;
import app.ext.ExtensionsKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChordBySingerActivity extends SecurePrefsActivity implements ChordBySingerAdapter.ChordClickListener {
    private final String tag = Reflection.getOrCreateKotlinClass(ChordBySingerActivity.class).getSimpleName();
    /**
     * Read from the intent only when one exists; loadChords and recordSingerView both fail their
     * null check if the extra was missing.
     */
    private String singerId;
    private String singerName;

    /**
     * Every read is null-checked and throws UninitializedPropertyAccessException, naming "view",
     * if it happens before onCreate assigns it.
     */
    private ActivityChordBySingerBinding binding;

    @Override
    public void onChordClick(ChordModel chordModel) {
        Intrinsics.checkNotNullParameter(chordModel, "chordModel");
        // Hands the chord's id, full title and singer to the shared detail opener.
        ExtensionsKt.openChordDetail(this, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChordBySingerBinding inflate = ActivityChordBySingerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Runs after inflation but before setContentView, so the root view is attached with
        // edge-to-edge already on.
        EdgeToEdge.enable(this);
        ActivityChordBySingerBinding activityChordBySingerBinding = this.binding;
        ActivityChordBySingerBinding activityChordBySingerBinding2 = null;
        if (activityChordBySingerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityChordBySingerBinding = null;
        }
        setContentView(activityChordBySingerBinding.getRoot());
        // Without an intent nothing loads, yet setupListeners still runs, so a later
        // pull-to-refresh would reach loadChords with a null singerId and throw.
        if (getIntent() != null) {
            this.singerId = getIntent().getStringExtra("singerId");
            this.singerName = getIntent().getStringExtra("singerName");
            ActivityChordBySingerBinding activityChordBySingerBinding3 = this.binding;
            if (activityChordBySingerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                activityChordBySingerBinding2 = activityChordBySingerBinding3;
            }
            // A missing singerName extra leaves the title text null.
            activityChordBySingerBinding2.tvSingerName.setText(this.singerName);
            // The chord request and the view record are sent independently; neither waits for the
            // other.
            loadChords();
            recordSingerView();
        }
        setupListeners();
    }

    /**
     * Each call fires a fresh request, so refreshing builds a new adapter rather than updating the
     * old one.
     */
    private final void loadChords() {
        ActivityChordBySingerBinding activityChordBySingerBinding = this.binding;
        ActivityChordBySingerBinding activityChordBySingerBinding2 = null;
        if (activityChordBySingerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityChordBySingerBinding = null;
        }
        ShimmerFrameLayout shimmerFrameLayout = activityChordBySingerBinding.shimerLoading;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimerLoading");
        // The shimmer shows and the list hides until one of the callbacks reverses them.
        ExtensionsKt.show(shimmerFrameLayout);
        ActivityChordBySingerBinding activityChordBySingerBinding3 = this.binding;
        if (activityChordBySingerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityChordBySingerBinding2 = activityChordBySingerBinding3;
        }
        RecyclerView recyclerView = activityChordBySingerBinding2.rvChordBySinger;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvChordBySinger");
        ExtensionsKt.hide(recyclerView);
        String str = this.singerId;
        // Throws NullPointerException here if singerId was never set.
        Intrinsics.checkNotNull(str);
        ChordApi.factory.createApi().getChordsBySinger(str).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ActivityChordBySingerBinding activityChordBySingerBinding4 = null;
                // Only a successful response builds a new adapter; any response swaps the shimmer
                // for the list.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A successful response with a null body throws here, before the shimmer is
                    // hidden or the refresh is finished.
                    Intrinsics.checkNotNull(body);
                    ResponseChordBySinger responseChordBySinger = (ResponseChordBySinger) body;
                    // The activity serves both as context and as the click listener that receives
                    // onChordClick.
                    RecyclerView.Adapter chordListAdapter2 = new ChordBySingerAdapter(ChordBySingerActivity.this, responseChordBySinger.getData(), ChordBySingerActivity.this);
                    ActivityChordBySingerBinding activityChordBySingerBinding5 = ChordBySingerActivity.this.binding;
                    if (activityChordBySingerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activityChordBySingerBinding5 = null;
                    }
                    activityChordBySingerBinding5.rvChordBySinger.setAdapter(chordListAdapter2);
                    // A new LinearLayoutManager is set on each successful load, along with the new
                    // adapter.
                    activityChordBySingerBinding5.rvChordBySinger.setLayoutManager(new LinearLayoutManager(ChordBySingerActivity.this));
                    ActivityChordBySingerBinding activityChordBySingerBinding7 = ChordBySingerActivity.this.binding;
                    if (activityChordBySingerBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activityChordBySingerBinding7 = null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = activityChordBySingerBinding7.shimerLoading;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "shimerLoading");
                    ExtensionsKt.hide(shimmerFrameLayout2);
                    ActivityChordBySingerBinding activityChordBySingerBinding8 = ChordBySingerActivity.this.binding;
                    if (activityChordBySingerBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activityChordBySingerBinding8 = null;
                    }
                    RecyclerView recyclerView2 = activityChordBySingerBinding8.rvChordBySinger;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvChordBySinger");
                    ExtensionsKt.show(recyclerView2);
                } else {
                    // As on failure: the shimmer gives way to the list.
                    ExtensionsKt.hide(ChordBySingerActivity.this.binding.shimerLoading);
                    ExtensionsKt.show(ChordBySingerActivity.this.binding.rvChordBySinger);
                }
                ActivityChordBySingerBinding activityChordBySingerBinding9 = ChordBySingerActivity.this.binding;
                if (activityChordBySingerBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                } else {
                    activityChordBySingerBinding4 = activityChordBySingerBinding9;
                }
                // Reached after both branches, so the pull-to-refresh indicator stops whatever the
                // status; after the first load no refresh is in progress.
                activityChordBySingerBinding4.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ActivityChordBySingerBinding activityChordBySingerBinding4 = ChordBySingerActivity.this.binding;
                ActivityChordBySingerBinding activityChordBySingerBinding5 = null;
                if (activityChordBySingerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    activityChordBySingerBinding4 = null;
                }
                ShimmerFrameLayout shimmerFrameLayout2 = activityChordBySingerBinding4.shimerLoading;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "shimerLoading");
                // On a failed refresh the list reappears with its previous adapter, so old rows
                // stay visible; on a failed first load it stays empty.
                ExtensionsKt.hide(shimmerFrameLayout2);
                ActivityChordBySingerBinding activityChordBySingerBinding6 = ChordBySingerActivity.this.binding;
                if (activityChordBySingerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    activityChordBySingerBinding6 = null;
                }
                RecyclerView recyclerView2 = activityChordBySingerBinding6.rvChordBySinger;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvChordBySinger");
                ExtensionsKt.show(recyclerView2);
                ActivityChordBySingerBinding activityChordBySingerBinding7 = ChordBySingerActivity.this.binding;
                if (activityChordBySingerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                } else {
                    activityChordBySingerBinding5 = activityChordBySingerBinding7;
                }
                // Stops the refresh indicator so a failed pull does not spin forever.
                activityChordBySingerBinding5.refreshLayout.finishRefresh();
            }
        });
    }

    private final void setupListeners() {
        ActivityChordBySingerBinding activityChordBySingerBinding = this.binding;
        ActivityChordBySingerBinding activityChordBySingerBinding2 = null;
        if (activityChordBySingerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityChordBySingerBinding = null;
        }
        // Back simply finishes the activity; no result is set.
        activityChordBySingerBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChordBySingerActivity.onBackClicked(ChordBySingerActivity.this, view);
            }
        });
        ActivityChordBySingerBinding activityChordBySingerBinding3 = this.binding;
        if (activityChordBySingerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityChordBySingerBinding2 = activityChordBySingerBinding3;
        }
        // A pull runs onRefresh, then reloadChords, then loadChords, which shows the shimmer again
        // and hides the list until the response arrives.
        activityChordBySingerBinding2.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(this, refreshLayout));
    }

    /**
     * These static helpers receive the activity explicitly as this$0 instead of using an implicit
     * outer reference.
     */
    private static final void onBackClicked(ChordBySingerActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    private static final void onRefresh(ChordBySingerActivity this$0, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.reloadChords();
    }

    private final void reloadChords() {
        loadChords();
    }

    /**
     * Posts the singer id so the view is counted; NoOpCallback drops the outcome, so failures
     * never reach the screen. Throws if singerId is null.
     */
    private final void recordSingerView() {
        String str = this.singerId;
        Intrinsics.checkNotNull(str);
        SingerAddViewBody requestBody = new SingerAddViewBody(str);
        ChordApi.factory.createApi().addSingerView(requestBody).enqueue(new NoOpCallback());
    }
}
