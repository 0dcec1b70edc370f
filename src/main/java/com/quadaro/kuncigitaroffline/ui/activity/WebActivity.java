/*
 * Shows a single web page: onCreate reads the "url" and "title" extras, and setupWebView shows the
 * title, enables JavaScript and loads the URL. It then installs WebLinkClient, which passes link
 * handling to the default WebViewClient, so links open inside the same WebView. A WebChromeClient
 * shows the progress bar while loading and hides it at 100.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;

import com.quadaro.kuncigitaroffline.databinding.ActivityWebBinding;

import app.ext.ExtensionsKt;
import app.ui.SecurePrefsActivity;

import java.util.Objects;

public final class WebActivity extends SecurePrefsActivity {
    private ActivityWebBinding binding;
    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which yields null when an
     * extra is missing.
     */
    private String url = "";
    private String title = "";

    private final void bindBackButton() {
        final WebActivity activity = this;
        binding.ivBack.setOnClickListener(view -> finishOnBack(activity, view));
    }

    private static final void finishOnBack(WebActivity activity, View view) {
        activity.finish();
    }

    private final void setupWebView() {
        binding.tvTitle.setText(title);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);

        WebView webView = binding.webView;
        String pageUrl = this.url;
        // A missing "url" extra makes this throw a NullPointerException before anything loads.
        Objects.requireNonNull(pageUrl);
        webView.loadUrl(pageUrl);

        binding.webView.setWebViewClient(new WebLinkClient());

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView v, int progress) {
                // Showing the bar on every update makes it reappear when a new page starts loading
                // after an earlier one finished.
                ProgressBar progressBar = WebActivity.this.binding.progressBar;
                ExtensionsKt.show(progressBar);
                WebActivity.this.binding.progressBar.setProgress(progress);
                // The bar hides only at exactly 100; a load that stops earlier leaves it visible.
                if (progress == 100) {
                    ProgressBar progressBar2 = WebActivity.this.binding.progressBar;
                    ExtensionsKt.hide(progressBar2);
                }
                super.onProgressChanged(v, progress);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding inflated = ActivityWebBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        EdgeToEdge.enable(this);
        setContentView(this.binding.getRoot());
        Intent intent = getIntent();
        // With no intent, the WebView stays empty, yet the back button is still bound below so the
        // user can leave.
        if (intent != null) {
            this.url = intent.getStringExtra("url");
            this.title = intent.getStringExtra("title");
            setupWebView();
        }
        bindBackButton();
    }
}
