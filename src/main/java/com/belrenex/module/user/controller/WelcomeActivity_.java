/*
 * Concrete splash activity that goes fullscreen, creates the presenter, sets activity_welcome and,
 * once the view is bound, calls startWelcome. Its loadGif override posts a WelcomeInitTask to a
 * main-thread Handler instead of loading at once. invokeSuperLoadGif lets other classes in the
 * package run the base loadGif.
 */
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

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WelcomeActivity_
    extends com.belrenex.module.user.controller.WelcomeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_welcome);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Set before setContentView, so the window is already fullscreen when the layout first
        // appears.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // presenter must exist before setContentView, because onViewChanged calls startWelcome,
        // which calls presenter.start2.
        presenter = WelcomeLogicService.create(this);
    }

    static void invokeSuperLoadGif(WelcomeActivity_ activity) {
        activity.superLoadGif();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        welcomeImage = ((GifImageView) hasViews.findViewById(R.id.welcomeImage));
        // startWelcome calls the posting loadGif below, so presenter.start2 runs before the posted
        // task does.
        startWelcome();
    }

    @Override
    public void loadGif() {
        // Posted work runs on the main thread after the current call stack finishes, never inside
        // this call.
        handler_.post(new WelcomeInitTask(this));
    }

    private void superLoadGif() {
        super.loadGif();
    }

}
