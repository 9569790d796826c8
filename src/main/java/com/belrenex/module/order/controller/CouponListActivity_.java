/*
 * Binds CouponListActivity to its layout and makes its display calls run on the main thread. In
 * onCreate, this activity's OnViewChangedNotifier is installed while init registers the listener
 * and creates couponLogic. The later setContentView call fires notifyViewChanged, which reaches
 * onViewChanged: the views are looked up, the back button gets its listener and initViews starts
 * the load. The four display overrides never touch views themselves; each one posts a task to a
 * main-looper Handler.
 */
package com.belrenex.module.order.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.belrenex.R;
import com.belrenex.module.order.logic.CouponListLogicService;
import com.belrenex.widget.ListViewForScrollView;

import java.util.List;

public final class CouponListActivity_
        extends CouponListActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewHelper= new OnViewChangedNotifier();
    /**
     * Tied to the main looper, so anything posted here runs on the UI thread even when the caller
     * is on another thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Created before super.onCreate and before any view is bound, so couponLogic already
        // exists when onViewChanged calls initViews.
        couponLogic = CouponListLogicService.create(this);
    }

    @Override
            public void onViewChanged(HasViews finder) {
        loadingLayout = ((RelativeLayout) finder.findViewById(R.id.rl_loading));
        errorStub = ((ViewStub) finder.findViewById(R.id.error_layout));
        backButton = ((ImageView) finder.findViewById(R.id.iv_back));
        titleText = ((TextView) finder.findViewById(R.id.tv_title));
        emptyText = ((TextView) finder.findViewById(R.id.tv_empty));
        couponListView = ((ListViewForScrollView) finder.findViewById(R.id.listview));
        emptyLayout = ((RelativeLayout) finder.findViewById(R.id.rl_empty));
        filterGroup = ((RadioGroup) finder.findViewById(R.id.rg_coupon));
        View view_m = finder.findViewById(R.id.iv_back);
        if (view_m != null) {
            view_m.setOnClickListener(new CouponListClickListener(this));
        }
        // Runs last, after every view field is assigned, because initViews writes to several of
        // them and then starts the load.
        initViews();
    }

    @Override
        public void showCoupons(List paramList1, List paramList2) {
        this.handler.post(new CouponListDataTask(this, paramList1, paramList2));
    }

    @Override
        public void showErrorView(String paramString) {
        this.handler.post(new CouponListMessageTask(this, paramString));
    }

    @Override
        public void hideErrorView() {
        this.handler.post(new CouponListUpdateTask(this));
    }

    @Override
        public void hideLoading() {
        this.handler.post(new CouponListReloadTask(this));
    }

    // reached by the posted tasks: the superclass implementations
    void superShowCoupons(List paramList1, List paramList2) {
        // The superclass showCoupons calls hideLoading, which dispatches to this class's override
        // and is posted again, so the loading view hides one message after the lists are shown.
        super.showCoupons(paramList1, paramList2);
    }

    void superShowErrorView(String paramString) {
        super.showErrorView(paramString);
    }

    void updateCoupons() {
        super.hideErrorView();
    }

    void reloadCoupons() {
        super.hideLoading();
    }

    @Override
        public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so that the registration inside init attaches this
        // listener to it; the previous notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        init( savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Called only after init and super.onCreate, so the notification reaches a registered
        // listener with couponLogic already set.
        setContentView(R.layout.activity_coupon_list);
    }

    @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
        int sdkInt = SdkVersionHelper.getSdkInt();
        // Below API level 5, a first, non-repeated press of key code 4, the back key, is passed to
        // onBackPressed; the event then still goes on to the superclass handler.
        if (sdkInt < 5) {
            if (keyCode == 4) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies only after the content is set, so the findViewById
        // calls in onViewChanged see the new views.
        viewHelper.notifyViewChanged( this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged( this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged( this);
    }
}
