/*
 * Subclass of FavoriteListActivity that connects it to the AndroidAnnotations view-change notifier
 * and moves its callbacks onto the main thread. onCreate registers this instance and gets the
 * presenter, then setContentView triggers onViewChanged. onViewChanged binds the list, empty-state
 * and header views and calls initViews. Six methods, from showFavorites through loadData, are
 * overridden to post a runnable on a main-looper Handler. The super$ methods and their static
 * accessors reach the superclass bodies.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.logic.FavoriteListLogicService;
import com.belrenex.widget.SwipeListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class FavoriteListActivity_ extends FavoriteListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Made current only around init_ and super.onCreate, so the registration in init_ attaches to
     * this instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Created on the main looper in the constructor, so every posted callback runs on the UI
     * thread.
     */
    private Handler handler_;

    public FavoriteListActivity_() {
        handler_ = new Handler(Looper.getMainLooper());
    }

    /**
     * Must run before setContentView. initViews is reached through onViewChanged and calls
     * presenter.loadFavorites at once, so a null presenter would fail there.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = FavoriteListLogicService.getInstance(this);
    }

    // Static accessors used by the posted runnables to call the superclass implementations.
    static void access$000(FavoriteListActivity_ activity_) {
        activity_.super$hideLoading();
    }

    static void access$100(FavoriteListActivity_ activity_, String message) {
        activity_.super$showErrorView(message);
    }

    static void access$200(FavoriteListActivity_ activity_, List favorites) {
        activity_.super$showFavorites(favorites);
    }

    static void access$300(FavoriteListActivity_ activity_, boolean more) {
        activity_.super$onLoadComplete(more);
    }

    static void access$400(FavoriteListActivity_ activity_) {
        activity_.super$hideErrorView();
    }

    static void access$500(FavoriteListActivity_ activity_) {
        activity_.super$loadData();
    }

    /**
     * Fires after each setContentView. A missing id leaves its field null rather than failing. A
     * wrong widget type under an id makes the cast throw.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((ImageView) hasViews.findViewById(R.id.ivc_back_button));
        titleText = ((TextView) hasViews.findViewById(R.id.ivc_title_text));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.loadingLayout));
        errorStub = ((ViewStub) hasViews.findViewById(R.id.errorStub));
        listView = ((SwipeListView) hasViews.findViewById(R.id.list));
        emptyLayout = ((RelativeLayout) hasViews.findViewById(R.id.empty_layout));
        emptyText = ((TextView) hasViews.findViewById(R.id.empty_text));
        View view_back_button = hasViews.findViewById(R.id.ivc_back_button);

        // The listener is attached only when the layout has a back button.
        if (view_back_button!= null) {
            view_back_button.setOnClickListener(new FavoriteListClickListener(this));
        }
        // Runs after binding, because it configures listView and titleText.
        initViews();
    }

    @Override
    public void showFavorites(final List favorites) {
        // The caller returns before the adapter changes, so the displayed list updates on a later
        // main-loop turn.
        handler_.post(new FavoriteListDataRunnable(this, favorites));
    }

    @Override
    public void onLoadComplete(final boolean more) {
        handler_.post(new FavoriteListToggleRunnable(this, more));
    }

    @Override
    public void showErrorView(final String message) {
        handler_.post(new FavoriteListShowRunnable(this, message));
    }

    @Override
    public void hideErrorView() {
        handler_.post(new FavoriteListEmptyRunnable(this));
    }

    @Override
    public void hideLoading() {
        handler_.post(new FavoriteListLoadRunnable(this));
    }

    @Override
    public void loadData() {
        // Loading is deferred too, so the request starts on a later main-loop turn rather than
        // inside the caller.
        handler_.post(new FavoriteListHideRunnable(this));
    }

    /**
     * The order is fixed: swap in this notifier, register and inject, run super.onCreate, and
     * restore the old notifier. Then set the layout, which triggers view binding and initViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_favorite_list);
    }

    /**
     * Before SDK level 5 there is no built-in back dispatch, so a non-repeated back key calls
     * onBackPressed here. The event is still passed to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5
        && keyCode == KeyEvent.KEYCODE_BACK
        && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each overload notifies after the hierarchy is set, so a second setContentView rebinds the
     * fields and runs initViews again.
     */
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

    /**
     * These call the superclass bodies directly, avoiding the posting overrides.
     */
    private void super$hideLoading() {
        super.hideLoading();
    }

    private void super$showErrorView(String message) {
        super.showErrorView(message);
    }

    private void super$showFavorites(List favorites) {
        super.showFavorites(favorites);
    }

    private void super$onLoadComplete(boolean more) {
        super.onLoadComplete(more);
    }

    private void super$hideErrorView() {
        super.hideErrorView();
    }

    private void super$loadData() {
        super.loadData();
    }

}
