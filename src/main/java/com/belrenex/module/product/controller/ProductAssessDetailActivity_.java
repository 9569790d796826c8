/*
 * Subclass of ProductAssessDetailActivity that connects it to the AndroidAnnotations view-change
 * notifier and moves its callbacks onto the main thread. onCreate registers this instance and gets
 * the presenter, and setContentView then fires onViewChanged. onViewChanged binds the header,
 * refreshable comment list and empty view, then calls initViews. Five methods, onCommentsLoaded,
 * onLoadComplete, showErrorView, hideErrorView and hideLoading, post runnables to a main-looper
 * Handler. The super$ methods with their static accessors reach the superclass bodies.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.logic.ProductAssessDetailLogicService;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class ProductAssessDetailActivity_ extends ProductAssessDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Made current only while init_ and super.onCreate run, so the registration in init_ attaches
     * to this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so list updates always run on the UI thread, as list views require.
     */
    private Handler handler_;

    public ProductAssessDetailActivity_() {
        handler_ = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs before setContentView, because initViews, reached through onViewChanged, calls
     * presenter.loadAssessList for page 1 at once.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = ProductAssessDetailLogicService.newInstance(this);
    }

    // Static accessors used by the posted runnables to call the superclass implementations.
    static void access$000(ProductAssessDetailActivity_ activity_) {
        activity_.super$hideLoading();
    }

    static void access$100(ProductAssessDetailActivity_ activity_, int totalPages, List comments) {
        activity_.super$onCommentsLoaded(totalPages, comments);
    }

    static void access$200(ProductAssessDetailActivity_ activity_, String errorMessage) {
        activity_.super$showErrorView(errorMessage);
    }

    static void access$300(ProductAssessDetailActivity_ activity_, boolean more) {
        activity_.super$onLoadComplete(more);
    }

    static void access$400(ProductAssessDetailActivity_ activity_) {
        activity_.super$hideErrorView();
    }

    /**
     * Fires after each setContentView. A missing id leaves its field null. A different widget type
     * under an id makes the cast throw.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        errorStub = ((ViewStub) hasViews.findViewById(R.id.errorStub));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.loadingLayout));
        titleText = ((TextView) hasViews.findViewById(R.id.ivc_title_text));
        backButton = ((ImageView) hasViews.findViewById(R.id.ivc_back_button));
        listView = ((PullToRefreshListView) hasViews.findViewById(R.id.assess_list));
        emptyView = ((LinearLayout) hasViews.findViewById(R.id.assess_empty));
        View view_back_button = hasViews.findViewById(R.id.ivc_back_button);

        if (view_back_button!= null) {
            view_back_button.setOnClickListener(new AssessDetailClickListener(this));
        }
        // Runs after binding, since it sets the adapter and refresh listener on listView.
        initViews();
    }

    @Override
    public void onCommentsLoaded(final int totalPages, final List comments) {
        // The page count and comments reach the superclass on a later main-loop turn, so pageIndex
        // may already differ from the page that was requested.
        handler_.post(new AssessDetailListRunnable(this, totalPages, comments));
    }

    @Override
    public void onLoadComplete(final boolean more) {
        handler_.post(new AssessDetailToggleRunnable(this, more));
    }

    /**
     * Error display is deferred like the other callbacks, keeping view changes on the UI thread.
     */
    @Override
    public void showErrorView(final String errorMessage) {
        handler_.post(new AssessDetailMessageRunnable(this, errorMessage));
    }

    @Override
    public void hideErrorView() {
        handler_.post(new AssessDetailShowRunnable(this));
    }

    @Override
    public void hideLoading() {
        handler_.post(new AssessDetailLoadRunnable(this));
    }

    /**
     * The order is fixed: swap in this notifier, register and inject, run super.onCreate, restore
     * the old notifier, then set the layout. Setting the layout triggers binding and the first
     * load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_assess_detail);
    }

    /**
     * Before SDK level 5 the platform does not call onBackPressed, so a first back press calls it
     * here. The event is still forwarded to super.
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
     * Each overload notifies after the hierarchy is set. A later call rebinds the fields and runs
     * initViews again, which requests the current page again.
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
     * These call the superclass bodies directly, skipping the posting overrides.
     */
    private void super$hideLoading() {
        super.hideLoading();
    }

    private void super$onCommentsLoaded(int totalPages, List comments) {
        super.onCommentsLoaded(totalPages, comments);
    }

    private void super$showErrorView(String errorMessage) {
        super.showErrorView(errorMessage);
    }

    private void super$onLoadComplete(boolean more) {
        super.onLoadComplete(more);
    }

    private void super$hideErrorView() {
        super.hideErrorView();
    }

}
