/*
 * Wires the payment screen onto PayActivity. onCreate registers this activity for view-change
 * callbacks and creates the loader, then sets the layout. That fires onViewChanged, which binds
 * the widgets, attaches click listeners to the back button and both pay buttons, and calls
 * initViews. The WeChat request, the pay thread start, the error view and the loading indicator
 * are overridden to post a runnable to the main looper. The runnables return through the super*
 * helpers to run the PayActivity bodies on the UI thread.
 */
package com.belrenex.module.order.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.order.logic.PayLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.json.JSONObject;

public final class PayActivity_
        extends PayActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Bound to the main looper; posting only queues, so callers on any thread return before the UI
     * work runs.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_ so the registration inside it lands on this instance's
        // notifier. The previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout through the override triggers onViewChanged and then initViews, where
        // the loader created in init_ is first used.
        setContentView(R.layout.pay_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loader = PayLogicService.create(this);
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
        // Below API level 5 back presses are not routed to onBackPressed, so the first press, with
        // repeat count 0, calls it here; the event still reaches the superclass.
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
        // Each cast assumes the view type behind its id; an id missing from the layout leaves its
        // field null.
        errorStub = ((ViewStub) hasViews.findViewById(R.id.error_layout));
        backButton = ((ImageView) hasViews.findViewById(R.id.iv_back));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_loading));
        titleText = ((TextView) hasViews.findViewById(R.id.tv_title));
        wxPayButton = ((Button) hasViews.findViewById(R.id.btn_wechat_pay));
        statusText = ((TextView) hasViews.findViewById(R.id.tv_order_status));
        detailText = ((TextView) hasViews.findViewById(R.id.tv_message));
        orderNumberText = ((TextView) hasViews.findViewById(R.id.tv_order_num));
        pointsText = ((TextView) hasViews.findViewById(R.id.tv_fei_coin));
        statusIcon = ((ImageView) hasViews.findViewById(R.id.iv_order_status));
        queryButton = ((Button) hasViews.findViewById(R.id.btn_ali_pay));
        View view2131165511 = hasViews.findViewById(R.id.iv_back);
        // Each of the three listeners is attached only if its view is found, so an absent button
        // just stays unbound.
        if (view2131165511 != null) {
            view2131165511.setOnClickListener(new PayClickListener2(this));
        }
        View view2131165781 = hasViews.findViewById(R.id.btn_ali_pay);
        if (view2131165781 != null) {
            view2131165781.setOnClickListener(new PayButtonClickListener(this));
        }
        View view2131165782 = hasViews.findViewById(R.id.btn_wechat_pay);
        if (view2131165782 != null) {
            view2131165782.setOnClickListener(new PayClickListener(this));
        }
        // Runs after every field and listener is in place. It reads the order number and creates
        // wxApi, which the WeChat button needs.
        initViews();
    }

    @Override
    public void sendWxPayRequest(JSONObject json) {
        mainHandler.post(new PayJsonRunnable(this, json));
    }

    @Override
    public void startPayThread(String payInfo) {
        // The PayThread start is deferred to a runnable on the main looper rather than done on the
        // caller's thread.
        mainHandler.post(new PayMessageRunnable(this, payInfo));
    }

    @Override
    public void showErrorView(String tips) {
        mainHandler.post(new PayErrorRunnable(this, tips));
    }

    @Override
    public void hideErrorView() {
        mainHandler.post(new PayRefreshRunnable(this));
    }

    @Override
    public void hideLoading() {
        // PayActivity.showPoints calls hideLoading, and by dynamic dispatch that call lands here
        // too. The indicator is therefore hidden on a later loop pass rather than inside
        // showPoints.
        mainHandler.post(new PayCompleteRunnable(this));
    }

    // reached by the posted runnables: the superclass implementations
    void superHideErrorView() {
        // Calling hideErrorView here instead of super would hit the override above and post
        // another runnable rather than do the work.
        super.hideErrorView();
    }

    void superStartPayThread(String payInfo) {
        super.startPayThread(payInfo);
    }

    void superSendWxPayRequest(JSONObject json) {
        super.sendWxPayRequest(json);
    }

    void superHideLoading() {
        super.hideLoading();
    }

    void superShowErrorView(String tips) {
        super.showErrorView(tips);
    }

}
