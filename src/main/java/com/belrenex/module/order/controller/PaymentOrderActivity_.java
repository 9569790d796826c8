/*
 * Wires the payment order list onto PaymentOrderActivity. onCreate registers this activity for
 * view-change callbacks, creates the loader and sets the list layout, which fires onViewChanged to
 * bind the list, empty view and title, hook the back button and call initViews. Showing orders,
 * the error view, hiding the loading indicator and finishing a load are overridden to post
 * runnables to the main looper. Those runnables reach the superclass bodies through the super*
 * helpers.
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

import com.belrenex.R;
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
        // Swapping the notifier before init_ routes its listener registration to this instance;
        // the old notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The overridden setContentView leads to onViewChanged and so to initViews, which issues
        // the first "payment" load with the loader created in init_.
        setContentView(R.layout.activity_orderlist);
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
        // Below API level 5 the platform does not turn the back key into onBackPressed. The first
        // press calls it here before the event goes on to the superclass.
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
        // findViewById yields null for ids missing from activity_orderlist, and each cast assumes
        // the type behind its id.
        titleText = ((TextView) hasViews.findViewById(R.id.tv_title));
        backButton = ((ImageView) hasViews.findViewById(R.id.iv_back));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_loading));
        errorStub = ((ViewStub) hasViews.findViewById(R.id.error_layout));
        emptyText = ((TextView) hasViews.findViewById(R.id.tv_empty));
        emptyLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_empty));
        listView = ((PullToRefreshListView) hasViews.findViewById(R.id.lv_orders));
        View view2131165511 = hasViews.findViewById(R.id.iv_back);
        // The back listener is attached only if the view exists.
        if (view2131165511 != null) {
            view2131165511.setOnClickListener(new PaymentOrderClickListener(this));
        }
        initViews();
    }

    @Override
    public void showOrders(List orderList) {
        // The list is only queued here. The superclass merge into the kept orders and the adapter
        // update happen later on the main thread.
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
        // When the superclass finishLoading runs, its own hideLoading call dispatches to the
        // override here and is posted again. The refresh animation therefore stops one loop pass
        // before the loading indicator is hidden.
        mainHandler.post(new PaymentOrderFinishRunnable(this));
    }

    // reached by the posted runnables: the superclass implementations
    void superHideErrorView() {
        // Calling the superclass directly avoids re-entering the posting overrides, which would
        // only queue another runnable.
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
