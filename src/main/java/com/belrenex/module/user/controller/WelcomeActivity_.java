package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belrenex.R;
import com.belrenex.module.user.account.WelcomeLogicService;

import pl.droidsonroids.gif.GifImageView;

public final class WelcomeActivity_
    extends com.belrenex.module.user.controller.WelcomeActivity
    implements a.a.a.a.a_2, a.a.a.a.b_2
{

    private final a.a.a.a.c onViewChangedNotifier_ = new a.a.a.a.c();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a.a.a.a.c previousNotifier = a.a.a.a.c.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.a.c.a(previousNotifier);
        setContentView(R.layout.activity_welcome);
    }

    private void init_(Bundle savedInstanceState) {
        a.a.a.a.c.a((a.a.a.a.b_2) this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        presenter = WelcomeLogicService.create(this);
    }

    static void invokeSuperLoadGif(WelcomeActivity_ activity) {
        activity.superLoadGif();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }

    @Override
    public void a(a.a.a.a.a_2 hasViews) {
        welcomeImage = ((GifImageView) hasViews.findViewById(R.id.welcomeImage));
        startWelcome();
    }

    @Override
    public void loadGif() {
        handler_.post(new WelcomeLoadGifRunnable(this));
    }

    private void superLoadGif() {
        super.loadGif();
    }

}
