/*
 * Wraps SalesReturnListActivity so that view binding follows setContentView and the callbacks run
 * on the main thread. onCreate swaps in its own notifier, registers itself, creates the presenter,
 * restores the previous notifier, and then sets activity_orderlist. That triggers onViewChanged:
 * fields are bound, the back button gets a listener, and initView begins loading. showList,
 * showErrorView, hideErrorView and hideLoading post tasks to a main-looper handler. The static
 * callSuper* helpers give access to the parent's versions through the private super* methods.
 */
package com.belrenex.module.order.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.order.logic.SalesReturnListLogicService;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SalesReturnListActivity_ extends SalesReturnListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Posting through this handler puts every view update on the UI thread, whatever thread the
     * presenter answers on.
     */
    private Handler UiHandler = new Handler(Looper.getMainLooper());
    /**
     * Forwards each setContentView call to onViewChanged.
     */
    private final OnViewChangedNotifier activityBinder = new OnViewChangedNotifier();

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Created before the layout is set, because initView calls presenter.loadReturns right
        // after the views are bound.
        presenter = SalesReturnListLogicService.create(this);
    }

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperHideErrorView(SalesReturnListActivity_ activity)
    {
        activity.superHideErrorView();
    }

    static void callSuperShowErrorView(SalesReturnListActivity_ activity, String s)
    {
        activity.superShowErrorView(s);
    }

    static void callSuperShowList(SalesReturnListActivity_ activity, List list)
    {
        activity.superShowList(list);
    }

    static void callSuperHideLoading(SalesReturnListActivity_ activity)
    {
        activity.superHideLoading();
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        loadingLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_loading);
        errorStub = (ViewStub)viewfinder.findViewById(R.id.error_layout);
        backButton = (ImageView)viewfinder.findViewById(R.id.iv_back);
        titleText = (TextView)viewfinder.findViewById(R.id.tv_title);
        // Must resolve to a PullToRefreshListView; a different view under lv_orders would make
        // this cast throw.
        listView = (PullToRefreshListView)viewfinder.findViewById(R.id.lv_orders);
        emptyText = (TextView)viewfinder.findViewById(R.id.tv_empty);
        emptyLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_empty);
        View view = viewfinder.findViewById(R.id.iv_back);
        if (view != null)
        {
            view.setOnClickListener(new SalesReturnListClickListener(this));
        }
        // Called after every field is assigned, since initView uses titleText, listView and the
        // presenter.
        initView();
    }

    @Override
    public void hideErrorView()
    {
        // Non-blocking: the error view is hidden only when the posted task runs.
        UiHandler.post(new SalesReturnListReloadTask(this));
    }

    @Override
    public void hideLoading()
    {
        UiHandler.post(new SalesReturnListUpdateTask(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The swap makes init_'s static registration go to activityBinder and not to any other
        // active notifier.
        OnViewChangedNotifier activitybinder = OnViewChangedNotifier.replaceNotifier(activityBinder);
        init_(bundle);
        super.onCreate(bundle);
        // The earlier notifier is restored before setContentView, which uses activityBinder
        // directly.
        OnViewChangedNotifier.replaceNotifier(activitybinder);
        // Uses the same layout ids as the pending-order screen, which is why lv_orders and
        // tv_empty are bound above.
        setContentView(R.layout.activity_orderlist);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below API level 5, the first back-key press (keycode 4, repeat count 0) is turned into
        // onBackPressed, and the event still goes to super.
        if (SdkVersionHelper.getSdkInt() < 5)
        {
            if (i == 4 && keyevent.getRepeatCount() == 0)
            {
                onBackPressed();
            }
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Every setContentView call re-runs onViewChanged, so views are bound again and another
        // load starts.
        activityBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        activityBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        activityBinder.notifyViewChanged(this);
    }

    @Override
    public void showErrorView(String s)
    {
        UiHandler.post(new SalesReturnListMessageTask(this, s));
    }

    @Override
    public void showList(List list)
    {
        // Posting makes showList's clear and addAll on items happen only on the main thread.
        UiHandler.post(new SalesReturnListDataTask(this, list));
    }

    private void superHideErrorView()
    {
        super.hideErrorView();
    }

    private void superShowErrorView(String s)
    {
        super.showErrorView(s);
    }

    private void superShowList(List list)
    {
        // The parent's showList calls hideLoading, which resolves to this class's override and
        // posts again.
        super.showList(list);
    }

    private void superHideLoading()
    {
        super.hideLoading();
    }
}
