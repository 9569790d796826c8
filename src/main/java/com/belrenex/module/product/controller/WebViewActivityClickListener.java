/*
 * Click listener that calls onBackClick() on its WebViewActivity_ for every click, ignoring which
 * view was clicked.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class WebViewActivityClickListener
    implements android.view.View.OnClickListener
{

    WebViewActivityClickListener(WebViewActivity_ webviewactivity_)
    {
        activity = webviewactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackClick();
    }

    final WebViewActivity_ activity;
}
