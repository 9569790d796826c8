/*
 * Runnable that calls the static WebViewActivity_.callSuperHideErrorView for the activity given to
 * its constructor.
 */
package com.belrenex.module.product.controller;

class WebViewReloadTask
    implements Runnable
{

    WebViewReloadTask(WebViewActivity_ webviewactivity_)
    {
        activity = webviewactivity_;
    }

    @Override
    public void run()
    {
        WebViewActivity_.callSuperHideErrorView(activity);
    }

    final WebViewActivity_ activity;
}
