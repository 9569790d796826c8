/*
 * Shows the product's picture-and-text description, passed as an HTML fragment in the pic_text
 * intent extra, inside a zoomable web view.
 */
package com.belrenex.module.product.controller;

import android.os.Build;
import android.webkit.WebSettings;

import com.belrenex.common.BaseActivity;
import com.belrenex.module.product.logic.ProductPicDetailLogic;
import com.belrenex.widget.ProgressWebView;

import java.net.URLEncoder;

public class ProductPicDetailActivity extends BaseActivity {

    ProductPicDetailLogic presenter;
    ProgressWebView webView;

    /**
     * The pic_text extra is required; if it is missing, a NullPointerException is thrown. Every
     * ".jpg" in it becomes "_cache_800_0_80.jpg", so "a.jpg" loads as "a_cache_800_0_80.jpg".
     * URLEncoder writes a literal '+' as %2B, so the replaceAll only touches plus signs that stood
     * for spaces.
     */
    void initWebView() {

        titleText.setText("图文详情");
        String contentUrl = "<html><head><meta id=\"viewport\" name=\"viewport\"  content=\"user-scalable=yes, width=device-width\"/><style>body{ color: #000000;}img{max-width: 200%;}p{margin:0px 0}</style></head><body>"
                +getIntent().getStringExtra("pic_text").replace(".jpg", "_cache_800_0_80.jpg")+"</body></html>";
        // URLEncoder turns spaces into '+', which loadData would otherwise show literally
        webView.loadData(URLEncoder.encode(contentUrl).replaceAll("\\+", " "), "text/html", "utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setDisplayZoomControls exists only from API 11, so older devices keep the built-in zoom
        // buttons visible.
        if(Build.VERSION.SDK_INT>=11){
            webView.getSettings().setDisplayZoomControls(false);
        }
        // On a ProductPicDetailActivity_ instance this call is queued on the main looper rather
        // than hiding the loading view at once.
        hideLoading();

    }
}
