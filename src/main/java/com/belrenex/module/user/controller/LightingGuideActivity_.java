/*
 * Binds LightingGuideActivity's views, including the inherited title, back, loading and error
 * views, and starts it with the notifier handshake. onCreate swaps in this activity's own
 * notifier, registers, runs the base onCreate, restores the previous notifier and then sets the
 * layout, which triggers onViewChanged. That method wires the back icon and the guide image to
 * click listeners and builds the animators. Three base error and loading methods are rerouted
 * through a main-looper handler, and the super-prefixed methods give the posted tasks access to
 * the base versions.
 */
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

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.belrenex.R;

public final class LightingGuideActivity_
    extends LightingGuideActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it, in
     * the order it was posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void setupWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        getWindow().setFlags(1024,1024);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        errorStub = (ViewStub) finder.findViewById(R.id.error_layout);
        loadingLayout = (RelativeLayout) finder.findViewById(R.id.rl_loading);
        backButton = (ImageView) finder.findViewById(R.id.iv_back);
        titleText = (TextView) finder.findViewById(R.id.tv_title);
        guideImage = (ImageView) finder.findViewById(R.id.image);
        {
            View view = finder.findViewById(R.id.iv_back);
            if (view != null) {
                view.setOnClickListener(new LightingGuideClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.image);
            if (view != null) {
                view.setOnClickListener(new LightingGuideViewClickListener(this));
            }
        }
        // Called last because both animators target guideImage, which must already be bound.
        initAnimators();
    }

    @Override
    public void showErrorView(String message) {
        // Posting always defers the call, even when already on the UI thread. The base error view
        // therefore changes only after the current message finishes.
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
        // setupWindow registers on whichever notifier is current, hence the swap before it and the
        // restore after the base onCreate.
        OnViewChangedNotifier previousActivityHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHolder);
        // Triggers onViewChanged, so the views are bound and the animators built before any tap
        // can arrive.
        setContentView(R.layout.activity_lighting_guide);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // a fresh back key press is forwarded to onBackPressed
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // super still receives every key, forwarded or not.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super lets onViewChanged find views in the new tree. Each setContentView
        // variant reruns the binding.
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

    // reached by the posted tasks: the superclass implementations
    void superShowErrorView(String message) {
        super.showErrorView(message);
    }

    void superHideErrorView() {
        super.hideErrorView();
    }

    void superHideLoading() {
        super.hideLoading();
    }
}
