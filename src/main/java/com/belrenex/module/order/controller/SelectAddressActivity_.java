/*
 * Wraps SelectAddressActivity so that its widgets are bound from activity_select_address and its
 * UI callbacks are posted to the main thread. onCreate registers this activity with its own
 * notifier and creates the presenter before it sets the layout. The resulting onViewChanged binds
 * the fields, wires the back and add buttons, and calls initView, which starts loading addresses.
 * showErrorView, hideErrorView, hideLoading and hideProgress only post tasks to a main-looper
 * handler. The static callSuper* helpers reach the parent's versions through the private super*
 * methods.
 */
package com.belrenex.module.order.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.order.logic.SelectAddressLogicService;
import com.belrenex.widget.SwipeListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectAddressActivity_ extends SelectAddressActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Main-looper handler, so the posted view updates run on the UI thread.
     */
    private Handler UiHandler = new Handler(Looper.getMainLooper());
    /**
     * Told about each setContentView call; it then calls onViewChanged.
     */
    private final OnViewChangedNotifier activityBinder = new OnViewChangedNotifier();

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must exist before setContentView, because initView ends with presenter.loadAddresses.
        presenter = SelectAddressLogicService.create(this);
    }

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperHideErrorView(SelectAddressActivity_ activity)
    {
        activity.superHideErrorView();
    }

    static void callSuperShowErrorView(SelectAddressActivity_ activity, String s)
    {
        activity.superShowErrorView(s);
    }

    static void callSuperHideLoading(SelectAddressActivity_ activity)
    {
        activity.superHideLoading();
    }

    static void callSuperHideProgress(SelectAddressActivity_ activity)
    {
        activity.superHideProgress();
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        errorStub = (ViewStub)viewfinder.findViewById(R.id.error_layout);
        titleText = (TextView)viewfinder.findViewById(R.id.tv_title);
        backButton = (ImageView)viewfinder.findViewById(R.id.iv_back);
        loadingLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_loading);
        // emptyView is bound to the view with id divider.
        emptyView = viewfinder.findViewById(R.id.divider);
        emptyText = (TextView)viewfinder.findViewById(R.id.tv_no_address);
        // The refresh view and the swipe list must be bound before initView, which configures
        // both.
        refreshView = (PullToRefreshScrollView)viewfinder.findViewById(R.id.scrollview);
        swipeList = (SwipeListView)viewfinder.findViewById(R.id.listview);
        addButton = (Button)viewfinder.findViewById(R.id.add_address_btn);
        View view = viewfinder.findViewById(R.id.iv_back);
        if (view != null)
        {
            view.setOnClickListener(new SelectAddressClickListener(this));
        }
        // A View keeps only one click listener, so the SelectAddressViewClickListener set here
        // replaces the one set just above for the same iv_back view.
        view = viewfinder.findViewById(R.id.iv_back);
        if (view != null)
        {
            view.setOnClickListener(new SelectAddressViewClickListener(this));
        }
        // The add button is looked up again by id; each listener is attached only if its view
        // exists.
        view = viewfinder.findViewById(R.id.add_address_btn);
        if (view != null)
        {
            view.setOnClickListener(new SelectAddressTapListener(this));
        }
        // Runs once the fields are bound; it also creates addresses and the adapter.
        initView();
    }

    @Override
    public void hideErrorView()
    {
        UiHandler.post(new SelectAddressReloadTask(this));
    }

    @Override
    public void hideLoading()
    {
        UiHandler.post(new SelectAddressUpdateTask(this));
    }

    @Override
    public void hideProgress()
    {
        // The parent's hideProgress hides the dialog; here that call is deferred to the main
        // thread by posting.
        UiHandler.post(new SelectAddressRefreshTask(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Swapping notifiers makes init_'s registration attach to activityBinder.
        OnViewChangedNotifier activitybinder = OnViewChangedNotifier.replaceNotifier(activityBinder);
        init_(bundle);
        super.onCreate(bundle);
        // The original notifier is restored before the layout is set.
        OnViewChangedNotifier.replaceNotifier(activitybinder);
        // This call goes through the override below, which triggers onViewChanged and then
        // initView.
        setContentView(R.layout.activity_select_address);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Below API level 5, the first press of keycode 4 (back), with repeat count 0, calls
        // onBackPressed by hand, and super.onKeyDown still runs.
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
        // Re-binding happens on every layout change, so a later setContentView call replaces the
        // fields and starts a new load.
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
        // The message string is passed unchanged to the posted task.
        UiHandler.post(new SelectAddressMessageTask(this, s));
    }

    private void superHideErrorView()
    {
        super.hideErrorView();
    }

    private void superShowErrorView(String s)
    {
        super.showErrorView(s);
    }

    private void superHideLoading()
    {
        super.hideLoading();
    }

    private void superHideProgress()
    {
        super.hideProgress();
    }
}
