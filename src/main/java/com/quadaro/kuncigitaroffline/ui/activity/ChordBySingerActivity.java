package com.quadaro.kuncigitaroffline.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ActivityChordBySingerBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.requestbody.SingerAddViewBody;
import com.quadaro.kuncigitaroffline.model.response.ResponseChordBySinger;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.network.ChordApi;
import app.ui.SecurePrefsActivity;
import app.ui.adapter.ChordListAdapter2;
import app.ext.ExtensionsKt;

import D4.f_2;

import d5.H_2;
import d5.s_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the chords of one singer, taken from the "singerId" and "singerName" intent extras.
 * Tapping a row opens that chord's detail screen.
 */
public final class ChordBySingerActivity extends SecurePrefsActivity implements ChordListAdapter2.ChordClickListener {
    private final String tag = H_2.b(ChordBySingerActivity.class).b();
    private String singerId;
    private String singerName;

    private ActivityChordBySingerBinding binding;

    @Override
    public void onChordClick(ChordModel chordModel) {
        s_2.f(chordModel, "chordModel");
        ExtensionsKt.openChordDetail(this, false, chordModel.get_id(), chordModel.getFull_title(), chordModel.getSinger());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored before setContentView because every helper and callback below
        // reads this.binding rather than a local.
        ActivityChordBySingerBinding inflate = ActivityChordBySingerBinding.inflate(getLayoutInflater());
        s_2.e(inflate, "inflate(...)");
        this.binding = inflate;
        c.s_2.b(this, null, null, 3, null);
        ActivityChordBySingerBinding activityChordBySingerBinding = this.binding;
        ActivityChordBySingerBinding activityChordBySingerBinding2 = null;
        if (activityChordBySingerBinding == null) {
            s_2.w("view");
            activityChordBySingerBinding = null;
        }
        setContentView(activityChordBySingerBinding.getRoot());
        // Loading and the view count run only when an intent is present, since both read singerId.
        // Listeners are attached either way, and a later refresh also reads singerId.
        if (getIntent() != null) {
            this.singerId = getIntent().getStringExtra("singerId");
            this.singerName = getIntent().getStringExtra("singerName");
            ActivityChordBySingerBinding activityChordBySingerBinding3 = this.binding;
            if (activityChordBySingerBinding3 == null) {
                s_2.w("view");
            } else {
                activityChordBySingerBinding2 = activityChordBySingerBinding3;
            }
            activityChordBySingerBinding2.tvSingerName.setText(this.singerName);
            loadChords();
            recordSingerView();
        }
        setupListeners();
    }

    /**
     * Shows the shimmer and hides the list before the request. Each callback path decides what
     * becomes visible again. Called both on create and on every refresh.
     */
    private final void loadChords() {
        ActivityChordBySingerBinding activityChordBySingerBinding = this.binding;
        ActivityChordBySingerBinding activityChordBySingerBinding2 = null;
        if (activityChordBySingerBinding == null) {
            s_2.w("view");
            activityChordBySingerBinding = null;
        }
        ShimmerFrameLayout shimmerFrameLayout = activityChordBySingerBinding.shimerLoading;
        s_2.e(shimmerFrameLayout, "shimerLoading");
        ExtensionsKt.show2(shimmerFrameLayout);
        ActivityChordBySingerBinding activityChordBySingerBinding3 = this.binding;
        if (activityChordBySingerBinding3 == null) {
            s_2.w("view");
        } else {
            activityChordBySingerBinding2 = activityChordBySingerBinding3;
        }
        RecyclerView recyclerView = activityChordBySingerBinding2.rvChordBySinger;
        s_2.e(recyclerView, "rvChordBySinger");
        ExtensionsKt.hide(recyclerView);
        ChordApi.Companion companion = ChordApi.factory;
        String str = this.singerId;
        s_2.c(str);
        // The anonymous callback references the activity, so the activity is held until the
        // request completes.
        companion.getPopularChords().getChordsBySinger(str).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                s_2.f(call, "call");
                s_2.f(response, "response");
                ActivityChordBySingerBinding activityChordBySingerBinding4 = null;
                // Only a successful response builds a new adapter and swaps the shimmer for the
                // list.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    s_2.c(body);
                    ResponseChordBySinger responseChordBySinger = (ResponseChordBySinger) body;
                    // A fresh adapter and layout manager are set on each load, so a refresh
                    // replaces the whole list rather than appending to it.
                    RecyclerView.Adapter chordListAdapter2 = new ChordListAdapter2(ChordBySingerActivity.this, responseChordBySinger.getData(), ChordBySingerActivity.this);
                    ActivityChordBySingerBinding activityChordBySingerBinding5 = ChordBySingerActivity.this.binding;
                    if (activityChordBySingerBinding5 == null) {
                        s_2.w("view");
                        activityChordBySingerBinding5 = null;
                    }
                    activityChordBySingerBinding5.rvChordBySinger.setAdapter(chordListAdapter2);
                    activityChordBySingerBinding5.rvChordBySinger.setLayoutManager(new LinearLayoutManager(ChordBySingerActivity.this));
                    ActivityChordBySingerBinding activityChordBySingerBinding7 = ChordBySingerActivity.this.binding;
                    if (activityChordBySingerBinding7 == null) {
                        s_2.w("view");
                        activityChordBySingerBinding7 = null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = activityChordBySingerBinding7.shimerLoading;
                    s_2.e(shimmerFrameLayout2, "shimerLoading");
                    ExtensionsKt.hide(shimmerFrameLayout2);
                    ActivityChordBySingerBinding activityChordBySingerBinding8 = ChordBySingerActivity.this.binding;
                    if (activityChordBySingerBinding8 == null) {
                        s_2.w("view");
                        activityChordBySingerBinding8 = null;
                    }
                    RecyclerView recyclerView2 = activityChordBySingerBinding8.rvChordBySinger;
                    s_2.e(recyclerView2, "rvChordBySinger");
                    ExtensionsKt.show2(recyclerView2);
                }
                // Reached for every response, successful or not, mirroring the same call at the
                // end of onFailure.
                ActivityChordBySingerBinding activityChordBySingerBinding9 = ChordBySingerActivity.this.binding;
                if (activityChordBySingerBinding9 == null) {
                    s_2.w("view");
                } else {
                    activityChordBySingerBinding4 = activityChordBySingerBinding9;
                }
                activityChordBySingerBinding4.refreshLayout.u();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                s_2.f(call, "call");
                s_2.f(t, "t");
                ActivityChordBySingerBinding activityChordBySingerBinding4 = ChordBySingerActivity.this.binding;
                ActivityChordBySingerBinding activityChordBySingerBinding5 = null;
                if (activityChordBySingerBinding4 == null) {
                    s_2.w("view");
                    activityChordBySingerBinding4 = null;
                }
                ShimmerFrameLayout shimmerFrameLayout2 = activityChordBySingerBinding4.shimerLoading;
                s_2.e(shimmerFrameLayout2, "shimerLoading");
                ExtensionsKt.hide(shimmerFrameLayout2);
                ActivityChordBySingerBinding activityChordBySingerBinding6 = ChordBySingerActivity.this.binding;
                if (activityChordBySingerBinding6 == null) {
                    s_2.w("view");
                    activityChordBySingerBinding6 = null;
                }
                RecyclerView recyclerView2 = activityChordBySingerBinding6.rvChordBySinger;
                s_2.e(recyclerView2, "rvChordBySinger");
                ExtensionsKt.show2(recyclerView2);
                ActivityChordBySingerBinding activityChordBySingerBinding7 = ChordBySingerActivity.this.binding;
                if (activityChordBySingerBinding7 == null) {
                    s_2.w("view");
                } else {
                    activityChordBySingerBinding5 = activityChordBySingerBinding7;
                }
                activityChordBySingerBinding5.refreshLayout.u();
            }
        });
    }

    private final void setupListeners() {
        ActivityChordBySingerBinding activityChordBySingerBinding = this.binding;
        ActivityChordBySingerBinding activityChordBySingerBinding2 = null;
        if (activityChordBySingerBinding == null) {
            s_2.w("view");
            activityChordBySingerBinding = null;
        }
        activityChordBySingerBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChordBySingerActivity.onBackClicked(ChordBySingerActivity.this, view);
            }
        });
        ActivityChordBySingerBinding activityChordBySingerBinding3 = this.binding;
        if (activityChordBySingerBinding3 == null) {
            s_2.w("view");
        } else {
            activityChordBySingerBinding2 = activityChordBySingerBinding3;
        }
        // The refresh callback's argument is ignored. A refresh simply reruns loadChords with the
        // same singerId.
        activityChordBySingerBinding2.refreshLayout.H(refreshLayout -> onRefresh(this, refreshLayout));
    }

    /**
     * Static helper taking the activity explicitly. Closing the screen is all the back button
     * does.
     */
    private static final void onBackClicked(ChordBySingerActivity this$0, View view) {
        s_2.f(this$0, "this$0");
        this$0.finish();
    }

    private static final void onRefresh(ChordBySingerActivity this$0, f_2 it) {
        s_2.f(this$0, "this$0");
        s_2.f(it, "it");
        this$0.reloadChords();
    }

    private final void reloadChords() {
        loadChords();
    }

    /**
     * Sends the view count without waiting for or checking the result. It runs from onCreate, so a
     * recreated activity sends it again, while refreshes do not.
     */
    private final void recordSingerView() {
        String str = this.singerId;
        s_2.c(str);
        SingerAddViewBody requestBody = new SingerAddViewBody(str);
        ChordApi.Companion companion = ChordApi.factory;
        companion.getPopularChords().addSingerView(requestBody).enqueue(new NoOpCallback());
    }
}
