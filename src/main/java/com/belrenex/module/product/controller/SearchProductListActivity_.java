/*
 * Connects the search-result screen to its layout through the AndroidAnnotations view-change hooks
 * and moves six of its UI calls onto the main thread. onCreate makes this activity's notifier
 * current while init_ registers the activity and creates the presenter, restores the old notifier,
 * then sets the result layout, which fires onViewChanged. That callback looks up the widgets,
 * attaches click listeners to the sort, filter and back controls and finishes with initViews.
 * showErrorView, hideErrorView, hideLoading, showLoading, scrollToTop and refresh each post a task
 * to a main-looper handler; the task reaches the real method through a static callSuper entry
 * point and a private super bridge.
 */
package com.belrenex.module.product.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.logic.SearchListLogicService;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchProductListActivity_ extends SearchProductListActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so posted tasks run on the UI thread even when the presenter calls in
     * from another thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Created before super.onCreate and before any view is bound, so initViews can use it
        // straight away.
        presenter = SearchListLogicService.create(this);
    }

    // Entry points for the posted tasks to reach the superclass implementations
    static void callSuperHideErrorView(SearchProductListActivity_ activity) {
        activity.superHideErrorView();
    }

    static void callSuperShowErrorView(SearchProductListActivity_ activity, String message) {
        activity.superShowErrorView(message);
    }

    static void callSuperHideLoading(SearchProductListActivity_ activity) {
        activity.superHideLoading();
    }

    static void callSuperScrollToTop(SearchProductListActivity_ activity) {
        activity.superScrollToTop();
    }

    static void callSuperRefresh(SearchProductListActivity_ activity) {
        activity.superRefresh();
    }

    static void callSuperShowLoading(SearchProductListActivity_ activity) {
        activity.superShowLoading();
    }

    @Override
    public void showErrorView(final String message) {
        handler_.post(new SearchProductListKeywordTask(this, message));
    }

    @Override
    public void hideErrorView() {
        // The posted task leads to SearchProductListActivity.hideErrorView, which also refreshes
        // the presenter's empty state, so that step is deferred as well.
        handler_.post(new SearchProductListTask(this));
    }

    @Override
    public void hideLoading() {
        handler_.post(new SearchProductListStartTask(this));
    }

    /**
     * Deferred like the others, so a showLoading followed by hideLoading from one thread runs in
     * that order on the main thread.
     */
    @Override
    public void showLoading() {
        handler_.post(new SearchProductListLoadTask3(this));
    }

    @Override
    public void scrollToTop() {
        // scrollToTop ends the pull-to-refresh state and scrolls the list, so deferring it keeps
        // both widget calls on the UI thread.
        handler_.post(new SearchProductListLoadTask1(this));
    }

    @Override
    public void refresh() {
        handler_.post(new SearchProductListLoadTask2(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registrations made during init_ and super.onCreate go to this activity's notifier; the
        // previous notifier is put back before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.search_product_result);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after attaching, so onViewChanged runs against the
        // new layout.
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
        // Fields missing from the layout stay null; the listener blocks below check for null, but
        // initViews dereferences resultList, titleText, filterIcon and sortIcon, so the layout
        // must contain those ids.
        backButton = (ImageView) hasViews.findViewById(R.id.titleBackButton);
        loadingLayout = (RelativeLayout) hasViews.findViewById(R.id.loadingIcon);
        titleText = (TextView) hasViews.findViewById(R.id.titleText);
        errorStub = (ViewStub) hasViews.findViewById(R.id.loadError);
        sortButton = (RadioButton) hasViews.findViewById(R.id.sort_sp);
        resultList = (PullToRefreshListView) hasViews.findViewById(R.id.product_sort_name);
        priceSortButton = (RadioButton) hasViews.findViewById(R.id.sort_price);
        sortIcon = (ImageView) hasViews.findViewById(R.id.product_sort_button);
        filterIcon = (ImageView) hasViews.findViewById(R.id.product_filter_button);
        filterLayout = (LinearLayout) hasViews.findViewById(R.id.product_container);
        View backView;
        backView = hasViews.findViewById(R.id.titleBackButton);
        if (backView != null) {
            backView.setOnClickListener(new SearchProductListRefreshClickListener(this));
        }
        View defaultSortView;
        defaultSortView = hasViews.findViewById(R.id.sort_sp);
        if (defaultSortView != null) {
            defaultSortView.setOnClickListener(new SearchProductListClickListener1(this));
        }
        View priceSortView;
        priceSortView = hasViews.findViewById(R.id.sort_price);
        if (priceSortView != null) {
            priceSortView.setOnClickListener(new SearchProductListClickListener2(this));
        }
        View sortItemsView;
        // sort_items is only a click target here and has no field of its own.
        sortItemsView = hasViews.findViewById(R.id.sort_items);
        if (sortItemsView != null) {
            sortItemsView.setOnClickListener(new SearchProductListClickListener3(this));
        }
        View sortIconView;
        sortIconView = hasViews.findViewById(R.id.product_sort_button);
        if (sortIconView != null) {
            sortIconView.setOnClickListener(new SearchProductListClickListener4(this));
        }
        View filterIconView;
        filterIconView = hasViews.findViewById(R.id.product_filter_button);
        if (filterIconView != null) {
            filterIconView.setOnClickListener(new SearchProductListClickListener(this));
        }
        // Runs last so every field above is bound before initViews reads it.
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a non-repeated back press goes to onBackPressed; the event still
        // reaches super.onKeyDown afterwards.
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
     * Private bridges call the superclass directly; calling the public overrides would just post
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

    private void superScrollToTop() {
        super.scrollToTop();
    }

    private void superRefresh() {
        super.refresh();
    }

    private void superShowLoading() {
        super.showLoading();
    }
}
