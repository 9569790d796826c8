/*
 * Wires the coin screen onto FeiCoinActivity. onCreate creates the presenter and registers this
 * activity with viewInjector, then inflates activity_fei_coin. The view-change callback casts the
 * layout views into the parent's fields, attaches click listeners to the back, question and
 * freeze-reason views, and calls initViews, which starts the presenter's load. The error and
 * loading overrides post the parent's work to a main-looper Handler, so UI changes happen on the
 * UI thread.
 */
package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.belrenex.R;

public final class FeiCoinActivity_
    extends FeiCoinActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Gains this activity as a listener in initPresenter and notifies it from every setContentView
     * overload.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Runnables posted here run on the UI thread after the current message completes.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Must run while viewInjector is installed as the current notifier, or the registration goes
     * elsewhere.
     */
    private void initPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before any view exists. initViews calls presenter.loadPointList, so it has to be
        // ready first.
        presenter = com.belrenex.module.user.account.FeiCoinLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        super.backButton = (ImageView) finder.findViewById(R.id.iv_back);
        super.errorStub = (ViewStub) finder.findViewById(R.id.error_layout);
        super.loadingLayout = (RelativeLayout) finder.findViewById(R.id.rl_loading);
        super.titleText = (TextView) finder.findViewById(R.id.tv_title);
        // helpIcon binds to iv_freeze_reason and exchangeIcon to iv_questions, matching the ids
        // that onClicked switches on.
        super.helpIcon = (ImageView) finder.findViewById(R.id.iv_freeze_reason);
        super.recordList = (ListView) finder.findViewById(R.id.listview);
        super.coinCountText = (TextView) finder.findViewById(R.id.tv_usableCoin);
        super.dateText = (TextView) finder.findViewById(R.id.tv_freezeCoin);
        super.moneyText = (TextView) finder.findViewById(R.id.tv_cash);
        super.exchangeIcon = (ImageView) finder.findViewById(R.id.iv_questions);
        // Null-checked lookups let a layout without an id skip that listener instead of throwing.
        View back = finder.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new FeiCoinSubmitListener(this));
        }
        View backButton = finder.findViewById(R.id.iv_back);
        if (backButton != null) {
            backButton.setOnClickListener(new FeiCoinClickForwarderA(this));
        }
        View exchangeClick = finder.findViewById(R.id.iv_questions);
        if (exchangeClick != null) {
            exchangeClick.setOnClickListener(new FeiCoinClickForwarderB(this));
        }
        View helpIconClick = finder.findViewById(R.id.iv_freeze_reason);
        if (helpIconClick != null) {
            helpIconClick.setOnClickListener(new FeiCoinClickForwarderC(this));
        }
        // Runs only after all fields are bound, since the parent's initViews uses titleText,
        // exchangeIcon and recordList immediately.
        super.initViews();
    }

    @Override
    public void showErrorView(final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FeiCoinActivity_.super.showErrorView(error);
            }
        });
    }

    @Override
    public void hideErrorView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FeiCoinActivity_.super.hideErrorView();
            }
        });
    }

    @Override
    public void hideLoading() {
        // updateBalance calls this override, so hiding the loading layout is queued and may happen
        // after the balance texts change.
        handler.post(new Runnable() {
            @Override
            public void run() {
                FeiCoinActivity_.super.hideLoading();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the previously installed notifier so it can be restored once super.onCreate
        // returns.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Inflating notifies viewInjector, which calls onViewChanged and, through it, the
        // presenter's load.
        setContentView(R.layout.activity_fei_coin);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed() is not dispatched automatically before API level 5
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch(keyCode) {
                // 4 is KeyEvent.KEYCODE_BACK. Only the first, non-repeated press calls
                // onBackPressed.
                case 4:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        // The event still goes to the parent's key handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Setting content again rebinds every field and calls initViews again, which creates a
        // fresh list and adapter and loads once more.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

}
