/*
 * Subclass of LightingActivity that connects it to the AndroidAnnotations view-change notifier and
 * moves its callbacks onto the main thread. onCreate registers this instance and creates the
 * presenter, and setContentView then fires onViewChanged. onViewChanged binds the banner, feature
 * pager, channel column, tab strip and scroll view and calls initViews. Five methods, showBanners,
 * initTabs, showErrorView, hideErrorView and hideLoading, post runnables to a main-looper Handler.
 * The super$ methods with their static accessors reach the superclass bodies.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daniel.widget.SlidingTabStrip;
import com.belrenex.R;
import com.belrenex.module.product.logic.LightingLogicService;
import com.belrenex.widget.EndlessViewPager;
import com.belrenex.widget.EndlessViewPagerCircleIndicator;
import com.belrenex.widget.ObservableScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class LightingActivity_ extends LightingActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Installed as the current notifier only while init_ and super.onCreate run, so the listener
     * registration in init_ goes to this instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so posted callbacks run on the UI thread even when LightingLogic
     * reports from another thread.
     */
    private Handler handler_;

    public LightingActivity_() {
        handler_ = new Handler(Looper.getMainLooper());
    }

    /**
     * The presenter must exist before setContentView, because initViews, reached through
     * onViewChanged, calls presenter.loadLighting straight away.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = LightingLogicService.create(this);
    }

    // Static accessors used by the posted runnables to call the superclass implementations.
    static void access$000(LightingActivity_ activity_) {
        activity_.super$hideErrorView();
    }

    static void access$100(LightingActivity_ activity_, String msg) {
        activity_.super$showErrorView(msg);
    }

    static void access$200(LightingActivity_ activity_, List tabs) {
        activity_.super$initTabs(tabs);
    }

    static void access$300(LightingActivity_ activity_) {
        activity_.super$hideLoading();
    }

    static void access$400(LightingActivity_ activity_, List banners) {
        activity_.super$showBanners(banners);
    }

    /**
     * Runs after each setContentView. Missing ids leave fields null, and a different widget type
     * under an id makes its cast throw.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((ImageView) hasViews.findViewById(R.id.ivc_back_button));
        titleText = ((TextView) hasViews.findViewById(R.id.ivc_title_text));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.loadingLayout));
        errorStub = ((ViewStub) hasViews.findViewById(R.id.errorStub));
        bannerPager = ((EndlessViewPager) hasViews.findViewById(R.id.banner_pager));
        scrollView = ((ObservableScrollView) hasViews.findViewById(R.id.lighting_scroll));
        featurePager = ((EndlessViewPager) hasViews.findViewById(R.id.lighting_feature_pager));
        channelContainer = ((LinearLayout) hasViews.findViewById(R.id.lighting_channel_container));
        featureIndicator = ((EndlessViewPagerCircleIndicator) hasViews.findViewById(R.id.lighting_feature_indicator));
        tabsContainer = ((LinearLayout) hasViews.findViewById(R.id.tabs_container));
        tabStrip = ((SlidingTabStrip) hasViews.findViewById(R.id.tabs));
        bannerIndicator = ((EndlessViewPagerCircleIndicator) hasViews.findViewById(R.id.banner_indicator));
        View view_back_button = hasViews.findViewById(R.id.ivc_back_button);

        if (view_back_button!= null) {
            view_back_button.setOnClickListener(new LightingClickListener(this));
        }
        // initViews comes last because it reads bannerPager, bannerIndicator and titleText, which
        // are bound above.
        initViews();
    }

    @Override
    public void showBanners(final List banners) {
        handler_.post(new LightingUpdateRunnable(this, banners));
    }

    /**
     * Because initTabs is posted, the initTabs(null) call inside initViews is deferred to a later
     * main-loop turn. The channel widgets and tab listeners therefore appear only after
     * onViewChanged and the loadLighting request have returned.
     */
    @Override
    public void initTabs(final List tabs) {
        handler_.post(new LightingListRunnable(this, tabs));
    }

    @Override
    public void showErrorView(final String msg) {
        // Even an error report is deferred, so it cannot run before onViewChanged has bound the
        // views it uses.
        handler_.post(new LightingMessageRunnable(this, msg));
    }

    @Override
    public void hideErrorView() {
        handler_.post(new LightingHideRunnable(this));
    }

    @Override
    public void hideLoading() {
        handler_.post(new LightingRefreshRunnable(this));
    }

    /**
     * The order is fixed: swap in this notifier, register and inject, run super.onCreate, restore
     * the previous notifier, then set the layout. Setting the layout is what triggers binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_lighting);
    }

    /**
     * Before SDK level 5 the platform has no onBackPressed dispatch, so a first back press calls
     * it here. The key event is still passed to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5
        && keyCode == KeyEvent.KEYCODE_BACK
        && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each overload notifies after the new hierarchy is in place. Calling it again rebinds the
     * fields, runs initViews again and queues another initTabs, which appends four more widgets.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * These call the superclass bodies directly and skip the posting overrides.
     */
    private void super$hideErrorView() {
        super.hideErrorView();
    }

    private void super$showErrorView(String msg) {
        super.showErrorView(msg);
    }

    private void super$initTabs(List tabs) {
        super.initTabs(tabs);
    }

    private void super$hideLoading() {
        super.hideLoading();
    }

    private void super$showBanners(List banners) {
        super.showBanners(banners);
    }

}
