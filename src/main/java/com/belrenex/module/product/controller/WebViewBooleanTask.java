/*
 * Runnable that stores a WebViewActivity_ and a boolean, and on run passes both to the static
 * WebViewActivity_.callSuperSetProgressVisible.
 */
package com.belrenex.module.product.controller;

class WebViewBooleanTask
    implements Runnable
{

    WebViewBooleanTask(WebViewActivity_ webviewactivity_, boolean flag1)
    {
        activity = webviewactivity_;
        flag = flag1;
    }

    @Override
    public void run()
    {
        WebViewActivity_.callSuperSetProgressVisible(activity, flag);
    }

    final WebViewActivity_ activity;
    final boolean flag;
}
