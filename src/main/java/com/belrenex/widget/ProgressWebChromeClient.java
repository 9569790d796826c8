/*
 * Drives the progress bar of its ProgressWebView from page load progress: hidden at 100, otherwise
 * shown and set to the current value.
 */
package com.belrenex.widget;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressWebChromeClient extends WebChromeClient {

    final ProgressWebView webView;

    public ProgressWebChromeClient(ProgressWebView progressWebView) {
        super();
        webView=progressWebView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            webView.progressBar.setVisibility(View.GONE);
        } else {
            // Only a GONE bar is made visible, e.g. progress 40 after a finished load brings the
            // bar back at 40.
            if (webView.progressBar.getVisibility() == View.GONE)
                webView.progressBar.setVisibility(View.VISIBLE);
            webView.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
