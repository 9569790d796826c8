/*
 * Extends WebViewActivity to bind views and the presenter and to move UI updates onto the main
 * thread. onCreate swaps in its own notifier while dependencies are injected, so setContentView
 * can later notify it and onViewChanged fills the view fields, wires the back button and calls
 * initWebView. Each overridden UI method posts a task to a main-looper Handler, and the static
 * callSuper helpers reach the parent code through private super wrappers.
 */
package com.belrenex.module.product.controller;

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

import com.belrenex.R;
import com.belrenex.module.product.logic.WebViewLogicService;
import com.belrenex.widget.ProgressWebView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewActivity_
    extends WebViewActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during onCreate; each setContentView overload notifies it
     * once the layout is in place.
     */
    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    private android.os.Handler handler;

    {
        // Bound to the main looper, so posted tasks run on the UI thread whichever thread calls
        // the overrides.
        handler = new Handler(Looper.getMainLooper());
    }

    private void injectDependencies(Bundle bundle) {
        // Registers with the notifier current at this moment, which onCreate has just set to
        // binder.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        presenter = WebViewLogicService.create(this);
    }

    // Entry points for the posted tasks, which run the parent implementation on the main thread.
    static void callSuperHideLoading(WebViewActivity_ activity_) {
        activity_.superHideLoading();
    }

    static void callSuperShowErrorView(WebViewActivity_ activity_, String s) {
        activity_.superShowErrorView(s);
    }

    static void callSuperSetProgressVisible(WebViewActivity_ activity_, boolean flag) {
        activity_.superSetProgressVisible(flag);
    }

    static void callSuperHideErrorView(WebViewActivity_ activity_) {
        activity_.superHideErrorView();
    }

    static void callSuperSetTitleVisible(WebViewActivity_ activity_, boolean flag) {
        activity_.superSetTitleVisible(flag);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // A cast fails with ClassCastException if the layout uses another view type for one of
        // these ids; a missing id leaves the field null.
        titleText = ((TextView) viewFinder.findViewById(R.id.tv_title));
        backButton = ((ImageView) viewFinder.findViewById(R.id.iv_back));
        errorStub = ((ViewStub) viewFinder.findViewById(R.id.error_layout));
        loadingLayout = ((RelativeLayout) viewFinder.findViewById(R.id.rl_loading));
        webView = ((ProgressWebView) viewFinder.findViewById(R.id.webview));
        {
            View view = viewFinder.findViewById(R.id.iv_back);
            if (view != null) {
                view.setOnClickListener(new WebViewActivityClickListener(this));
            }
        }
        // Runs after the fields are bound, and again each time setContentView notifies.
        initWebView();
    }

    @Override
    public void setProgressVisible(boolean flag) {
        // Posts rather than calls, so the change happens later on the UI thread, not before this
        // method returns.
        handler.post(new WebViewBooleanTask(this, flag));
    }

    @Override
    public void setTitleVisible(boolean flag) {
        handler.post(new WebViewFlagTask(this, flag));
    }

    @Override
    public void showErrorView(String s) {
        handler.post(new WebViewLoadUrlTask(this, s));
    }

    @Override
    public void hideErrorView() {
        handler.post(new WebViewReloadTask(this));
    }

    @Override
    public void hideLoading() {
        handler.post(new WebViewInitTask(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters: binder must be current when injectDependencies registers this listener,
        // and the previous notifier is restored before setContentView triggers the binding.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binder);
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_webview);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent) {
        boolean flag = true;
        // Below API 5 a first press of the back key, not a repeat, is routed to onBackPressed by
        // hand; super.onKeyDown runs in every case.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode != KeyEvent.KEYCODE_BACK || keyevent.getRepeatCount() != 0) {
                flag = false;
            }
            if (flag) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        binder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        binder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        binder.notifyViewChanged((HasViews) this);
    }

    /**
     * These wrappers call the parent directly; calling the overrides here instead would post
     * another task rather than apply the change.
     */
    private void superHideLoading() {
        super.hideLoading();
    }

    private void superShowErrorView(String s) {
        super.showErrorView(s);
    }

    private void superSetProgressVisible(boolean flag) {
        super.setProgressVisible(flag);
    }

    private void superHideErrorView() {
        super.hideErrorView();
    }

    private void superSetTitleVisible(boolean flag) {
        super.setTitleVisible(flag);
    }
}
