/*
 * Wires the address-list screen onto AddressManagerActivity. onCreate first creates the logic
 * object and registers this activity with viewInjector, then inflates activity_address_manager.
 * The setContentView override fires onViewChanged, which casts each layout view into the parent's
 * fields, attaches click listeners and finally calls the parent's initViews. The error and loading
 * overrides post the parent's work to a main-looper Handler, so they touch views only on the UI
 * thread, whichever thread calls them.
 */
package com.belrenex.module.user.controller;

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
import com.belrenex.widget.SwipeListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressManagerActivity_
    extends AddressManagerActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity as a listener once initPresenter registers it, and calls onViewChanged
     * each time a setContentView overload runs.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread. They run after the
     * current message finishes, not inline, even when posted from the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Must run while viewInjector is the current notifier. Otherwise the static registration goes
     * to whichever notifier was installed before.
     */
    private void initPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Created before super.onCreate and before any view exists, so logic is already set when
        // initViews runs from onViewChanged.
        logic = com.belrenex.module.user.account.AddressManagerLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // An id missing from the layout leaves its field null. A cast fails only when the view
        // under that id has a different type.
        super.loadingLayout = ((RelativeLayout) finder.findViewById(R.id.rl_loading));
        super.backButton = ((ImageView) finder.findViewById(R.id.iv_back));
        super.errorStub = ((ViewStub) finder.findViewById(R.id.error_layout));
        super.titleText = ((TextView) finder.findViewById(R.id.tv_title));
        super.emptyText = ((TextView) finder.findViewById(R.id.tv_no_address));
        super.swipeList = ((SwipeListView) finder.findViewById(R.id.listview));
        super.addButton = ((Button) finder.findViewById(R.id.add_address_btn));
        super.refreshView = ((PullToRefreshScrollView) finder.findViewById(R.id.scrollview));
        super.emptyView = finder.findViewById(R.id.divider);
        // Each listener is attached only if its view exists, so a layout without the id skips that
        // wiring instead of throwing.
        View backView = finder.findViewById(R.id.iv_back);
        if (backView != null) {
            backView.setOnClickListener(new AddressManagerClickListener(this));
        }
        View backButtonView = finder.findViewById(R.id.iv_back);
        if (backButtonView != null) {
            backButtonView.setOnClickListener(new AddressManagerViewClickListener(this));
        }
        View addButtonView = finder.findViewById(R.id.add_address_btn);
        if (addButtonView != null) {
            addButtonView.setOnClickListener(new AddressManagerSecondClickListener(this));
        }
        // Runs last, so the parent's setup sees every field above already assigned.
        super.initViews();
    }

    @Override
    public void showErrorView(final String error) {
        // The error text is captured as a final, so the value at call time is what reaches the
        // parent when the runnable runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AddressManagerActivity_.super.showErrorView(error);
            }
        });
    }

    @Override
    public void hideErrorView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AddressManagerActivity_.super.hideErrorView();
            }
        });
    }

    @Override
    public void hideLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AddressManagerActivity_.super.hideLoading();
            }
        });
    }

    @Override
    public void hideProgress() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AddressManagerActivity_.super.hideProgress();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be restored two lines
        // down. Only between these calls do registrations land in viewInjector.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Runs after the previous notifier is restored. This overload notifies viewInjector
        // directly, which triggers onViewChanged and therefore initViews.
        setContentView(R.layout.activity_address_manager);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed() is not dispatched automatically before API level 5
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch(keyCode) {
                // 4 is KeyEvent.KEYCODE_BACK. Only the first press, with repeat count 0, calls
                // onBackPressed, so holding the key does not repeat it.
                case 4:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        // The key is still passed on, so newer platforms handle back through their own dispatch.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Every overload re-runs the binding, so setting content a second time rebinds all fields
        // and calls initViews again.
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
