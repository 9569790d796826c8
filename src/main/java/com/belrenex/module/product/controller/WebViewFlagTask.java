/*
 * Runnable that stores a WebViewActivity_ and a boolean, and on run passes both to the static
 * WebViewActivity_.callSuperSetTitleVisible.
 */
package com.belrenex.module.product.controller;

class WebViewFlagTask
    implements Runnable
{

    WebViewFlagTask(WebViewActivity_ webviewactivity_, boolean flag1)
    {
        activity = webviewactivity_;
        flag = flag1;
    }

    @Override
    public void run()
    {
        WebViewActivity_.callSuperSetTitleVisible(activity, flag);
    }

    final WebViewActivity_ activity;
    final boolean flag;
}
