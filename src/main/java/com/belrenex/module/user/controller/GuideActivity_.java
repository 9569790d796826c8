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

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuideActivity_
    extends GuideActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();

    private void setupWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        getWindow().setFlags(1024,1024);
    }

    @Override
    public void onViewChanged(HasViews finder) {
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
        OnViewChangedNotifier previousActivityHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHolder);
        setContentView(2130903126);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // a fresh back key press is forwarded to onBackPressed
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        stateHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        stateHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        stateHolder.notifyViewChanged((HasViews) this);
    }
}
