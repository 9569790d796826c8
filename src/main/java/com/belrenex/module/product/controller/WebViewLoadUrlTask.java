/*
 * Runnable capturing a WebViewActivity_ and a string; run() passes both to the static
 * WebViewActivity_.callSuperShowErrorView.
 */
package com.belrenex.module.product.controller;

class WebViewLoadUrlTask
    implements Runnable
{

    WebViewLoadUrlTask(WebViewActivity_ webviewactivity_, String s)
    {
        activity = webviewactivity_;
        keyword = s;
    }

    @Override
    public void run()
    {
        WebViewActivity_.callSuperShowErrorView(activity, keyword);
    }

    final WebViewActivity_ activity;
    final String keyword;
}
