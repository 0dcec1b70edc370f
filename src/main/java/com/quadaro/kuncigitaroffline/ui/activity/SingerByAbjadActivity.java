/*
 * Screen that lists singers fetched from the chord API for the abjadName value passed in the
 * launching intent. onCreate stores that value, puts it in the page title and starts loadSingers.
 * loadSingers shows a shimmer placeholder and enqueues an asynchronous request; the callback fills
 * the list through a SingerAdapter or hides both views. Pull-to-refresh runs loadSingers again,
 * and every outcome ends the refresh indicator. Tapping a singer opens ChordBySingerActivity with
 * that singer's id and name.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.ExtensionsKt;
import app.network.ChordApi;
import app.ui.SecurePrefsActivity;
import app.ui.adapter.SingerAdapter;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ActivitySingerByAbjadBinding;
import com.quadaro.kuncigitaroffline.model.SingerModel;
import com.quadaro.kuncigitaroffline.model.response.ResponseSingerByAlphabet;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hieupt.android.standalonescrollbar.StandaloneScrollBar;
import com.hieupt.android.standalonescrollbar.ViewExtensionsKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's click listener, so SingerAdapter reports taps on rows to onSingerClick.
 */
public final class SingerByAbjadActivity extends SecurePrefsActivity implements SingerAdapter.SingerClickListener {
    /**
     * Assigned in onCreate. Each read throws while it is still null, so nothing that uses it may
     * run earlier.
     */
    private ActivitySingerByAbjadBinding binding;
    /**
     * Read from the abjadName extra in onCreate. loadSingers requires it to be non-null and throws
     * at its checkNotNull otherwise.
     */
    private String abjadName;
    private final String tag;

    /**
     * The tag is the Kotlin simple class name. It serves as the log tag when building the adapter
     * throws in onResponse.
     */
    public SingerByAbjadActivity() {
        this.tag = Reflection.getOrCreateKotlinClass(SingerByAbjadActivity.class).getSimpleName();
    }

    /**
     * Puts the page into its loading state and sends the request for abjadName. The callback
     * decides whether the list is shown or whether both views stay hidden.
     */
    private final void loadSingers() {
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding = this.binding;
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding2 = null;
        if (activitySingerByAbjadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySingerByAbjadBinding = null;
        }
        ShimmerFrameLayout shimmerFrameLayout = activitySingerByAbjadBinding.shimerSinger;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimerSinger");
        // The shimmer is shown and the list hidden before the request, so rows from an earlier
        // load are not visible while a refresh runs.
        ExtensionsKt.show(shimmerFrameLayout);
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding3 = this.binding;
        if (activitySingerByAbjadBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activitySingerByAbjadBinding2 = activitySingerByAbjadBinding3;
        }
        RecyclerView recyclerView = activitySingerByAbjadBinding2.rvSingerByAbjad;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSingerByAbjad");
        ExtensionsKt.hide(recyclerView);
        ChordApi chordApi = ChordApi.factory.createApi();
        String str = this.abjadName;
        Intrinsics.checkNotNull(str);
        // enqueue runs the call off the main thread and, on Android, delivers onFailure and
        // onResponse on the main thread, so the callbacks may touch the views directly.
        chordApi.getSingersByAlphabet(str).enqueue(new Callback<ResponseSingerByAlphabet>() {
            @Override
            public void onFailure(Call<ResponseSingerByAlphabet> call, Throwable th) {
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding4;
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding6;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                String tag = SingerByAbjadActivity.this.tag;
                new StringBuilder().append("onFailure: ").append(th);
                SingerByAbjadActivity singerByAbjadActivity = SingerByAbjadActivity.this;
                activitySingerByAbjadBinding4 = singerByAbjadActivity.binding;
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding8 = null;
                if (activitySingerByAbjadBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    activitySingerByAbjadBinding4 = null;
                }
                ShimmerFrameLayout shimmerFrameLayout2 = activitySingerByAbjadBinding4.shimerSinger;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "shimerSinger");
                ExtensionsKt.hide(shimmerFrameLayout2);
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding9 = singerByAbjadActivity.binding;
                if (activitySingerByAbjadBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    activitySingerByAbjadBinding9 = null;
                }
                RecyclerView recyclerView2 = activitySingerByAbjadBinding9.rvSingerByAbjad;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvSingerByAbjad");
                ExtensionsKt.hide(recyclerView2);
                activitySingerByAbjadBinding6 = singerByAbjadActivity.binding;
                if (activitySingerByAbjadBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                } else {
                    activitySingerByAbjadBinding8 = activitySingerByAbjadBinding6;
                }
                activitySingerByAbjadBinding8.refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(Call<ResponseSingerByAlphabet> call, Response<ResponseSingerByAlphabet> response) {
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding4;
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding5;
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding6;
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding7;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    SingerByAbjadActivity singerByAbjadActivity = SingerByAbjadActivity.this;
                    try {
                        ResponseSingerByAlphabet body = response.body();
                        // A null body throws here and is caught below, where it ends as a failure.
                        Intrinsics.checkNotNull(body);
                        SingerByAbjadActivity singerByAbjadActivity2 = SingerByAbjadActivity.this;
                        // The adapter receives the body's data list, with this activity as both
                        // its context and its click listener.
                        SingerAdapter singerAdapter = new SingerAdapter(singerByAbjadActivity2, body.getData(), singerByAbjadActivity2);
                        activitySingerByAbjadBinding6 = singerByAbjadActivity.binding;
                        if (activitySingerByAbjadBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            activitySingerByAbjadBinding6 = null;
                        }
                        RecyclerView recyclerView2 = activitySingerByAbjadBinding6.rvSingerByAbjad;
                        recyclerView2.setAdapter(singerAdapter);
                        recyclerView2.setLayoutManager(new LinearLayoutManager(singerByAbjadActivity));
                    } catch (Exception e) {
                        String tag = singerByAbjadActivity.tag;
                        Log.e(tag, new StringBuilder().append("onResponse: ").append(e).toString());
                        // onFailure already hides the views and finishes the refresh, so return
                        // skips the show step below.
                        onFailure(call, e);
                        return;
                    }
                    // Reached once the adapter is built: the shimmer is hidden and the list shown.
                    activitySingerByAbjadBinding4 = singerByAbjadActivity.binding;
                    if (activitySingerByAbjadBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activitySingerByAbjadBinding4 = null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = activitySingerByAbjadBinding4.shimerSinger;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "shimerSinger");
                    ExtensionsKt.hide(shimmerFrameLayout2);
                    activitySingerByAbjadBinding5 = singerByAbjadActivity.binding;
                    if (activitySingerByAbjadBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activitySingerByAbjadBinding5 = null;
                    }
                    RecyclerView recyclerView3 = activitySingerByAbjadBinding5.rvSingerByAbjad;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvSingerByAbjad");
                    ExtensionsKt.show(recyclerView3);
                } else {
                    // As on failure: the shimmer and the list are both hidden.
                    ExtensionsKt.hide(SingerByAbjadActivity.this.binding.shimerSinger);
                    ExtensionsKt.hide(SingerByAbjadActivity.this.binding.rvSingerByAbjad);
                }
                // Reached on both the success path and the HTTP-error path. The exception path
                // returned earlier, after onFailure had already stopped the refresh.
                ActivitySingerByAbjadBinding activitySingerByAbjadBinding8 = SingerByAbjadActivity.this.binding;
                if (activitySingerByAbjadBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    activitySingerByAbjadBinding7 = null;
                } else {
                    activitySingerByAbjadBinding7 = activitySingerByAbjadBinding8;
                }
                activitySingerByAbjadBinding7.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Wires back navigation, pull-to-refresh and the scrollbar. onCreate calls it after
     * loadSingers, but the callbacks are delivered on the main thread after onCreate returns, so
     * these listeners are in place before any response is handled.
     */
    private final void setupListeners() {
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding = this.binding;
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding2 = null;
        if (activitySingerByAbjadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySingerByAbjadBinding = null;
        }
        final SingerByAbjadActivity singerByAbjadActivity = this;
        activitySingerByAbjadBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SingerByAbjadActivity.onBackClicked(singerByAbjadActivity, view);
            }
        });
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding3 = this.binding;
        if (activitySingerByAbjadBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySingerByAbjadBinding3 = null;
        }
        // Each pull reloads from scratch through refreshSingers, which replaces the adapter with a
        // new one built from the fresh response.
        activitySingerByAbjadBinding3.refreshLayout.setOnRefreshListener(refreshEvent -> SingerByAbjadActivity.onRefresh(singerByAbjadActivity, refreshEvent));
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding4 = this.binding;
        if (activitySingerByAbjadBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySingerByAbjadBinding4 = null;
        }
        // Gives the list a layout manager before the first response arrives. onResponse installs
        // another one together with the adapter.
        activitySingerByAbjadBinding4.rvSingerByAbjad.setLayoutManager(new LinearLayoutManager(this));
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding5 = this.binding;
        if (activitySingerByAbjadBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySingerByAbjadBinding5 = null;
        }
        StandaloneScrollBar standaloneScrollBar = activitySingerByAbjadBinding5.scrollbar;
        Intrinsics.checkNotNull(standaloneScrollBar);
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding6 = this.binding;
        if (activitySingerByAbjadBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activitySingerByAbjadBinding2 = activitySingerByAbjadBinding6;
        }
        RecyclerView recyclerView = activitySingerByAbjadBinding2.rvSingerByAbjad;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSingerByAbjad");
        // Attach the scrollbar to the singer list
        ViewExtensionsKt.attachTo(standaloneScrollBar, recyclerView);
    }

    private static final void onBackClicked(SingerByAbjadActivity singerByAbjadActivity, View view) {
        Intrinsics.checkNotNullParameter(singerByAbjadActivity, "this$0");
        singerByAbjadActivity.finish();
    }

    private static final void onRefresh(SingerByAbjadActivity singerByAbjadActivity, RefreshLayout refreshEvent) {
        Intrinsics.checkNotNullParameter(singerByAbjadActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshEvent, "it");
        singerByAbjadActivity.refreshSingers();
    }

    private final void refreshSingers() {
        loadSingers();
    }

    /**
     * binding is assigned before setContentView reads it. abjadName is taken from the intent
     * before loadSingers runs, because the request depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySingerByAbjadBinding inflate = ActivitySingerByAbjadBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        EdgeToEdge.enable(this);
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding = this.binding;
        ActivitySingerByAbjadBinding activitySingerByAbjadBinding2 = null;
        if (activitySingerByAbjadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySingerByAbjadBinding = null;
        }
        setContentView(activitySingerByAbjadBinding.getRoot());
        if (getIntent() != null) {
            this.abjadName = getIntent().getStringExtra("abjadName");
            ActivitySingerByAbjadBinding activitySingerByAbjadBinding3 = this.binding;
            if (activitySingerByAbjadBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                activitySingerByAbjadBinding2 = activitySingerByAbjadBinding3;
            }
            activitySingerByAbjadBinding2.tvSingerName.setText(getString(R.string.list_singer_abjad, this.abjadName));
            loadSingers();
        }
        setupListeners();
    }

    /**
     * Starts ChordBySingerActivity with singerId and singerName extras taken from the tapped
     * model. overridePendingTransition(0, 0) turns off the open animation, and this screen stays
     * on the back stack.
     */
    @Override
    public void onSingerClick(SingerModel singerModel) {
        Intrinsics.checkNotNullParameter(singerModel, "singerModel");
        Intent intent = new Intent(this, ChordBySingerActivity.class);
        intent.putExtra("singerId", singerModel.get_id());
        intent.putExtra("singerName", singerModel.getName());
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
}
