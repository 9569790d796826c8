/*
 * Binds the viewer's views and click handlers through the AndroidAnnotations notifier and then
 * starts the viewer. onCreate registers this activity as a listener on a private notifier, runs
 * the base onCreate, restores the previous notifier and sets the layout. Every setContentView
 * overload then notifies, which runs onViewChanged to look up the pager, counter and buttons and
 * finally call initView, so initView sees all bound fields.
 */
package com.belrenex.module.product.controller;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.belrenex.R;

public final class ProductBigPicActivity_ extends ProductBigPicActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void bindAnnotations(Bundle bundle)
    {
        // Runs while onViewChangedNotifier_ is the current notifier, so the registration lands on
        // the notifier that setContentView later notifies.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        viewPager = (ViewPager)hasViews.findViewById(R.id.viewpager);
        saveView = (ImageView)hasViews.findViewById(R.id.iv_download);
        pageCounter = (TextView)hasViews.findViewById(R.id.tips);
        View view = hasViews.findViewById(R.id.iv_back);
        // A click listener is attached only when the layout contains that id.
        if(view != null)
            view.setOnClickListener(new BigPicClickListener(this));
        View view1 = hasViews.findViewById(R.id.iv_download);
        if(view1 != null)
            view1.setOnClickListener(new BigPicTapListener(this));
        // Runs after each binding, so every setContentView call runs initView again.
        initView();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        bindAnnotations(bundle);
        super.onCreate(bundle);
        // The previous notifier is put back before the layout is set; notification then goes
        // straight through onViewChangedNotifier_.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.time_count_down_layout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent)
    {
        // Key code 4 is the back key: below platform level 5 an unrepeated press is routed to
        // onBackPressed, and the event still reaches the superclass.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }
}
