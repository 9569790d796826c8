/*
 * Binds GuideActivity's views and starts it. onCreate makes this activity's own notifier current,
 * registers itself as the listener, runs the base onCreate, restores the previous notifier and
 * then sets the layout. Every setContentView variant notifies that notifier, which calls
 * onViewChanged with this activity as the view finder. There the fields are filled, the enter
 * button gets its click listener and initPages runs.
 */
package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.belrenex.R;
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

    /**
     * Only this activity is registered on it, so its notifications reach only onViewChanged here.
     */
    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();

    private void setupWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The window flags are applied before super.onCreate and before any content is set.
        getWindow().setFlags(1024,1024);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        enterButton = (Button) finder.findViewById(R.id.btn);
        rightScroll = (SlowHorizontalScrollView) finder.findViewById(R.id.hs_mountain);
        pager = (ViewPager) finder.findViewById(R.id.viewpager);
        indicatorGroup = (RadioGroup) finder.findViewById(R.id.rg_guide);
        leftScroll = (SlowHorizontalScrollView) finder.findViewById(R.id.hs_cloud);
        baseImage = (ImageView) finder.findViewById(R.id.mountain);
        leftGifView = (GifImageView) finder.findViewById(R.id.pinwheel1);
        rightGifView = (GifImageView) finder.findViewById(R.id.pinwheel2);
        pageIndicator = (ImageView) finder.findViewById(R.id.cloud);
        {
            View view = finder.findViewById(R.id.btn);
            if (view != null) {
                view.setOnClickListener(new GuideClickListener(this));
            }
        }
        // Called last because it reads the bound pager, strips, image and GIF views. It runs again
        // on every later setContentView call.
        initPages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setupWindow registers on whichever notifier is current, so the swap must come first, and
        // the previous notifier is restored after the base onCreate.
        OnViewChangedNotifier previousActivityHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHolder);
        // Because this runs after the restore, it triggers onViewChanged through stateHolder only
        // once the base onCreate has finished.
        setContentView(R.layout.guide_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // a fresh back key press is forwarded to onBackPressed
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // super still receives every key, including the one forwarded above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super means the new view tree already exists when onViewChanged looks
        // views up by id.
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
