package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.belrenex.widget.SlowHorizontalScrollView;

import pl.droidsonroids.gif.GifImageView;

public final class GuideActivity_
    extends GuideActivity
    implements a.a.a.a.a_2, a.a.a.a.b_2
{

    private final a.a.a.a.c stateHolder = new a.a.a.a.c();

    private void setupWindow(Bundle savedInstanceState) {
        a.a.a.a.c.a((a.a.a.a.b_2) this);
        getWindow().setFlags(1024,1024);
    }

    @Override
    public void a(a.a.a.a.a_2 finder) {
        enterButton = (Button) finder.findViewById(2131165592);
        rightScroll = (SlowHorizontalScrollView) finder.findViewById(2131165583);
        pager = (ViewPager) finder.findViewById(2131165590);
        indicatorGroup = (RadioGroup) finder.findViewById(2131165591);
        leftScroll = (SlowHorizontalScrollView) finder.findViewById(2131165588);
        baseImage = (ImageView) finder.findViewById(2131165585);
        leftGifView = (GifImageView) finder.findViewById(2131165586);
        rightGifView = (GifImageView) finder.findViewById(2131165587);
        pageIndicator = (ImageView) finder.findViewById(2131165589);
        {
            View view = finder.findViewById(2131165592);
            if (view != null) {
                view.setOnClickListener(new GuideClickListener(this));
            }
        }
        initPages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a.a.a.a.c previousActivityHolder = a.a.a.a.c.a(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.a.c.a(previousActivityHolder);
        setContentView(2130903126);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // a fresh back key press is forwarded to onBackPressed
        if (a.a.a.c.a() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        stateHolder.a((a.a.a.a.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        stateHolder.a((a.a.a.a.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        stateHolder.a((a.a.a.a.a_2) this);
    }
}
