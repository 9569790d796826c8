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

import com.belrenex.module.order.logic.PaymentOrderListLogicService;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class PaymentOrderActivity_
        extends PaymentOrderActivity
        implements HasViews, OnViewChangedListener {

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903080);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loader = PaymentOrderListLogicService.create(this);
    }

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleText = ((TextView) hasViews.findViewById(2131165508));
        backButton = ((ImageView) hasViews.findViewById(2131165511));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(2131165505));
        errorStub = ((ViewStub) hasViews.findViewById(2131165327));
        emptyText = ((TextView) hasViews.findViewById(2131165360));
        emptyLayout = ((RelativeLayout) hasViews.findViewById(2131165358));
        listView = ((PullToRefreshListView) hasViews.findViewById(2131165383));
        View view2131165511 = hasViews.findViewById(2131165511);
        if (view2131165511 != null) {
            view2131165511.setOnClickListener(new PaymentOrderClickListener(this));
        }
        initViews();
    }

    @Override
    public void showOrders(List orderList) {
        mainHandler.post(new PaymentOrderListRunnable(this, orderList));
    }

    @Override
    public void showErrorView(String tips) {
        mainHandler.post(new PaymentOrderMessageRunnable(this, tips));
    }

    @Override
    public void hideErrorView() {
        mainHandler.post(new PaymentOrderRefreshRunnable(this));
    }

    @Override
    public void hideLoading() {
        mainHandler.post(new PaymentOrderCompleteRunnable(this));
    }

    @Override
    public void finishLoading() {
        mainHandler.post(new PaymentOrderFinishRunnable(this));
    }

    // reached by the posted runnables: the superclass implementations
    void superHideErrorView() {
        super.hideErrorView();
    }

    void superShowErrorView(String tips) {
        super.showErrorView(tips);
    }

    void superShowOrders(List orderList) {
        super.showOrders(orderList);
    }

    void superHideLoading() {
        super.hideLoading();
    }

    void superFinishLoading() {
        super.finishLoading();
    }

}
