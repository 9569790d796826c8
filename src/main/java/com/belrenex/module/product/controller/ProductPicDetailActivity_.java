/*
 * Binds the picture-and-text detail screen and defers its loading and error callbacks to the main
 * thread. onCreate installs binder as the current notifier so injectDependencies can register this
 * activity and get the presenter, restores the previous notifier after super.onCreate, and then
 * sets the layout. binder then calls onViewChanged, which resolves the views, wires the back
 * button and calls initWebView. hideLoading, showErrorView and hideErrorView each post a task, and
 * the static access$ methods reach the parent implementations.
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
import com.belrenex.module.product.logic.ProductPicDetailLogicInjector;
import com.belrenex.widget.ProgressWebView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductPicDetailActivity_
        extends ProductPicDetailActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Installed during onCreate and fired by every setContentView overload.
     */
    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.presenter = ProductPicDetailLogicInjector.getInstance(this);
    }

    // Static accessors used by the posted runnables to call the superclass implementations.
    static void access$000(ProductPicDetailActivity_ activity) {
        activity.super$hideLoading();
    }

    static void access$100(ProductPicDetailActivity_ activity, String errorMsg) {
        activity.super$showErrorView(errorMsg);
    }

    static void access$200(ProductPicDetailActivity_ activity) {
        activity.super$hideErrorView();
    }

    /**
     * webView is bound before initWebView loads content into it. A layout without the webview id
     * would leave it null when initWebView runs.
     */
    @Override
    public void onViewChanged(HasViews finder) {

        titleText = (TextView) finder.findViewById(R.id.title);
        errorStub = ((ViewStub) finder.findViewById(R.id.error_view));
        backButton = (ImageView) finder.findViewById(R.id.back_button);
        loadingLayout = (RelativeLayout) finder.findViewById(R.id.loading_layout);
        webView = (ProgressWebView) finder.findViewById(R.id.webview);

        View backView = finder.findViewById(R.id.back_button);
        if (backView != null) {
            backView.setOnClickListener(new ProductPicDetailClickListener(this));
        }
        initWebView();
    }

    @Override
    public void showErrorView(String errorMsg) {
        this.mainHandler.post(new ProductPicDetailTextTask(this, errorMsg));
    }

    @Override
    public void hideErrorView() {
        this.mainHandler.post(new ProductPicDetailLoadTask2(this));
    }

    /**
     * initWebView calls hideLoading at its end, so the loading view is hidden by this posted task
     * only after onViewChanged has returned.
     */
    @Override
    public void hideLoading() {
        this.mainHandler.post(new ProductPicDetailLoadTask1(this));
    }

    /**
     * The notifier swap encloses dependency setup and super.onCreate. The layout is set last,
     * which fires binder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_special_offer_pro_detail);
    }

    /**
     * Only the first, non-repeated back key press on old API levels calls onBackPressed;
     * super.onKeyDown always supplies the return value.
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

    /**
     * Each setContentView overload fires binder again, so a new content view reruns onViewChanged
     * and reloads the web view.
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
    private void super$hideLoading() {
        super.hideLoading();
    }

    private void super$showErrorView(String errorMsg) {
        super.showErrorView(errorMsg);
    }

    private void super$hideErrorView() {
        super.hideErrorView();
    }
}
