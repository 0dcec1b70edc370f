/*
 * Shows one saved chord sheet inside a WebView and drives the page's script from native buttons.
 * onCreate reads the chord id from the launching intent and closes the screen when it is missing
 * or zero. setupUi then observes the view model's LiveData for that id, and each loaded entity
 * fills the title and calls loadChordContent. loadChordContent cleans the chord text and loads a
 * bundled HTML page. Once the page finishes, it sends font size, night mode, color and style into
 * the page through javascript: URLs. A per-frame loop started in setupUi reads the shared
 * autoScrollSpeed field, which the play and stop buttons change, and moves the scroll view.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.SecurePrefsActivity;

import com.quadaro.kuncigitaroffline.databinding.ActivityMyChordDetailBinding;
import com.quadaro.kuncigitaroffline.db.MyChordEntity;

import escape.StringEscaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ext.ExtensionsKt;

import kotlin.text.StringsKt;

import viewmodel.MyChordViewModel;

public final class MyChordDetailActivity extends SecurePrefsActivity {

    /**
     * Raw chord text from the loaded entity. loadChordContent reads it, so it is set before each
     * call there.
     */
    private String chord;
    /**
     * Id taken from the intent extra. onCreate treats 0 as the not-found value.
     */
    private Integer chordId;

    private String songName;

    public MyChordViewModel myChordViewModel;

    /**
     * Auto-scroll step. The play and stop buttons keep it between 0 and 9, and 0 pauses scrolling.
     */
    private int autoScrollSpeed;
    /**
     * Fractional scroll pixels carried between frames, so slow speeds still move the view.
     */
    private float scrollAccumulator;
    /**
     * Page font size. setupUi replaces it with the saved preference (default 11), and the font
     * buttons only step it within 6 to 27.
     */
    private int fontSize = 12;


    private ActivityMyChordDetailBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = ActivityMyChordDetailBinding.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);

        setContentView(binding.getRoot());

        // Set before setupUi, because getMyChordViewModel throws while this is unset.
        setMyChordViewModel(new ViewModelProvider(this)
                .get(MyChordViewModel.class));

        if (getIntent() != null) {
            Intent intent = getIntent();

            // A missing extra yields 0 through getIntExtra's default, which the next check treats
            // as not found.
            Integer intExtra = intent != null ? Integer.valueOf(intent.getIntExtra("_id", 0)) : 0;
            chordId = intExtra;

            if (intExtra.intValue() == 0) {
                String message = "Chord tidak ditemukan";
                ExtensionsKt.showToast(this, message);
                finish();
            }

        } else {
            ExtensionsKt.showToast(this, "Chord tidak di temukan");
            finish();
        }

        setupUi();
    }

    /**
     * Chooses which page function to call from the system night-mode bits, and an undefined mode
     * falls back to the light one. It is only called from onPageFinished, because these functions
     * exist only in the loaded page.
     */
    private void applyDarkMode() {

        int currentNightMode =
                getResources().getConfiguration().uiMode
                        & android.content.res.Configuration.UI_MODE_NIGHT_MASK;

        String modeLink;

        switch (currentNightMode) {
            case android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED:
            case android.content.res.Configuration.UI_MODE_NIGHT_NO:
                modeLink = "javascript:functionDarkModeOff();";
                binding.webView.loadUrl(modeLink);
                break;
            case android.content.res.Configuration.UI_MODE_NIGHT_YES:
                modeLink = "javascript:functionDarkMode();";
                binding.webView.loadUrl(modeLink);
                break;
            default:
                break;
        }
    }

    private void setupUi() {

        // Restores the size the font buttons last saved under the same key.
        fontSize = getIntPref("textsizechord", 11);

        MyChordViewModel vm = getMyChordViewModel();
        Integer id = chordId;
        // Throws if chordId was never set; onCreate assigns it before this call.
        Intrinsics.checkNotNull(id);

        LiveData liveData = vm.getChordById(id);

        // A one-argument function wrapped as an observer. Each emission with a non-null entity
        // stores its name and chord and reloads the page, so later database changes redraw the
        // sheet. A null emission is ignored.
        class ChordLoadCallback extends Lambda implements Function1 {
            ChordLoadCallback() {
                super(1);
            }

            public final void onChordLoaded(MyChordEntity entity) {
                if (entity != null) {
                    songName = entity.getSongName();
                    chord = entity.getChord();
                    binding.tvSongName.setText(songName);
                    loadChordContent();
                }
            }

            @Override
            public Object invoke(Object o) {
                onChordLoaded((MyChordEntity) o);
                return Unit.INSTANCE;
            }
        }

        FunctionObserver callback = new FunctionObserver(new ChordLoadCallback());

        // Observation is bound to this activity's lifecycle, so emissions stop reaching the
        // callback once it is destroyed.
        liveData.observe(this, callback);

        binding.ivBack.setOnClickListener(v -> finish());

        // Transposing is done entirely by the page script, and no native state changes.
        binding.btnTransposePlus.setOnClickListener(v -> {
            binding.webView.loadUrl("javascript:transposePlus();");
        });

        binding.btnTransposeMin.setOnClickListener(v -> {
            binding.webView.loadUrl("javascript:transposeMin();");
        });

        binding.tvAutoscrollPlay.setOnClickListener(v -> {
            if (autoScrollSpeed <= 8) {
                autoScrollSpeed++;
            }
        });

        binding.tvBtnStopScroll.setOnClickListener(v -> {
            if (autoScrollSpeed >= 1) {
                autoScrollSpeed--;
            }
        });

        binding.btnFontSizeMin.setOnClickListener(v -> {
            if (fontSize > 6) {
                fontSize--;
                // Sends the new size to the page at once and saves it, so the next opening starts
                // with it.
                binding.webView.loadUrl("javascript:changeFontSize('" + fontSize + "');");
                putIntPref("textsizechord", fontSize);
            }
        });

        binding.btnFontSizePlus.setOnClickListener(v -> {
            if (fontSize < 27) {
                fontSize++;
                binding.webView.loadUrl("javascript:changeFontSize('" + fontSize + "');");
                putIntPref("textsizechord", fontSize);
            }
        });

        // Started once here; the loop keeps reposting itself on the root view.
        startScrollLoop();
    }

    /**
     * Runs one second after the page load starts. It shows the WebView and hides the loading
     * overlay whether or not the page has finished.
     */
    private static final void hideLoadingScreen(MyChordDetailActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        WebView webView = activity.binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        ExtensionsKt.show(webView);

        FrameLayout frameLayout = activity.binding.loadingScreen;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "loadingScreen");
        ExtensionsKt.hide(frameLayout);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when the view model was
     * never set.
     */
    public final MyChordViewModel getMyChordViewModel() {
        MyChordViewModel viewModel = this.myChordViewModel;
        if (viewModel != null)
            return viewModel;
        Intrinsics.throwUninitializedPropertyAccessException("myChordViewModel");
        return null;
    }

    public final void loadChordContent() {

        // A transparent background lets the activity's own background show behind the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);

        String cleaned = null;

        if (chord != null) {
            // Bersihkan data
            String temp = StringsKt.replace(chord, "…", "...", false);
            temp = StringsKt.replace(temp, "Intro :", "Intro &#9755; :", false);
            temp = StringsKt.replace(temp, "...", ". .", false);
            temp = StringsKt.replace(temp, "\\n", "\n", false);
            temp = StringsKt.replace(temp, "\n\n\n\n\n", "\n", false);
            temp = StringsKt.replace(temp, "\n\n\n\n\n\n\n", "\n", false);
            temp = StringsKt.replace(temp, "Capo di fret", "\n&#9755; Capo\n&#9755; Fret", false);
            temp = StringsKt.replace(temp, "Capo fret", "\n&#9755; Capo\n&#9755; Fret", false);
            temp = StringsKt.replace(temp, "♫ Capo di fret", "\n&#9755; Capo\n&#9755; Fret", false);
            temp = StringsKt.replace(temp, "♫ Capo fret", "\n&#9755; Capo\n&#9755; Fret", false);
            temp = StringsKt.replace(temp, "♫", "", false);
            temp = StringsKt.replace(temp, "[ORIGINAL VERSIO", "", false);
            cleaned = temp;
        }

        // Trailing newlines extend the sheet past its last line.
        String padded = cleaned + "\n\n\n\n\n\n";
        // Escaped because the text is spliced into a single-quoted JavaScript string in
        // onPageFinished.
        String content = StringEscaper.escape(padded);

        WebSettings s1 = binding.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(s1, "getSettings(...)");
        // Needed for every javascript: URL this class loads to run.
        s1.setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webview, String str) {
                        Intrinsics.checkNotNullParameter(webview, "webview");

                        webview.loadUrl("javascript:changeFontSize('" + fontSize + "');");

                        // Deteksi dark mode otomatis lalu kirim ke JS
                        applyDarkMode();

                        String colorHex = getStringPref("xColorChordHex", "#48D085");
                        String modelChord = getStringPref("xSelectedModelChord", "standard");

                        // Any saved style other than highlight counts as standard.
                        boolean isStandard = !Intrinsics.areEqual(modelChord, "highlight");
                        webview.loadUrl(
                                "javascript:setContentDefault('" + content + "', '" + colorHex + "', " + isStandard + ");"
                        );
                    }
                }
        );
        // Loads the bundled page; onPageFinished above then fills it.
        binding.webView.loadUrl("file:///android_asset/chord/chord.html");
        Handler handler = new Handler(Looper.getMainLooper());
        // A fixed delay, not tied to onPageFinished.
        handler.postDelayed(() -> hideLoadingScreen(this), 1000L);
    }

    /**
     * Runs on the main thread once per animation frame. The speed is read on every frame, so
     * button presses take effect on the next frame.
     */
    private void startScrollLoop() {
        // Ambil referensi view root sekali saja untuk posting frame
        View root = binding.getRoot();

        Runnable loop = new Runnable() {
            @Override
            public void run() {
                if (autoScrollSpeed != 0) {
                    performAutoScroll(); // kalau speed 0, tidak melakukan render
                }
                // Jadwalkan frame berikutnya
                root.postOnAnimation(this);
            }
        };
        // The first run is posted normally, and each later run is queued for the next animation
        // frame.
        root.post(loop);
    }

    public final void performAutoScroll() {


        if (autoScrollSpeed != 0) {
            // Adds (speed + 1) / 15 pixels per frame. For example, speed 2 adds 0.2, about one
            // pixel every five or six frames, and speed 9 adds about 0.67.
            scrollAccumulator += (autoScrollSpeed + 1) / 15f;

            // Only whole pixels are applied, and the remainder stays for later frames.
            while (scrollAccumulator > 1) {
                binding.nestedScrollView.setScrollY(
                        binding.nestedScrollView.getScrollY() + 1);
                scrollAccumulator -= 1;
            }
        }
    }

    public final void setMyChordViewModel(MyChordViewModel myChordViewModel) {
        this.myChordViewModel = myChordViewModel;
    }
}
