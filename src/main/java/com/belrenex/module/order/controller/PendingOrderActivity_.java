/*
 * Wraps PendingOrderActivity so that its view callbacks always run on the main thread and its view
 * fields are bound from the activity_orderlist layout. onCreate installs this activity as a
 * view-changed listener and creates the loader, then sets the layout. Setting the layout fires
 * onViewChanged, which binds the widgets and then calls initViews. The UI-facing overrides
 * (showOrders, showErrorView, hideErrorView, hideLoading, finishLoading) only post a runnable to
 * the main-thread handler, and the static callSuper* helpers let such runnables reach the parent's
 * implementations through the private super* methods.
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
import com.belrenex.module.order.logic.PendingOrderListLogicService;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PendingOrderActivity_ extends PendingOrderActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, even when the post
     * comes from a background thread.
     */
    private Handler UiHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the listeners registered during init_; it is told about every setContentView call so
     * that the view fields are re-bound.
     */
    private final OnViewChangedNotifier activityBinder = new OnViewChangedNotifier();

    /**
     * Must run before setContentView: the loader has to exist by the time onViewChanged calls
     * initViews.
     */
    private void init_(Bundle bundle)
    {
        // Registers with whichever notifier is current, which onCreate has just swapped to
        // activityBinder.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loader = PendingOrderListLogicService.create(this);
    }

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperHideErrorView(PendingOrderActivity_ activity)
    {
        activity.superHideErrorView();
    }

    static void callSuperShowErrorView(PendingOrderActivity_ activity, String s)
    {
        activity.superShowErrorView(s);
    }

    static void callSuperShowList(PendingOrderActivity_ activity, List list)
    {
        activity.superShowList(list);
    }

    static void callSuperHideLoading(PendingOrderActivity_ activity)
    {
        activity.superHideLoading();
    }

    static void callSuperShowEmpty(PendingOrderActivity_ activity)
    {
        activity.superShowEmpty();
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        // findViewById returns null for ids missing from the current layout, so any of these
        // fields can end up null.
        errorStub = (ViewStub)viewfinder.findViewById(R.id.error_layout);
        loadingLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_loading);
        backButton = (ImageView)viewfinder.findViewById(R.id.iv_back);
        titleText = (TextView)viewfinder.findViewById(R.id.tv_title);
        emptyText = (TextView)viewfinder.findViewById(R.id.tv_empty);
        listView = (PullToRefreshListView)viewfinder.findViewById(R.id.lv_orders);
        emptyLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_empty);
        // The back button gets a click listener only if the layout contains it.
        View view = viewfinder.findViewById(R.id.iv_back);
        if (view != null)
        {
            view.setOnClickListener(new PendingOrderClickListener(this));
        }
        // Runs only after every field above is assigned, so initViews can rely on them.
        initViews();
    }

    @Override
    public void hideErrorView()
    {
        // Returns at once; the hiding happens later, when the main looper runs the posted
        // runnable.
        UiHandler.post(new PendingOrderRefreshRunnable(this));
    }

    @Override
    public void hideLoading()
    {
        UiHandler.post(new PendingOrderCompleteRunnable(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Swaps in this activity's notifier and keeps the previous one, so registrations made in
        // init_ land on activityBinder.
        OnViewChangedNotifier activitybinder = OnViewChangedNotifier.replaceNotifier(activityBinder);
        init_(bundle);
        super.onCreate(bundle);
        // Restores the previous notifier so that later registrations elsewhere do not reach this
        // activity's binder.
        OnViewChangedNotifier.replaceNotifier(activitybinder);
        // Set after the notifier is restored; the override below then fires onViewChanged, which
        // binds views and starts initViews.
        setContentView(R.layout.activity_orderlist);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Before API level 5 the framework does not route the back key to onBackPressed. Here
        // keycode 4 (KEYCODE_BACK) with repeat count 0, meaning the first press only, calls
        // onBackPressed by hand. The event is still passed on to super.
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
        // Every layout change re-runs onViewChanged, so each call re-binds the fields and calls
        // initViews again.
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
    public void finishLoading()
    {
        // Posted like the other UI updates; it reaches the parent's finishLoading through
        // superShowEmpty.
        UiHandler.post(new PendingOrderFinishRunnable(this));
    }

    @Override
    public void showErrorView(String s)
    {
        UiHandler.post(new PendingOrderMessageRunnable(this, s));
    }

    @Override
    public void showOrders(List list)
    {
        // The list reference itself is passed to the runnable, so changes made to it before the
        // runnable runs are visible to it.
        UiHandler.post(new PendingOrderListRunnable(this, list));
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
        super.showOrders(list);
    }

    private void superHideLoading()
    {
        super.hideLoading();
    }

    private void superShowEmpty()
    {
        super.finishLoading();
    }
}
