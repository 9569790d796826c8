package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LightingGuideActivity_
    extends LightingGuideActivity
    implements a.a.a.a.a_2, a.a.a.a.b_2
{

    private final a.a.a.a.c stateHolder = new a.a.a.a.c();
    private Handler handler = new Handler(Looper.getMainLooper());

    private void setupWindow(Bundle savedInstanceState) {
        a.a.a.a.c.a((a.a.a.a.b_2) this);
        getWindow().setFlags(1024,1024);
    }

    @Override
    public void a(a.a.a.a.a_2 finder) {
        errorStub = (ViewStub) finder.findViewById(2131165327);
        loadingLayout = (RelativeLayout) finder.findViewById(2131165505);
        backButton = (ImageView) finder.findViewById(2131165511);
        titleText = (TextView) finder.findViewById(2131165508);
        guideImage = (ImageView) finder.findViewById(2131165286);
        {
            View view = finder.findViewById(2131165511);
            if (view != null) {
                view.setOnClickListener(new LightingGuideClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131165286);
            if (view != null) {
                view.setOnClickListener(new LightingGuideViewClickListener(this));
            }
        }
        initAnimators();
    }

    @Override
    public void showErrorView(String message) {
        handler.post(new LightingGuideTextTask(this, message));
    }

    @Override
    public void hideErrorView() {
        handler.post(new LightingGuideStartTask(this));
    }

    @Override
    public void hideLoading() {
        handler.post(new LightingGuideFinishTask(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a.a.a.a.c previousActivityHolder = a.a.a.a.c.a(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.a.c.a(previousActivityHolder);
        setContentView(2130903079);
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
