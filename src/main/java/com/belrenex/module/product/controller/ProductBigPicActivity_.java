package com.belrenex.module.product.controller;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ProductBigPicActivity_ extends ProductBigPicActivity
    implements a.a.a.a.a_2, a.a.a.a.b_2
{

    private final a.a.a.a.c onViewChangedNotifier_ = new a.a.a.a.c();

    private void bindAnnotations(Bundle bundle)
    {
        a.a.a.a.c.a((a.a.a.a.b_2) this);
    }

    @Override
    public void a(a.a.a.a.a_2 hasViews)
    {
        viewPager = (ViewPager)hasViews.findViewById(0x7f070196);
        saveView = (ImageView)hasViews.findViewById(0x7f070287);
        pageCounter = (TextView)hasViews.findViewById(0x7f070286);
        View view = hasViews.findViewById(0x7f070147);
        if(view != null)
            view.setOnClickListener(new BigPicBackClickListener(this));
        View view1 = hasViews.findViewById(0x7f070287);
        if(view1 != null)
            view1.setOnClickListener(new BigPicSaveClickListener(this));
        initView();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        a.a.a.a.c previousNotifier = a.a.a.a.c.a(onViewChangedNotifier_);
        bindAnnotations(bundle);
        super.onCreate(bundle);
        a.a.a.a.c.a(previousNotifier);
        setContentView(0x7f0300b7);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent)
    {
        if(a.a.a.c.a() < 5 && keyCode == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }
}
