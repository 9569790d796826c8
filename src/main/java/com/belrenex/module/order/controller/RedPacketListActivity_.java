/*
 * Wraps RedPacketListActivity so that its result callbacks run on the main thread and its widgets
 * are bound from activity_redpacketlist. onCreate registers this activity with its own notifier,
 * creates the presenter, and then sets the layout. That triggers onViewChanged, which fills the
 * view fields and calls initView, and initView starts the load. showRedPackets, showErrorView,
 * hideErrorView and hideLoading each post a task to the main-thread handler. The static callSuper*
 * helpers reach the parent's code through the private super* methods.
 */
package com.belrenex.module.order.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.order.logic.RedPacketListLogicService;
import com.belrenex.widget.ListViewForScrollView;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RedPacketListActivity_ extends RedPacketListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Uses the main looper, so presenter callbacks made from worker threads still update views on
     * the UI thread.
     */
    private Handler UiHandler = new Handler(Looper.getMainLooper());
    /**
     * Told about every setContentView call and forwards each one to onViewChanged.
     */
    private final OnViewChangedNotifier activityBinder = new OnViewChangedNotifier();

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must be set before setContentView, because initView calls presenter.loadCoupons as soon
        // as the views are bound.
        presenter = RedPacketListLogicService.create(this);
    }

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperHideErrorView(RedPacketListActivity_ activity)
    {
        activity.superHideErrorView();
    }

    static void callSuperShowErrorView(RedPacketListActivity_ activity, String s)
    {
        activity.superShowErrorView(s);
    }

    static void callSuperShowRedPackets(RedPacketListActivity_ activity, List list, List list1)
    {
        activity.superShowRedPackets(list, list1);
    }

    static void callSuperHideLoading(RedPacketListActivity_ activity)
    {
        activity.superHideLoading();
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        titleText = (TextView)viewfinder.findViewById(R.id.tv_title);
        errorStub = (ViewStub)viewfinder.findViewById(R.id.error_layout);
        backButton = (ImageView)viewfinder.findViewById(R.id.iv_back);
        loadingLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_loading);
        // titleText2 is bound to the same tv_empty view that other screens call emptyText; it
        // carries the empty-state message.
        titleText2 = (TextView)viewfinder.findViewById(R.id.tv_empty);
        // Any id missing from the layout leaves its field null, and initView then fails when it
        // uses that field.
        listView = (ListViewForScrollView)viewfinder.findViewById(R.id.listview);
        radioGroup = (RadioGroup)viewfinder.findViewById(R.id.rg_coupon);
        emptyLayout = (RelativeLayout)viewfinder.findViewById(R.id.rl_empty);
        View view = viewfinder.findViewById(R.id.iv_back);
        if (view != null)
        {
            view.setOnClickListener(new RedPacketClickListener(this));
        }
        // Runs after the radio group and list view are bound; it attaches the listener and the
        // first adapter.
        initView();
    }

    @Override
    public void hideErrorView()
    {
        // Posting defers the work, so the caller returns before the error view changes.
        UiHandler.post(new RedPacketListReloadTask(this));
    }

    @Override
    public void hideLoading()
    {
        UiHandler.post(new RedPacketListUpdateTask(this));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Makes activityBinder the current notifier just long enough for init_ to register this
        // activity on it.
        OnViewChangedNotifier activitybinder = OnViewChangedNotifier.replaceNotifier(activityBinder);
        init_(bundle);
        super.onCreate(bundle);
        // Puts the earlier notifier back before the layout is set.
        OnViewChangedNotifier.replaceNotifier(activitybinder);
        // Setting the layout triggers onViewChanged through the override below.
        setContentView(R.layout.activity_redpacketlist);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // On API levels below 5, keycode 4 (back) on its first press, with repeat count 0, calls
        // onBackPressed. The key is still passed on to super.onKeyDown.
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
        // Re-binding runs on each layout change, including a second setContentView, and so does
        // initView with its load request.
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
        UiHandler.post(new RedPacketMessageRunnable(this, s));
    }

    @Override
    public void showRedPackets(List list, List list1)
    {
        // Both list references go to the task unchanged; the parent later keeps them as its unused
        // and unavailable lists.
        UiHandler.post(new RedPacketListDataTask(this, list, list1));
    }

    private void superHideErrorView()
    {
        super.hideErrorView();
    }

    private void superShowErrorView(String s)
    {
        super.showErrorView(s);
    }

    private void superShowRedPackets(List list, List list1)
    {
        // Runs the parent's version, which calls hideLoading on this object and therefore posts
        // another task instead of hiding immediately.
        super.showRedPackets(list, list1);
    }

    private void superHideLoading()
    {
        super.hideLoading();
    }
}
