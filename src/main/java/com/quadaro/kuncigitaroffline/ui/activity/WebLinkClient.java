package com.quadaro.kuncigitaroffline.ui.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebLinkClient extends WebViewClient {
    WebLinkClient() {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // false lets this WebView load the link itself, once.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
