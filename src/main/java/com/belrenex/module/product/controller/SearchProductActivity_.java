/*
 * Wires the search-keyword screen to its layout through the AndroidAnnotations view-change hooks
 * and defers its error and loading calls to the main thread. onCreate makes this activity's
 * notifier current while init_ registers the activity, then setContentView triggers onViewChanged,
 * which looks up the widgets, attaches click listeners and ends with loadHistory. showErrorView,
 * hideLoading and hideErrorView post tasks to a main-looper handler; each task reaches the
 * superclass method through a static callSuper entry point and its private bridge.
 */
package com.belrenex.module.product.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.belrenex.R;

public final class SearchProductActivity_ extends SearchProductActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    /**
     * Only registers the listener; no presenter is created for this screen.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // Entry points for the posted tasks to reach the superclass implementations
    static void callSuperHideErrorView(SearchProductActivity_ activity) {
        activity.superHideErrorView();
    }

    static void callSuperShowErrorView(SearchProductActivity_ activity, String message) {
        activity.superShowErrorView(message);
    }

    static void callSuperHideLoading(SearchProductActivity_ activity) {
        activity.superHideLoading();
    }

    @Override
    public void showErrorView(final String message) {
        // Posting defers the update to the main looper, so this returns before the error view is
        // shown; the two overrides below work the same way.
        handler_.post(new SearchProductTextTask(this, message));
    }

    @Override
    public void hideLoading() {
        handler_.post(new SearchProductLoadTask2(this));
    }

    @Override
    public void hideErrorView() {
        handler_.post(new SearchProductLoadTask1(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current only while init_ and super.onCreate run, then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout goes through the override below, which fires onViewChanged.
        setContentView(R.layout.search_product_search);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every setContentView variant keeps the bound fields in step with
        // whatever layout is attached.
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
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves its field null; the listener blocks below skip attaching for null
        // views.
        loadingLayout = (RelativeLayout) hasViews.findViewById(R.id.loadingIcon);
        errorStub = (ViewStub) hasViews.findViewById(R.id.loadError);
        backButton = (ImageView) hasViews.findViewById(R.id.titleBackButton);
        titleText = (TextView) hasViews.findViewById(R.id.titleText);
        hintView = (TextView) hasViews.findViewById(R.id.search_product_hint);
        searchInput = (EditText) hasViews.findViewById(R.id.search_product_keyword);
        historyList = (ListView) hasViews.findViewById(R.id.search_product_history);
        clearHistoryButton = (Button) hasViews.findViewById(R.id.clear_product_search_history);
        View backView;
        backView = hasViews.findViewById(R.id.titleBackButton);
        if (backView != null) {
            backView.setOnClickListener(new SearchProductRefreshClickListener(this));
        }
        View clearHistoryView;
        clearHistoryView = hasViews.findViewById(R.id.clear_product_search_history);
        if (clearHistoryView != null) {
            clearHistoryView.setOnClickListener(new SearchProductClickListener1(this));
        }
        View hintClickView;
        hintClickView = hasViews.findViewById(R.id.search_product_hint);
        if (hintClickView != null) {
            hintClickView.setOnClickListener(new SearchProductClickListener2(this));
        }
        // Runs last because it uses clearHistoryButton and historyList, which must already be
        // bound.
        loadHistory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a non-repeated back press goes to onBackPressed; the event is still
        // passed to super.onKeyDown afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Private bridges call the superclass directly; calling the public overrides would only post
     * another task.
     */
    private void superHideErrorView() {
        super.hideErrorView();
    }

    private void superShowErrorView(String message) {
        super.showErrorView(message);
    }

    private void superHideLoading() {
        super.hideLoading();
    }
}
