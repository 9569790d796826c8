/*
 * Binds the product list screen and sends its view callbacks through the main looper. onCreate
 * makes binder current while injectDependencies registers this activity and gets the presenter
 * from ProductListPresenterInjector, then restores the previous notifier after super.onCreate and
 * sets the layout. That setContentView fires binder, whose onViewChanged call resolves fields,
 * attaches click listeners and calls setupViews. Each overridden callback posts a task to
 * mainHandler, and the static access$ methods reach the ProductListActivity implementations hidden
 * by these overrides.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.logic.ProductListPresenterInjector;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductListActivity_
        extends ProductListActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    /**
     * Main-looper handler: tasks posted from worker threads run on the UI thread in posting order.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Must run while binder is current so the listener registration lands on it. The presenter is
     * set before super.onCreate runs.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.presenter = ProductListPresenterInjector.getInstance(this);
    }

    // Static accessors used by the posted runnables to call the superclass implementations.
    static void access$000(ProductListActivity_ activity) {
        // Reaches ProductListActivity.hideErrorView, which hides the error view and then asks the
        // presenter to refresh the list.
        activity.super$hideErrorView();
    }

    static void access$100(ProductListActivity_ activity, String errorMsg) {
        activity.super$showErrorView(errorMsg);
    }

    static void access$200(ProductListActivity_ activity) {
        activity.super$hideLoading();
    }

    static void access$300(ProductListActivity_ activity) {
        activity.super$onRefreshDone();
    }

    static void access$400(ProductListActivity_ activity) {
        activity.super$showLoading();
    }

    /**
     * access$500 reaches the parent's refreshProducts. Inside it, the hideLoading call dispatches
     * to this class's override, so the loading view is hidden by one more posted task rather than
     * at once.
     */
    static void access$500(ProductListActivity_ activity) {
        activity.super$refreshProducts();
    }

    /**
     * filterImage is bound to badge_target, the view that setupViews attaches the badge to. sort_2
     * is both sortRadio and a click target. A missing id leaves its field null and skips its
     * listener.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        titleText = (TextView) finder.findViewById(R.id.title);
        loadingLayout = (RelativeLayout) finder.findViewById(R.id.loading_layout);
        backButton = (ImageView) finder.findViewById(R.id.back_button);
        errorStub = ((ViewStub) finder.findViewById(R.id.error_view));
        sortRadio = (RadioButton) finder.findViewById(R.id.sort_2);
        searchImage = (ImageView) finder.findViewById(R.id.search);
        listView = (PullToRefreshListView) finder.findViewById(R.id.product_listview);
        filterImage = (ImageView) finder.findViewById(R.id.badge_target);

        View backView = finder.findViewById(R.id.back_button);
        if (backView != null) {
            backView.setOnClickListener(new ProductListRefreshClickListener(this));
        }
        View badgeView = finder.findViewById(R.id.badge_target);
        if (badgeView != null) {
            badgeView.setOnClickListener(new ProductListButtonClickListener1(this));
        }
        View searchView = finder.findViewById(R.id.search);
        if (searchView != null) {
            searchView.setOnClickListener(new ProductListButtonClickListener2(this));
        }
        View sort0View = finder.findViewById(R.id.sort_0);
        if (sort0View != null) {
            sort0View.setOnClickListener(new ProductListButtonClickListener3(this));
        }
        View sort1View = finder.findViewById(R.id.sort_1);
        if (sort1View != null) {
            sort1View.setOnClickListener(new ProductListButtonClickListener4(this));
        }
        View sort4View = finder.findViewById(R.id.sort_4);
        if (sort4View != null) {
            sort4View.setOnClickListener(new ProductListButtonClickListener5(this));
        }
        View sort2View = finder.findViewById(R.id.sort_2);
        if (sort2View != null) {
            sort2View.setOnClickListener(new ProductListButtonClickListener6(this));
        }
        // setupViews runs last because it uses listView, filterImage, searchImage and titleText,
        // and it starts the first product request.
        setupViews();
    }

    /**
     * Each overridden callback returns at once and leaves the work to a task on mainHandler, so
     * presenter code may call them from any thread.
     */
    @Override
    public void showErrorView(String errorMsg) {
        this.mainHandler.post(new ProductListTextTask(this, errorMsg));
    }

    @Override
    public void hideErrorView() {
        this.mainHandler.post(new ProductListLoadTask5(this));
    }

    @Override
    public void hideLoading() {
        this.mainHandler.post(new ProductListLoadTask1(this));
    }

    @Override
    public void showLoading() {
        this.mainHandler.post(new ProductListLoadTask3(this));
    }

    @Override
    public void onRefreshDone() {
        this.mainHandler.post(new ProductListLoadTask2(this));
    }

    /**
     * The notifier swap must enclose injectDependencies and super.onCreate. setContentView comes
     * after the restore and triggers onViewChanged through binder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.product_list_layout);
    }

    /**
     * Only a first, non-repeated back key press on old API levels calls onBackPressed.
     * super.onKeyDown still runs and supplies the return value.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the back key is routed to onBackPressed here
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4))
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refreshProducts() {
        this.mainHandler.post(new ProductListLoadTask4(this));
    }

    /**
     * Every setContentView overload notifies binder. Replacing the content therefore rebinds
     * fields, attaches new listeners and reruns setupViews, which sends the list and cart requests
     * again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.binder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.binder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.binder.notifyViewChanged(this);
    }

    /**
     * These call the parent directly with no thread switch.
     */
    private void super$hideErrorView() {
        super.hideErrorView();
    }

    private void super$showErrorView(String errorMsg) {
        super.showErrorView(errorMsg);
    }

    private void super$hideLoading() {
        super.hideLoading();
    }

    private void super$onRefreshDone() {
        super.onRefreshDone();
    }

    private void super$showLoading() {
        super.showLoading();
    }

    private void super$refreshProducts() {
        super.refreshProducts();
    }
}
