/*
 * Tracks one big-picture page's image load: it shows the page's progress bar while loading, hides
 * it when loading ends, and records success or failure for its page index in the activity's loaded
 * array.
 */
package com.belrenex.module.product.controller;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class BigPicImageListener
        implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

    final BigPicPagerAdapter adapter;
    final ProgressBar progressBar;
    final int position;

    BigPicImageListener(BigPicPagerAdapter bigpicpageradapter, ProgressBar progressbar, int i) {
        adapter = bigpicpageradapter;
        progressBar = progressbar;
        position = i;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
        // Marks this page as not loaded and hides the activity's saveView; position must be a
        // valid index of the loaded array.
        adapter.activity.loaded[position] = false;
        adapter.activity.saveView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        adapter.activity.loaded[position] = true;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
