/*
 * Subclass of BrandGalleryActivity that connects it to the AndroidAnnotations view-change notifier
 * and moves its callbacks onto the main thread. onCreate registers this instance for view changes
 * and gets the brand service, then sets the layout. setContentView fires the notifier, which calls
 * onViewChanged to bind the view fields, attach click listeners and start initData. Five callbacks
 * are overridden so that each one posts a runnable to a main-looper Handler, and the private
 * super$ methods reach the superclass bodies.
 */
package com.belrenex.module.product.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.logic.BrandGalleryLogicService;
import com.belrenex.widget.EndlessViewPager;
import com.belrenex.widget.EndlessViewPagerCircleIndicator;
import com.belrenex.widget.ListViewForScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class BrandGalleryActivity_ extends BrandGalleryActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Installed as the current notifier around init_ and super.onCreate, so the registration in
     * init_ lands on this instance's notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so runnables posted by the callback overrides run on the UI
     * thread, whatever thread the service calls from.
     */
    private Handler handler_;

    public BrandGalleryActivity_() {
        handler_ = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs before setContentView, so brandService is already set when onViewChanged later calls
     * initData.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        brandService = BrandGalleryLogicService.getInstance(this);
    }

    // Static accessors used by the posted runnables to call the superclass implementations.
    static void access$000(BrandGalleryActivity_ activity_) {
        activity_.super$hideLoading();
    }

    static void access$100(BrandGalleryActivity_ activity_, String message) {
        activity_.super$showErrorView(message);
    }

    static void access$200(BrandGalleryActivity_ activity_, String brand, List topBrands, List topCategories, List topPrices, List products) {
        activity_.super$onProductsLoaded(brand, topBrands, topCategories, topPrices, products);
    }

    static void access$300(BrandGalleryActivity_ activity_) {
        activity_.super$hideErrorView();
    }

    static void access$400(BrandGalleryActivity_ activity_) {
        activity_.super$reloadProducts();
    }

    /**
     * Called by the notifier after each setContentView overload. A missing id only leaves a field
     * null. A different widget type under an id makes the cast throw.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((ImageView) hasViews.findViewById(R.id.ivc_back_button));
        titleText = ((TextView) hasViews.findViewById(R.id.ivc_title_text));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.loadingLayout));
        errorStub = ((ViewStub) hasViews.findViewById(R.id.errorStub));
        bannerPager = ((EndlessViewPager) hasViews.findViewById(R.id.banner_pager));
        refreshScroll = ((PullToRefreshScrollView) hasViews.findViewById(R.id.refresh_scroll));
        headerLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_header));
        priceSortButton = ((RadioButton) hasViews.findViewById(R.id.rb_price_sort));
        productList = ((ListViewForScrollView) hasViews.findViewById(R.id.product_list));
        filterScroll = ((HorizontalScrollView) hasViews.findViewById(R.id.filter_scroll));
        emptyLayout = ((RelativeLayout) hasViews.findViewById(R.id.brand_empty_layout));
        bannerIndicator = ((EndlessViewPagerCircleIndicator) hasViews.findViewById(R.id.banner_indicator));
        brandTitle = ((TextView) hasViews.findViewById(R.id.tv_brand_title));
        sortGroup = ((RadioGroup) hasViews.findViewById(R.id.rg_sort));
        // Each listener below is attached only when its id exists in the layout, so a layout
        // without one of these buttons still binds without error.
        View view_back_button = hasViews.findViewById(R.id.ivc_back_button);

        if (view_back_button!= null) {
            view_back_button.setOnClickListener(new BrandGalleryClickListener(this));
        }
        View view_rb_price = hasViews.findViewById(R.id.rb_price_sort);
        if (view_rb_price!= null) {
            view_rb_price.setOnClickListener(new BrandGalleryNextClickListener(this));
        }
        // rb_sort and the two discount ids are bound to no field here; only a click listener is
        // attached to them.
        View view_rb_sort = hasViews.findViewById(R.id.rb_sort);
        if (view_rb_sort!= null) {
            view_rb_sort.setOnClickListener(new BrandGalleryBackClickListener(this));
        }
        View view_rb_is_sort = hasViews.findViewById(R.id.rb_is_discount);
        if (view_rb_is_sort!= null) {
            view_rb_is_sort.setOnClickListener(new BrandGalleryDelegateClickListener(this));
        }
        View view_rb_is_sort_head = hasViews.findViewById(R.id.rb_is_discount_header);
        if (view_rb_is_sort_head!= null) {
            view_rb_is_sort_head.setOnClickListener(new BrandGalleryPageClickListener(this));
        }
        // Runs last, so every field above is bound before data loading starts.
        initData();
    }

    @Override
    public void onProductsLoaded(String brand, List topBrands, List topCategories, List topPrices, List products) {
        // The call returns before the superclass onProductsLoaded runs, so callers must not expect
        // the views to be updated on return.
        handler_.post(new BrandGalleryFilterTask(this, brand, topBrands, topCategories, topPrices, products));
    }

    @Override
    public void showErrorView(String message) {
        handler_.post(new BrandGalleryResultTask(this, message));
    }

    @Override
    public void hideErrorView() {
        handler_.post(new BrandGalleryRefreshRunnable(this));
    }

    @Override
    public void hideLoading() {
        handler_.post(new BrandGalleryLoadRunnable(this));
    }

    @Override
    public void reloadProducts() {
        handler_.post(new BrandGalleryUpdateRunnable(this));
    }

    /**
     * The steps run in a fixed order. The notifier is swapped in so that init_ registers on it.
     * super.onCreate runs, and then the previous notifier is restored. Only after that does
     * setContentView fire onViewChanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_brand_gallery);
    }

    /**
     * Below SDK level 5 the platform does not route the back key to onBackPressed, so a first,
     * non-repeated back press is forwarded here. The event still goes on to super.onKeyDown.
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
     * Each overload notifies after super.setContentView, so onViewChanged sees the new hierarchy.
     * A later call rebinds every field and runs initData again.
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
     * These call the superclass bodies directly. Calling the overrides would only post another
     * runnable.
     */
    private void super$hideLoading() {
        super.hideLoading();
    }

    private void super$showErrorView(String message) {
        super.showErrorView(message);
    }

    private void super$onProductsLoaded(String brand, List topBrands, List topCategories, List topPrices, List products) {
        super.onProductsLoaded(brand, topBrands, topCategories, topPrices, products);
    }

    private void super$hideErrorView() {
        super.hideErrorView();
    }

    private void super$reloadProducts() {
        super.reloadProducts();
    }

}
