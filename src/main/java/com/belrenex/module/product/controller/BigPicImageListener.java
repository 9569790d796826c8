package com.belrenex.module.product.controller;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class BigPicImageListener
        implements com.d.a.b.f.a_2 {

    final BigPicPagerAdapter adapter;
    final ProgressBar progressBar;
    final int position;

    BigPicImageListener(BigPicPagerAdapter bigpicpageradapter, ProgressBar progressbar, int i) {
        adapter = bigpicpageradapter;
        progressBar = progressbar;
        position = i;
    }

    @Override
    public void a(String s, View view) {
        progressBar.setVisibility(0);
    }

    @Override
    public void a(String s, View view, com.d.a.b.a.b_2 reason) {
        adapter.activity.loaded[position] = false;
        adapter.activity.saveView.setVisibility(8);
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        adapter.activity.loaded[position] = true;
        progressBar.setVisibility(8);
    }

    @Override
    public void b(String s, View view) {
    }
}
