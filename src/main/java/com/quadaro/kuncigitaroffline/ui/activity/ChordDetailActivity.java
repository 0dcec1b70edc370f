/*
 * Shows one song's chord sheet in a WebView and lets the user transpose, resize, recolour, hide or
 * highlight its chords, auto-scroll it, bookmark it and jump to other songs by the same singer
 * from a side drawer. onCreate reads the song from the intent and starts observing its bookmark
 * row. It then takes the chord text either from that row (offline) or from the chord API, and both
 * paths set the song fields and then call renderChord and loadRecentChords. renderChord rewrites
 * the raw text into HTML, reloads the bundled chord page and, once it has loaded, pushes the text
 * and the stored settings into it through javascript: URLs. Font size, colour, display model and
 * premium status are read through the inherited pref methods, while scroll speed and the hidden
 * state live only in fields, and picking a drawer song swaps chordId and runs the online load
 * again.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsExtensionsKt;

import app.ui.adapter.RecentOpenedAdapter;

import app.ui.SecurePrefsActivity;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ActivityChordDetailBinding;
import com.quadaro.kuncigitaroffline.db.BookmarkEntity;
import com.quadaro.kuncigitaroffline.db.HistoryEntity;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.requestbody.ChordAddViewBody;
import com.quadaro.kuncigitaroffline.model.response.ResponseChord;
import com.quadaro.kuncigitaroffline.model.response.ResponseChordBySinger;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import escape.StringEscaper;

import app.network.ChordApi;

import app.ext.ExtensionsKt;

import app.viewmodel.BookmarkViewModel;
import app.viewmodel.HistoryViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChordDetailActivity extends SecurePrefsActivity implements RecentOpenedAdapter.ChordSelectListener {

    /**
     * Set in onCreate before any other use; all view access, including from network and LiveData
     * callbacks, goes through it.
     */
    private ActivityChordDetailBinding binding;

    /**
     * Raw chord text from the API or the bookmark row; it stays null until one of them delivers,
     * and renderChord and addBookmark return early while it is null.
     */
    private String chord;

    /**
     * Taken from the "_id" intent extra and replaced by onChordSelected; most methods assert it
     * non-null, so a launch without that extra throws in loadBookmarkState.
     */
    private String chordId;
    /**
     * Survives reloads: onPageFinished re-sends hideChord(true) while it is set, so a colour or
     * model change keeps the chords hidden.
     */
    private boolean chordHidden;
    /**
     * From the "isoffline" extra; it only picks the first load path in onCreate, and
     * onChordSelected always loads from the network.
     */
    private boolean isOffline;

    /**
     * Starts as the intent's value and is overwritten by the offline row or by the drawer row in
     * onChordSelected.
     */
    private String singerName;

    /**
     * Known only after a chord load succeeds; loadRecentChords, addBookmark and saveHistory all
     * assert it non-null.
     */
    private String singerId;
    /**
     * Mirrors whether the shown chord has a bookmark row: the row observer sets it on each
     * emission, and add and remove set it when their delayed write runs.
     */
    private boolean bookmarked;

    private String songName;

    public BookmarkViewModel bookmarkViewModel;

    public HistoryViewModel historyViewModel;

    private final String tag = "ChordDetailActivity";
    /**
     * Replaced in setupViews by the stored "textsizechord" value (11 when unset); the font buttons
     * keep it between 6 and 27.
     */
    private int fontSize = 12;
    /**
     * Kept between 0 and 8 by the two scroll buttons; at 0 the frame loop does no scrolling.
     */
    private int scrollSpeed = 0; // scroll speed/kecepatan =0
    /**
     * Fraction of a pixel carried from frame to frame by applyAutoScroll; after each scrolling
     * frame it is at most 1.
     */
    private float scrollRemainder = 0.0f;
    /**
     * Lets the colour picker show its interstitial at most once per activity instance; the first
     * confirm clears it, premium or not.
     */
    private boolean pendingPremiumCheck = true;
    /** The bookmark row of the shown chord, observed for the icons (and for the sheet when offline). */
    private LiveData bookmarkRow;
    /** The chord whose open was last written to history and counted as a view. */
    private String countedId;

    public final BookmarkViewModel getBookmarkViewModel() {
        return this.bookmarkViewModel;
    }

    public final HistoryViewModel getHistoryViewModel() {
        return this.historyViewModel;
    }

    public final void setBookmarkViewModel(BookmarkViewModel bookmarkViewModel) {
        this.bookmarkViewModel = bookmarkViewModel;
    }

    public final void setHistoryViewModel(HistoryViewModel historyViewModel) {
        this.historyViewModel = historyViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChordDetailBinding inflatedBinding = ActivityChordDetailBinding.inflate(getLayoutInflater());
        binding = inflatedBinding;
        EdgeToEdge.enable(this);
        setContentView(binding.getRoot());

        // ViewModelProvider scopes both view models to this activity, so the same instances come
        // back across configuration changes.
        setBookmarkViewModel(new ViewModelProvider(this).get(BookmarkViewModel.class));
        setHistoryViewModel(new ViewModelProvider(this).get(HistoryViewModel.class));

        // Without an intent no chord is loaded and only the controls are set up.
        if (getIntent() != null) {
            isOffline = getIntent().getBooleanExtra("isoffline", false);
            chordId = getIntent().getStringExtra("_id");
            songName = getIntent().getStringExtra("songName");
            singerName = getIntent().getStringExtra("singerName");

            // The intent's titles show at once; the offline row and onChordSelected may overwrite
            // them later.
            binding.tvSongName.setText(songName);
            binding.tvArtisName.setText(singerName);

            boolean offline = isOffline;

            // Must come before loadOfflineChord, which observes the bookmarkRow LiveData this call
            // creates.
            loadBookmarkState();

            if (offline) {
                loadOfflineChord();
            } else {
                loadChordDetail();
            }
        }

        // Runs after the loads are queued; their results arrive later through main-thread
        // callbacks, by which time fontSize has been read from preferences.
        setupViews();
    }


    /**
     * Fetches the chord text and singer id for chordId. Only a successful response changes them,
     * then renders and loads the singer's other chords. A failure or an unsuccessful response
     * shows a message and closes the screen.
     */
    private final void loadChordDetail() {
        ChordApi api = ChordApi.factory.createApi();
        String id = this.chordId;
        // Throws when chordId is null; onCreate and onChordSelected set it before calling.
        Intrinsics.checkNotNull(id);
        api.getChord(id).enqueue(new Callback<ResponseChord>() {
            @Override
            public void onFailure(Call<ResponseChord> call, Throwable t) {
                String logTag = ChordDetailActivity.this.tag;
                new StringBuilder().append("onFailure: ").append(t);
                ExtensionsKt.showToast(ChordDetailActivity.this, "Gagal memuat chord");
                ChordDetailActivity.this.finish();
            }

            @Override
            public void onResponse(Call<ResponseChord> call, Response<ResponseChord> response) {
                String logTag = ChordDetailActivity.this.tag;
                int code = response.code();
                new StringBuilder().append("onResponse: ").append(code);
                if (response.isSuccessful()) {
                    ResponseChord body = response.body();
                    // A successful response with no body throws here instead of rendering.
                    Intrinsics.checkNotNull(body);
                    ResponseChord chordResponse = body;
                    ChordDetailActivity.this.chord = chordResponse.getData().getChord();
                    ChordDetailActivity.this.singerId = chordResponse.getData().getSinger_id();
                    // Both fields are assigned first because renderChord reads chord and
                    // loadRecentChords reads singerId.
                    ChordDetailActivity.this.renderChord();
                    ChordDetailActivity.this.loadRecentChords();
                } else {
                    ExtensionsKt.showToast(ChordDetailActivity.this, "Gagal memuat chord");
                    ChordDetailActivity.this.finish();
                }
            }
        });
    }

    /**
     * Takes the chord from the bookmark row instead of the network: each emission with a row
     * replaces the song, singer, singer id and chord, then re-renders and reloads the drawer list.
     * A null emission, when no bookmark exists or after it is removed, changes nothing, so with no
     * row at start the loading screen stays up.
     */
    private final void loadOfflineChord() {
        BookmarkViewModel viewModel = getBookmarkViewModel();
        String id = this.chordId;
        Intrinsics.checkNotNull(id);
        // Relies on loadBookmarkState having set bookmarkRow; the icon observer and this one watch
        // the same LiveData.
        LiveData bookmarkData = this.bookmarkRow;
        ChordDetailActivity activity = this;

        final class BookmarkLoadCallback extends Lambda implements Function1 {

            BookmarkLoadCallback() {
                super(1);
            }

            public final void handleBookmark(BookmarkEntity entity) {
                if (entity != null) {
                    ChordDetailActivity.this.songName = entity.getSongName();
                    ChordDetailActivity.this.singerName = entity.getSingerName();
                    ChordDetailActivity.this.singerId = entity.getSingerId();
                    ChordDetailActivity.this.chord = entity.getChord();

                    ChordDetailActivity.this.binding.tvSongName.setText(ChordDetailActivity.this.songName);
                    ChordDetailActivity.this.binding.tvArtisName.setText(ChordDetailActivity.this.singerName);
                    ChordDetailActivity.this.renderChord();
                    ChordDetailActivity.this.loadRecentChords();
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleBookmark((BookmarkEntity) obj);
                return Unit.INSTANCE;
            }
        }

        BookmarkLoadCallback loadCallback = new BookmarkLoadCallback();
        // Stays attached for the activity's lifetime, so re-adding the bookmark re-renders the
        // sheet; onChordSelected removes it together with the icon observer.
        bookmarkData.observe(activity, new FunctionObserver(loadCallback));
    }


    /**
     * Fills the drawer with the singer's chords. Each success builds a new adapter with this
     * activity as selection listener and the current chordId, and hides the error text. A failure
     * shows the error text, and an unsuccessful response changes nothing, leaving any earlier list
     * in place.
     */
    private final void loadRecentChords() {
        ChordApi api = ChordApi.factory.createApi();
        String id = this.singerId;
        Intrinsics.checkNotNull(id);
        api.getChordsBySinger(id).enqueue(new Callback<ResponseChordBySinger>() {
            @Override
            public void onFailure(Call<ResponseChordBySinger> call, Throwable t) {
                TextView tvErrorRecent = ChordDetailActivity.this.binding.tvErrorRecent;
                ExtensionsKt.show(tvErrorRecent);
            }

            @Override
            public void onResponse(Call<ResponseChordBySinger> call, Response<ResponseChordBySinger> response) {
                if (response.isSuccessful()) {
                    ResponseChordBySinger body = response.body();
                    Intrinsics.checkNotNull(body);
                    ResponseChordBySinger bySinger = body;
                    String currentChordId = ChordDetailActivity.this.chordId;
                    Intrinsics.checkNotNull(currentChordId);
                    RecentOpenedAdapter adapter = new RecentOpenedAdapter(ChordDetailActivity.this, bySinger.getData(), currentChordId, ChordDetailActivity.this);

                    RecyclerView rvRecentChord = ChordDetailActivity.this.binding.rvRecentChord;
                    ChordDetailActivity context = ChordDetailActivity.this;
                    rvRecentChord.setAdapter(adapter);
                    rvRecentChord.setLayoutManager(new LinearLayoutManager(context));

                    TextView tvErrorRecent = ChordDetailActivity.this.binding.tvErrorRecent;
                    ExtensionsKt.hide(tvErrorRecent);
                }
            }
        });
    }


    /**
     * Stores the confirmed colour as "xColorChordHex", with a '#' prefixed to the envelope's hex
     * code and the result passed through stripAlphaHex, then re-renders, since the colour only
     * reaches the page through onPageFinished. Cancel just dismisses, and the dialog offers a
     * brightness bar but no alpha bar.
     */
    private final void showColorPicker() {
        ChordDetailActivity activity = this;
        new ColorPickerDialog.Builder(this).setTitle("Pilih Warna Chord").setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.confirm), (ColorEnvelopeListener) (envelope, fromUser) -> {
                    activity.putStringPref("xColorChordHex", ExtensionsKt.stripAlphaHex(activity, "#" + envelope.getHexCode()));

                    // Only the first confirm per screen checks premium; later confirms neither
                    // show an ad nor read the flag.
                    if (activity.pendingPremiumCheck) {
                        if (!activity.getBooleanPref("xIsPremium", false)) {
                            ExtensionsKt.showInterstitialAd(activity);
                        }
                        activity.pendingPremiumCheck = false;
                    }
                    activity.renderChord();
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .attachAlphaSlideBar(false).attachBrightnessSlideBar(true).setBottomSpace(12).show();
    }

    /**
     * Flips chordHidden and swaps the two eye icons together, so the icon shown always matches the
     * field; the page hides or shows chords through hideChord.
     */
    private final void toggleChordVisibility() {
        if (this.chordHidden) {
            binding.webView.loadUrl("javascript:hideChord(false);");
            this.chordHidden = false;

            ImageView eyeShow = binding.eyeShow;
            ExtensionsKt.show(eyeShow);

            ImageView eyeHide = binding.eyeHide;
            ExtensionsKt.hide(eyeHide);
        } else {
            binding.webView.loadUrl("javascript:hideChord(true);");
            this.chordHidden = true;

            ImageView eyeShow2 = binding.eyeShow;
            ExtensionsKt.hide(eyeShow2);

            ImageView eyeHide2 = binding.eyeHide;
            ExtensionsKt.show(eyeHide2);
        }
    }

    /**
     * Toggles the chord display model between "standard" and "highlight".
     */
    private void toggleHighlightModel() {
        View btnHighlightModelChord = binding.btnHighlightModelChord;
        // The button's selected state is the toggle itself; its new value picks the stored model
        // string.
        btnHighlightModelChord.setSelected(!binding.btnHighlightModelChord.isSelected());

        boolean isHighlight = binding.btnHighlightModelChord.isSelected();

        // renderChord reloads the page, and onPageFinished reads this preference back as
        // isStandard.
        putStringPref("xSelectedModelChord", isHighlight ? "highlight" : "standard");
        renderChord();
    }


    /**
     * Wires every control and starts the frame loop that drives auto scroll; it also decides the
     * review prompt and the banner from a stored counter and the premium flag.
     */
    private void setupViews() {
        ChordDetailActivity activity = this;
        // One button opens the end-edge drawer when it is closed and closes it when it is open.
        binding.btnViewRecentChord.setOnClickListener((v) -> {
            boolean isOpen = activity.binding.drawerLayout.isDrawerOpen(GravityCompat.END);
            if (!isOpen) {
                activity.binding.drawerLayout.openDrawer(GravityCompat.END);
            } else {
                activity.binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
        });

        int openCount = getIntPref("open_app_count", 0);
        // Only an exact count of 5 triggers the review prompt; writing 3 back means this test
        // passes again only once the stored count is 5 once more.
        if (openCount == 5) {
            putIntPref("open_app_count", 3);
            // None of the three callbacks changes the screen; each only reads the tag.
            final class RequestFailureCallback extends Lambda implements Function0 {

                RequestFailureCallback() {
                    super(0);
                }

                public final void execute() {
                    String logTag = ChordDetailActivity.this.tag;
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }
            }
            final class ReviewInfoErrorCallback extends Lambda implements Function0 {

                ReviewInfoErrorCallback() {
                    super(0);
                }

                public final void execute() {
                    String logTag = ChordDetailActivity.this.tag;
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }
            }
            final class ReviewFlowCompleteCallback extends Lambda implements Function0 {

                ReviewFlowCompleteCallback() {
                    super(0);
                }

                public final void execute() {
                    String logTag = ChordDetailActivity.this.tag;
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }
            }
            ExtensionsKt.launchInAppReview(this, new RequestFailureCallback(), new ReviewInfoErrorCallback(), new ReviewFlowCompleteCallback());
        }

        // Non-premium users get a banner loaded with the id stored as "xAdsBanner", and its frame
        // is shown only when the callback reports a load; premium users get the frame hidden.
        boolean isPremium = getBooleanPref("xIsPremium", false);
        if (!isPremium) {
            String bannerId = getStringPref("xAdsBanner", "");
            FrameLayout frameAdBanner = binding.frameAdBanner;

            final class AdBannerLoadedCallback extends Lambda implements Function1 {

                AdBannerLoadedCallback() {
                    super(1);
                }

                public final void onAdLoaded(boolean loaded) {
                    if (loaded) {
                        FrameLayout frameAdBanner = ChordDetailActivity.this.binding.frameAdBanner;
                        ExtensionsKt.show(frameAdBanner);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onAdLoaded(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            AdsExtensionsKt.loadBanner(this, bannerId, frameAdBanner, true, new AdBannerLoadedCallback());
        } else {
            FrameLayout frameAdBanner = binding.frameAdBanner;
            ExtensionsKt.hide(frameAdBanner);
        }

        // With both focus flags off, the WebView cannot take focus by key navigation or by touch.
        binding.webView.setFocusable(false);

        binding.webView.setFocusableInTouchMode(false);

        String fontSizeKey = "textsizechord";

        // The stored size wins over the field's initial value, falling back to 11.
        this.fontSize = getIntPref(fontSizeKey, 11);

        ImageView addBookmark = binding.addBookmark;
        addBookmark.setOnClickListener((v) -> {
            addBookmark();
        });

        binding.removeBookmark.setOnClickListener((v) -> {
            removeBookmark();
        });

        binding.ivBack.setOnClickListener((v) -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // Transposition is done by the page and not tracked here, so nothing is stored for it.
        binding.btnTransposePlus.setOnClickListener((v) -> {
            activity.binding.webView.loadUrl("javascript:transposePlus();");
        });

        binding.btnTransposeMin.setOnClickListener((v) -> {
            activity.binding.webView.loadUrl("javascript:transposeMin();");
        });

        // Despite the names, the play button raises the speed by one up to 8 and the stop button
        // lowers it by one down to 0; the label follows either way.
        binding.tvAutoscrollPlay.setOnClickListener((v) -> {
            if (activity.scrollSpeed < 8) {
                activity.scrollSpeed = activity.scrollSpeed + 1;
            }
            activity.updateScrollLabel();
        });

        binding.tvBtnStopScroll.setOnClickListener((v) -> {
            if (activity.scrollSpeed > 0) {
                activity.scrollSpeed = activity.scrollSpeed - 1;
            }
            activity.updateScrollLabel();
        });

        binding.btnFontSizeMin.setOnClickListener((v) -> {
            int currentSize = activity.fontSize;
            // Each step sends the new size to the page at once and stores it, so reloads and later
            // screens start at that size. At 6 the minus button does nothing.
            if (currentSize > 6) {
                int newSize = currentSize - 1;

                activity.fontSize = newSize;
                activity.binding.webView.loadUrl("javascript:changeFontSize('" + activity.fontSize + "');");
                activity.putIntPref(fontSizeKey, activity.fontSize);
            }
        });

        // Mirrors the minus button; at 27 a press does nothing.
        binding.btnFontSizePlus.setOnClickListener((v) -> {
            int currentSize = activity.fontSize;
            if (currentSize < 27) {//maksimum FontSize
                int newSize = currentSize + 1;
                activity.fontSize = newSize;

                activity.binding.webView.loadUrl("javascript:changeFontSize('" + activity.fontSize + "');");
                activity.putIntPref(fontSizeKey, activity.fontSize);
            }
        });

        TextView tvArtisName = binding.tvArtisName;

        tvArtisName.setOnClickListener((v) -> {
        });

        // Started once per activity; a second call would add another loop and double the scroll
        // rate.
        startAutoScrollLoop();

        binding.btnHideChord.setOnClickListener((v) -> {//Fungsi Hide Chord
            activity.toggleChordVisibility();
        });

        binding.btnChangeChordColor.setOnClickListener((v) -> {//Fungsi btnChangeChordColor
            activity.showColorPicker();
        });

        // Restores the model button's selected state from the stored preference, so the first
        // toggle flips from the right value.
        binding.btnHighlightModelChord.setSelected(Intrinsics.areEqual(getStringPref("xSelectedModelChord", "standard"), "highlight"));

        binding.btnHighlightModelChord.setOnClickListener((v) -> {
            activity.toggleHighlightModel();
        });

    }

    /**
     * Does nothing until a chord is loaded. Swaps the icons at once but writes the bookmark one
     * second later on the main looper. All five fields must be set by then. Non-premium users
     * see an interstitial on every add.
     */
    private final void addBookmark() {
        if (this.chord == null) {
            return;
        }
        boolean isPremium = getBooleanPref("xIsPremium", false);
        if (!isPremium) {
            ExtensionsKt.showInterstitialAd(this);
        }
        ImageView addBookmarkButton = binding.addBookmark;
        // The icons swap before the write; the bookmark row observer confirms them once the row is
        // stored.
        ExtensionsKt.hide(addBookmarkButton);

        ImageView removeBookmarkButton = binding.removeBookmark;
        ExtensionsKt.show(removeBookmarkButton);

        // The fields are read when this runs, one second after the tap, so they describe whichever
        // song is shown at that moment.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                String id = ChordDetailActivity.this.chordId;
                Intrinsics.checkNotNull(id);
                String song = ChordDetailActivity.this.songName;
                Intrinsics.checkNotNull(song);
                String chordText = ChordDetailActivity.this.chord;
                Intrinsics.checkNotNull(chordText);
                String singer = ChordDetailActivity.this.singerName;
                Intrinsics.checkNotNull(singer);
                String singerKey = ChordDetailActivity.this.singerId;
                Intrinsics.checkNotNull(singerKey);

                BookmarkEntity bookmarkEntity = new BookmarkEntity(0, id, song, chordText, singer, singerKey);

                ChordDetailActivity.this.getBookmarkViewModel().addBookmark(bookmarkEntity);
                ChordDetailActivity.this.bookmarked = true;
            }
        }, 1000L);
    }


    /**
     * The first run waits in the root view's queue through post; every later run goes through
     * postOnAnimation, one per display frame, so the loop has no exit condition.
     */
    private void startAutoScrollLoop() {
        ChordDetailActivity activity = this;
        DrawerLayout root = activity.binding.getRoot();

        // Re-posts itself on every animation frame to drive the auto scroll
        root.post(new Runnable() {
            @Override
            public void run() {
                // At speed 0 the loop still re-posts each frame but does no scrolling.
                if (activity.scrollSpeed != 0) {
                    activity.applyAutoScroll();
                }
                root.postOnAnimation(this);
            }
        });
    }


    /**
     * Converts the 0 to 8 speed into a fractional rate of (speed + 1) / 15 pixels per frame and
     * scrolls only whole pixels, carrying the rest in scrollRemainder. At speed 0 it returns
     * early, and the leftover fraction waits for scrolling to resume.
     */
    public final void applyAutoScroll() {
        int speed = this.scrollSpeed;
        if (speed != 0) {
            // Example at speed 8: 9 / 15 = 0.6, so the first frame leaves 0.6 and the second
            // reaches 1.2, scrolls 1 pixel and keeps about 0.2. Speed 1 gives about 0.13 per
            // frame, one pixel roughly every eight frames.
            float baseSpeed = (speed + 1) / 15.0f;
            // 1. Tambah saldo lagi
            this.scrollRemainder = this.scrollRemainder + baseSpeed;
            // 2. Gerakkan layar per 1 Pixel Fisik yang penuh saja
            while (this.scrollRemainder > 1.0f) {
                View nestedScrollView = binding.nestedScrollView;
                int pixelToAdd = 1;
                // Scroll offsets are whole pixels, so only the integer part ever moves the view.
                nestedScrollView.setScrollY(nestedScrollView.getScrollY() + pixelToAdd);
                // 3. Sisakan sisa sepersekiannya saja (seperti 0,166).
                this.scrollRemainder = this.scrollRemainder - 1.0f;
            }
        }
    }

    /**
     * Example: speed 0 shows "SCROLL", speed 3 shows "X3" with four spaces on each side.
     */
    private final void updateScrollLabel() {
        binding.tvScroll.setText(this.scrollSpeed == 0 ? "SCROLL" : "    X" + this.scrollSpeed + "    ");
    }

    /**
     * Mirrors addBookmark: the icons swap at once and the delete by chord id runs one second later
     * on the main looper.
     */
    private final void removeBookmark() {
        ImageView addBookmarkButton = binding.addBookmark;
        ExtensionsKt.show(addBookmarkButton);

        ImageView removeBookmarkButton = binding.removeBookmark;
        ExtensionsKt.hide(removeBookmarkButton);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                BookmarkViewModel viewModel = ChordDetailActivity.this.getBookmarkViewModel();
                String id = ChordDetailActivity.this.chordId;
                Intrinsics.checkNotNull(id);
                // Deletes by chord id; the row then emits null and the observer sets the icons to
                // the same state set above. In offline mode the sheet stays on screen, because
                // loadOfflineChord ignores null.
                viewModel.deleteBookmarkBySongId(id);
                ChordDetailActivity.this.bookmarked = false;
            }
        }, 1000L);
    }

    /**
     * Makes bookmarkRow a LiveData for the current chordId and keeps the icons and bookmarked in
     * step with each emission. Before calling it again for another chord, the old row's observers
     * must be removed, or they would keep setting the icons from the old chord.
     */
    private final void loadBookmarkState() {
        BookmarkViewModel viewModel = getBookmarkViewModel();
        String id = this.chordId;
        Intrinsics.checkNotNull(id);
        // bookmarkRow and bookmarkCheck are the same object; onChordSelected and loadOfflineChord
        // both use the field.
        LiveData bookmarkCheck = this.bookmarkRow = viewModel.observeBookmark(id);

        ChordDetailActivity activity = this;
        final class BookmarkCheckCallback extends Lambda implements Function1 {

            BookmarkCheckCallback() {
                super(1);
            }

            public final void handleBookmark(BookmarkEntity entity) {
                if (entity != null) {
                    ChordDetailActivity.this.bookmarked = true;
                    ImageView addBookmark = ChordDetailActivity.this.binding.addBookmark;
                    ExtensionsKt.hide(addBookmark);

                    ImageView removeBookmark = ChordDetailActivity.this.binding.removeBookmark;
                    ExtensionsKt.show(removeBookmark);
                } else {
                    ChordDetailActivity.this.bookmarked = false;
                    ImageView addBookmark2 = ChordDetailActivity.this.binding.addBookmark;
                    ExtensionsKt.show(addBookmark2);

                    ImageView removeBookmark2 = ChordDetailActivity.this.binding.removeBookmark;
                    ExtensionsKt.hide(removeBookmark2);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleBookmark((BookmarkEntity) obj);
                return Unit.INSTANCE;
            }
        }

        BookmarkCheckCallback checkCallback = new BookmarkCheckCallback();
        bookmarkCheck.observe(activity, new FunctionObserver(checkCallback));
    }

    /**
     * Webview ChordContent
     */
    public final void renderChord() {
        // Rebuilds the sheet: it cleans the chord text, reloads chord.html and pushes the content
        // once the page finishes. It runs on every load, colour pick and model toggle; history and
        // the view are written once per chord shown. Without a loaded chord it does nothing: the
        // stored colour and model apply once the chord loads.
        if (this.chord == null) {
            return;
        }
        binding.webView.setBackgroundColor(Color.TRANSPARENT);

        // The locals c4 to c25 hold each rewrite step in order, and the finished text ends up in
        // c3.
        String cleanedChord_ = this.chord;
        String cleanedChord_c3;
        String cleanedChord_c4;
        // Example: "[Intro] C G" becomes "Intro : C G" at the c5 step, comes out of the c6 step
        // the same, and becomes a bold "Intro:" at the c15 literal replace. The c6 step also
        // catches "intro:" or "[INTRO :", case-insensitively.
        String cleanedChord_c5;
        String cleanedChord_c6;
        String cleanedChord_c7;
        String cleanedChord_c8;
        String cleanedChord_c9;
        String cleanedChord_c10;
        String cleanedChord_c11;
        String cleanedChord_c12;
        String cleanedChord_c13;
        // The c14 step matches only "Int." with its dot, so "Intro" is left alone; c13 before it
        // turns the single ellipsis character into two dots.
        String cleanedChord_c14;
        String cleanedChord_c15;
        String cleanedChord_c16;
        String cleanedChord_c17;
        String cleanedChord_c18;
        String cleanedChord_c19;
        String cleanedChord_c20;
        // The c21 step turns two-character backslash-n sequences in the stored text into real line
        // breaks before the collapsing steps.
        String cleanedChord_c21;
        // The c22 step collapses each run of five line breaks to one, left to right without
        // overlap: a run of 6 becomes 2 and a run of 12 becomes 4. The seven-break step c23 then
        // only sees what c22 left, such as the 7 left from a run of 35.
        String cleanedChord_c22;
        String cleanedChord_c23;
        // Example for c24: "Capo di fret 2" becomes a line break, a marker entity and "Capo", then
        // a second break, marker and "Fret 2"; whitespace before "capo" is absorbed, and c25 then
        // drops every ♫ character.
        String cleanedChord_c24;
        String cleanedChord_c25;
        // The chain only runs when chord is non-null. Order matters: several earlier steps pass
        // "Intro :" or "Outro :" as their second argument, and later replace steps search for those
        // exact literals.
        if (cleanedChord_ != null &&
                (cleanedChord_c4 = new Regex("\\[\\s*interlude\\s*\\]", RegexOption.IGNORE_CASE).replace(cleanedChord_, "<a  style=\"font-weight: bold;\">Interlude:")) != null &&
                (cleanedChord_c5 = new Regex("\\[\\s*intro\\s*\\]", RegexOption.IGNORE_CASE).replace(cleanedChord_c4, "Intro :")) != null &&
                (cleanedChord_c6 = new Regex("\\[?intro\\s*:",   RegexOption.IGNORE_CASE).replace(cleanedChord_c5, "Intro :")) != null &&
                (cleanedChord_c7 = new Regex("\\[?musik\\s*:",   RegexOption.IGNORE_CASE).replace(cleanedChord_c6, "<a style=\"font-weight: bold;\">Music :")) != null &&
                (cleanedChord_c8 = new Regex("\\[?outro\\s*:",   RegexOption.IGNORE_CASE).replace(cleanedChord_c7, "Outro :")) != null &&
                (cleanedChord_c9 = new Regex("\\[\\s*chorus\\s*\\]", RegexOption.IGNORE_CASE).replace(cleanedChord_c8, "Chorus :")) != null &&
                (cleanedChord_c10 = new Regex("\\[\\s*solo\\s*\\]",  RegexOption.IGNORE_CASE).replace(cleanedChord_c9, "Solo :")) != null &&
                (cleanedChord_c11 = new Regex("\\[\\s*fadeout\\s*\\]", RegexOption.IGNORE_CASE).replace(cleanedChord_c10, "(Fadeout)")) != null &&
                (cleanedChord_c12 = new Regex("\\[\\s*outro\\s*\\]",  RegexOption.IGNORE_CASE).replace(cleanedChord_c11, "Outro :")) != null &&
                (cleanedChord_c13 = StringsKt.replace(cleanedChord_c12, "…", "..", false)) != null &&
                (cleanedChord_c14 = StringsKt.replace(cleanedChord_c13, "Int.", "<a style=\"font-weight: bold; \">Interlude:", false)) != null &&
                (cleanedChord_c15 = StringsKt.replace(cleanedChord_c14, "Intro :",  "<a style=\"font-weight: bold;\">Intro:",  false)) != null &&
                (cleanedChord_c16 = StringsKt.replace(cleanedChord_c15, "Outro :", "<a  style=\"font-weight: bold; \">Outro :", false)) != null &&
                (cleanedChord_c17 = new Regex("\\[?reff\\s*:", RegexOption.IGNORE_CASE).replace(cleanedChord_c16, "<a  style=\"font-weight: bold; \">Reff : </a>")) != null &&
                (cleanedChord_c18 = new Regex("reff\\s+I\\s*:",   RegexOption.IGNORE_CASE).replace(cleanedChord_c17, "<a  style=\"font-weight: bold; \">Reff I : "))  != null &&
                (cleanedChord_c19 = new Regex("reff\\s+II\\s*:",  RegexOption.IGNORE_CASE).replace(cleanedChord_c18, "<a  style=\"font-weight: bold; \">Reff II : ")) != null &&
                (cleanedChord_c20 = new Regex("reff\\s+III\\s*:", RegexOption.IGNORE_CASE).replace(cleanedChord_c19, "<a  style=\"font-weight: bold; \">Reff III : ")) != null &&
                (cleanedChord_c21 = StringsKt.replace(cleanedChord_c20, "\\n", "\n", false)) != null &&
                (cleanedChord_c22 = StringsKt.replace(cleanedChord_c21, "\n\n\n\n\n", "\n", false)) != null &&
                (cleanedChord_c23 = StringsKt.replace(cleanedChord_c22, "\n\n\n\n\n\n\n", "\n", false)) != null &&
                (cleanedChord_c24 = new Regex("\\s*capo( di)?( ♪)? fret", RegexOption.IGNORE_CASE).replace(cleanedChord_c23, "\n&#9755; Capo\n&#9755; Fret")) != null &&
                (cleanedChord_c25 = StringsKt.replace(cleanedChord_c24, "♫", "", false)) != null)
        {
            // The literal "[ORIGINAL VERSIO" is removed case-sensitively, leaving whatever
            // followed it on the line.
            cleanedChord_c3 = StringsKt.replace(cleanedChord_c25, "[ORIGINAL VERSIO", "", false);
        } else {
            cleanedChord_c3 = null;
        }

        String cleanedChord_c2 = cleanedChord_c3 + "\n\n\n\n\n";

        // The result is spliced between single quotes in the setContentDefault call below, so it
        // goes through StringEscaper.escape first.
        String cleanedChord2_ = cleanedChord_c2 != null ? StringEscaper.escape(cleanedChord_c2) : null;

        WebSettings settings = binding.webView.getSettings();
        // Every javascript: URL this screen loads needs this setting.
        settings.setJavaScriptEnabled(true);

        // Setting a new client on each render replaces the last one, so only the latest render's
        // text and settings are pushed to the page.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webview, String url) {
                // The page is reloaded from the asset file, so font size, dark mode, colour, model
                // and hidden chords must all be re-sent after every load.
                webview.loadUrl("javascript:changeFontSize('" + ChordDetailActivity.this.fontSize + "');");
                // Dark mode is applied here on each load, so the page follows the theme in force
                // when it loads.
                ChordDetailActivity.this.applyDarkMode();

                // When nothing is stored, the colour is "#48D085" and the model is standard.
                String color_chord = ChordDetailActivity.this.getStringPref("xColorChordHex", "#48D085");
                boolean isStandard = !Intrinsics.areEqual(ChordDetailActivity.this.getStringPref("xSelectedModelChord", "standard"), "highlight");
                // isStandard is inserted unquoted and so reaches the page as a JavaScript boolean,
                // while the text and colour go in as quoted strings.
                webview.loadUrl("javascript:setContentDefault('" + cleanedChord2_ + "', '" + color_chord + "', " + isStandard + ");");
                if (ChordDetailActivity.this.chordHidden) {
                    webview.loadUrl("javascript:hideChord(true);");
                }
                // Example: opening song A, recolouring it, then picking song B from the drawer
                // writes history and a view once for A and once for B, because the recolour finds
                // countedId already equal to A.
                if (!Intrinsics.areEqual(ChordDetailActivity.this.countedId, ChordDetailActivity.this.chordId)) {
                    ChordDetailActivity.this.countedId = ChordDetailActivity.this.chordId;
                    ChordDetailActivity.this.saveHistory();
                    ChordDetailActivity.this.recordChordView();
                }
            }
        });

        // The page comes from the app's assets and starts from scratch on every render.
        binding.webView.loadUrl("file:///android_asset/chord/chord.html");

        ChordDetailActivity activity = this;
        // The loading screen is lifted after a fixed second, whether or not the page has finished
        // loading.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            WebView webView = activity.binding.webView;
            ExtensionsKt.show(webView);

            FrameLayout loadingView = activity.binding.loadingScreen;
            ExtensionsKt.hide(loadingView);
        }, 1000L);
    }

    /**
     * Maps the night bits of uiMode to a page call: NIGHT_YES calls functionDarkMode, NIGHT_NO and
     * NIGHT_UNDEFINED call functionDarkModeOff, and any other value sends nothing. It is called
     * only from onPageFinished.
     */
    private final void applyDarkMode() {
        int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String str = "javascript:functionDarkModeOff();";
        WebView webView = null;
        if (uiMode != Configuration.UI_MODE_NIGHT_UNDEFINED) {
            if (uiMode != Configuration.UI_MODE_NIGHT_NO) {
                if (uiMode != Configuration.UI_MODE_NIGHT_YES) {
                    return;
                }
                webView = binding.webView;
                str = "javascript:functionDarkMode();";
            } else {
                webView = binding.webView;
            }
        } else {
            webView = binding.webView;
        }
        webView.loadUrl(str);
    }

    /**
     * The insert replaces an older entry of this chord id (unique index), so a reopened chord is
     * not listed beside it. Both timestamps come from the current time. songName, singerName and
     * singerId must already be set.
     */
    private final void saveHistory() {
        String historyChordId = this.chordId;
        Intrinsics.checkNotNull(historyChordId);
        String historySongName = this.songName;
        Intrinsics.checkNotNull(historySongName);
        String historySingerName = this.singerName;
        Intrinsics.checkNotNull(historySingerName);
        String historySingerId = this.singerId;
        Intrinsics.checkNotNull(historySingerId);

        // The two timestamps come from separate clock reads, so they may differ by a millisecond.
        long createdAt = System.currentTimeMillis();
        long updatedAt = System.currentTimeMillis();

        HistoryEntity historyEntity = new HistoryEntity(0, historyChordId, historySongName, historySingerName, historySingerId, createdAt, updatedAt);

        getHistoryViewModel().addHistory(historyEntity);
    }

    /**
     * Reports one view of chordId to the API per shown chord, since renderChord guards the call
     * with countedId. Neither a failure nor an unsuccessful response changes the screen or
     * retries.
     */
    private final void recordChordView() {
        ChordApi api = ChordApi.factory.createApi();
        String id = this.chordId;
        Intrinsics.checkNotNull(id);

        ChordAddViewBody chordAddViewBody = new ChordAddViewBody(id);

        api.addChordView(chordAddViewBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                String logTag = ChordDetailActivity.this.tag;
                new StringBuilder().append("onFailure: ").append(t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    String logTag = ChordDetailActivity.this.tag;
                }
            }
        });
    }

    /**
     * Runs when a drawer row is picked: closes the drawer if open, shows the loading screen and
     * reloads through the online path, whatever isOffline was. If that load fails, the screen
     * closes as in loadChordDetail.
     */
    @Override
    public void onChordSelected(ChordModel chordModel) {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        }

        FrameLayout loadingScreen = binding.loadingScreen;
        ExtensionsKt.show(loadingScreen);

        // chordId must be replaced before loadChordDetail, which reads it. The old chord's bookmark
        // row is no longer followed.
        this.bookmarkRow.removeObservers(this);
        this.chordId = chordModel.get_id();
        loadBookmarkState();
        // The row's singer and full title replace the shown titles at once; singerId is not taken
        // from the row and is refreshed only when loadChordDetail succeeds.
        this.singerName = chordModel.getSinger();
        this.songName = chordModel.getFull_title();

        binding.tvSongName.setText(this.songName);

        binding.tvArtisName.setText(this.singerName);
        loadChordDetail();
    }
}
