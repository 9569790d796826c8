/*
 * Binds FinishedOrderActivity to its layout and moves its display calls onto the main thread.
 * onCreate installs this activity's notifier around init, which registers the listener and creates
 * orderLogic through FinishedOrderListLogicService.create. setContentView then notifies the
 * listener, and onViewChanged looks up each view, attaches the back button listener and calls
 * initViews to start loading. showOrders, showErrorView, hideErrorView and hideLoading each post a
 * task to a main-looper Handler instead of updating views directly.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.belrenex.R;
import com.belrenex.module.order.logic.FinishedOrderListLogicService;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public final class FinishedOrderActivity_ extends FinishedOrderActivity
        implements HasViews, OnViewChangedListener{

    private final OnViewChangedNotifier viewHelper= new OnViewChangedNotifier();
    /**
     * Runs posted tasks on the UI thread, whichever thread called the display override.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before any view is bound, so initViews can call orderLogic.loadOrders as soon
        // as the views are found.
        orderLogic = FinishedOrderListLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.titleText = ((TextView) finder.findViewById(R.id.tv_title));
        this.loadingLayout = ((RelativeLayout) finder.findViewById(R.id.rl_loading));
        this.errorStub = ((ViewStub) finder.findViewById(R.id.error_layout));
        this.backButton = ((ImageView) finder.findViewById(R.id.iv_back));
        this.orderListView = ((PullToRefreshListView) finder.findViewById(R.id.lv_orders));
        this.emptyText = ((TextView) finder.findViewById(R.id.tv_empty));
        this.emptyLayout = ((RelativeLayout) finder.findViewById(R.id.rl_empty));
        View view_m = finder.findViewById(R.id.iv_back);
        if (view_m != null) {
            view_m.setOnClickListener(new FinishedOrderClickListener(this));
        }
        // Called only after all view fields are set, since initViews uses orderListView and
        // titleText and starts the first request.
        initViews();
    }

    @Override
    public void showOrders(List paramList) {
        this.handler.post(new FinishedOrderDataTask(this, paramList));
    }

    @Override
    public void showErrorView(String paramString) {
        this.handler.post(new FinishedOrderMessageTask(this, paramString));
    }

    @Override
    public void hideErrorView() {
        this.handler.post(new FinishedOrderLoadTask(this));
    }

    @Override
    public void hideLoading() {
        this.handler.post(new FinishedOrderUpdateTask(this));
    }

    // reached by the posted tasks: the superclass implementations
    void superShowOrders(List paramList) {
        // The superclass showOrders calls hideLoading, which dispatches to this class's override
        // and posts once more, so the loading view hides in a later message.
        super.showOrders(paramList);
    }

    void superShowErrorView(String paramString) {
        super.showErrorView(paramString);
    }

    void reloadOrders() {
        super.hideErrorView();
    }

    void updateOrders() {
        super.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps this activity's notifier installed only while init registers the listener and
        // super.onCreate runs, then puts the previous one back.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Set last, so notifyViewChanged finds the registered listener and a created orderLogic.
        setContentView(R.layout.activity_order_finished);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int sdkInt = SdkVersionHelper.getSdkInt();
        // Below API level 5, a first, non-repeated back key press (key code 4) goes to
        // onBackPressed; the superclass still handles the event afterwards.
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
        // Notifies after the superclass has set the content, so every lookup in onViewChanged runs
        // against the new view tree.
        this.viewHelper.notifyViewChanged( this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view,  ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        this.viewHelper.notifyViewChanged(this);
    }
}
