/*
 * Runnable that calls the static WebViewActivity_.callSuperHideLoading for the activity captured
 * in its constructor.
 */
package com.belrenex.module.product.controller;

class WebViewInitTask
    implements Runnable
{

    WebViewInitTask(WebViewActivity_ webviewactivity_)
    {
        activity = webviewactivity_;
    }

    @Override
    public void run()
    {
        WebViewActivity_.callSuperHideLoading(activity);
    }

    final WebViewActivity_ activity;
}
