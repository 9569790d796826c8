/*
 * Binds the product detail screen's views and click handlers, and moves its presenter-facing
 * callbacks onto the main looper. During onCreate this activity's own notifier is made current, so
 * injectDependencies registers the activity on it and creates the presenter. When setContentView
 * runs, the notifier calls onViewChanged, which resolves every view field, attaches listeners and
 * finally calls initViews. Each overridden view callback queues a task on mainHandler instead of
 * acting at once. The static access methods and the private super$ methods let code outside the
 * class reach the parent implementations that these overrides hide.
 */
package com.belrenex.module.product.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.logic.ProductDetailLogicService;
import com.belrenex.widget.EndlessViewPager;
import com.belrenex.widget.EndlessViewPagerCircleIndicator;
import com.belrenex.widget.LineTextview;
import com.belrenex.widget.ListViewForScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.List;

public final class ProductDetailActivity_
        extends ProductDetailActivity
        implements HasViews, OnViewChangedListener {

    /**
     * One notifier per activity. onCreate installs it for a short time so that listener
     * registration lands here, and every setContentView overload fires it.
     */
    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so tasks posted from any thread run on the UI thread, in the order
     * they were posted.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Must run while binder is the current notifier (see onCreate); otherwise
     * registerOnViewChangedListener would attach this activity to whichever notifier was current.
     * The presenter is created before super.onCreate, so the parent's onCreate can already use it.
     * savedInstanceState is not read.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.presenter = ProductDetailLogicService.newInstance(this);
    }

    // Static accessors used by the posted runnables to call the superclass implementations.
    static void access$200(ProductDetailActivity_ activity, String productPhotos, boolean isArticle, List productPrices, String productPrice, String productAttr, String productSpecification, String terminalCode, String duration, String articleUrl, List coverPhotos, String productName, List salesData, int currentPosition, List shipinglInfo, HashMap productUrl, String productItemId, String text, String shopName, String stock, boolean isStandardProduct) {
        // Forwards every argument unchanged and in the same order to the parent's
        // showProductDetail. Calling showProductDetail on the activity instead would only post
        // another task.
        activity.super$showProductDetail(productPhotos, isArticle, productPrices, productPrice, productAttr, productSpecification, terminalCode, duration, articleUrl, coverPhotos, productName, salesData, currentPosition, shipinglInfo, productUrl, productItemId, text, shopName, stock, isStandardProduct);
    }

    /**
     * access$600 reaches the parent's showFreight, while access$400 below reaches onFreightLoaded.
     * Both take the same String but are different callbacks, so swapping them changes which parent
     * method runs.
     */
    static void access$600(ProductDetailActivity_ activity, String freight) {
        activity.super$showFreight(freight);
    }

    static void access$400(ProductDetailActivity_ activity, String freight) {
        activity.super$onFreightLoaded(freight);
    }

    static void callSuperShowErrorView(ProductDetailActivity_ activity, String errorMsg) {
        activity.super$showErrorView(errorMsg);
    }

    static void callSuperHideErrorView(ProductDetailActivity_ activity) {
        activity.super$hideErrorView();
    }

    static void callSuperHideLoading(ProductDetailActivity_ activity) {
        activity.super$hideLoading();
    }

    /**
     * access$800 reaches showLoading and access$900 below reaches showSkuDialog. The numeric
     * suffixes do not follow the method order, so match each one by its body, not its name.
     */
    static void access$800(ProductDetailActivity_ activity) {
        activity.super$showLoading();
    }

    static void callSuperOnLoginStateChanged(ProductDetailActivity_ activity) {
        activity.super$onLoginStateChanged();
    }

    static void access$700(ProductDetailActivity_ activity) {
        activity.super$goToSubmitOrder();
    }

    static void access$900(ProductDetailActivity_ activity) {
        activity.super$showSkuDialog();
    }

    /**
     * Runs each time binder is notified, which means after every setContentView call. findViewById
     * returns null when the current layout lacks an id; that field then stays null and the
     * matching listener block below is skipped.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.backButton = ((ImageView) finder.findViewById(R.id.back_button));
        this.loadingLayout = ((RelativeLayout) finder.findViewById(R.id.loading_layout));
        this.titleText = ((TextView) finder.findViewById(R.id.title));
        this.errorStub = ((ViewStub) finder.findViewById(R.id.error_view));
        this.specTitleText = ((TextView) finder.findViewById(R.id.spec_title));
        this.progressBar = ((ProgressBar) finder.findViewById(R.id.progress_bar));
        this.extraInfoText = ((TextView) finder.findViewById(R.id.extra_info_text));
        this.feibiText = ((TextView) finder.findViewById(R.id.feibi));
        this.quantityLimitText = ((TextView) finder.findViewById(R.id.quantity_limit));
        this.minusButton = ((ImageView) finder.findViewById(R.id.minus_button));
        this.bannerIndicator = ((EndlessViewPagerCircleIndicator) finder.findViewById(R.id.product_detail_banner_indication));
        this.scrollView = ((ScrollView) finder.findViewById(R.id.scrollview));
        this.subtitleText = ((TextView) finder.findViewById(R.id.subtitle));
        this.guaranteeText = ((TextView) finder.findViewById(R.id.guarantee));
        this.titleText3 = ((TextView) finder.findViewById(R.id.title3));
        this.priceText = ((TextView) finder.findViewById(R.id.price_));
        this.addToCartButton = ((Button) finder.findViewById(R.id.add_to_cart_button));
        this.originalPriceText = ((LineTextview) finder.findViewById(R.id.original_price_));
        this.skuContainer = ((LinearLayout) finder.findViewById(R.id.container_sku));
        this.webView = ((WebView) finder.findViewById(R.id.webview));
        this.commentList = ((ListViewForScrollView) finder.findViewById(R.id.comment_list));
        this.dialogLayout = ((RelativeLayout) finder.findViewById(R.id.dialog_layout));
        this.buyNowButton = ((Button) finder.findViewById(R.id.buy_now_button));
        this.addressText = ((TextView) finder.findViewById(R.id.address_text));
        this.phoneRow = ((RelativeLayout) finder.findViewById(R.id.phone_layout));
        this.contactText = ((TextView) finder.findViewById(R.id.contact_text));
        this.relatedPager = ((EndlessViewPager) finder.findViewById(R.id.related_products_pager));
        this.detailLayout = ((LinearLayout) finder.findViewById(R.id.detail_layout));
        this.stockStatusText = ((TextView) finder.findViewById(R.id.stock_status_text));
        this.saleRulesRow = ((LinearLayout) finder.findViewById(R.id.saleRulesLayout));
        this.badgeTarget = ((ImageView) finder.findViewById(R.id.badge_target));
        this.commentLayout = ((LinearLayout) finder.findViewById(R.id.comment_layout));
        this.promotionLayout = ((LinearLayout) finder.findViewById(R.id.promotion_layout));
        this.freightText = ((TextView) finder.findViewById(R.id.freight_text));
        this.specRow = ((RelativeLayout) finder.findViewById(R.id.spec_layout));
        this.bannerPager = ((EndlessViewPager) finder.findViewById(R.id.product_detail_banner_pager));
        this.plusButton = ((ImageView) finder.findViewById(R.id.plus_button));
        this.extraInfoLayout = ((LinearLayout) finder.findViewById(R.id.extra_info_layout));
        this.relatedLayout = ((LinearLayout) finder.findViewById(R.id.related_products_layout));
        this.collectButton = ((Button) finder.findViewById(R.id.collect_button));
        this.quantityEdit = ((EditText) finder.findViewById(R.id.quantity));

        // Listener setup looks each view up again by id instead of reusing the fields, so each
        // block checks for null on its own. The ids freight, address, phone, view_all_related and
        // customer_service_text have no field and are used only for their clicks.
        View backView = finder.findViewById(R.id.back_button);
        if (backView != null) {
            backView.setOnClickListener(new ProductDetailClickListener(this));
        }
        View minusView = finder.findViewById(R.id.minus_button);
        if (minusView != null) {
            minusView.setOnClickListener(new ProductDetailForwardClickListener6(this));
        }
        View plusView = finder.findViewById(R.id.plus_button);
        if (plusView != null) {
            plusView.setOnClickListener(new ProductDetailClickListener1(this));
        }
        View freightView = finder.findViewById(R.id.freight);
        if (freightView != null) {
            freightView.setOnClickListener(new ProductDetailClickListener2(this));
        }
        View specView = finder.findViewById(R.id.spec_layout);
        if (specView != null) {
            specView.setOnClickListener(new ProductDetailClickListener3(this));
        }
        View addressView = finder.findViewById(R.id.address);
        if (addressView != null) {
            addressView.setOnClickListener(new ProductDetailClickListener4(this));
        }
        View phoneView = finder.findViewById(R.id.phone);
        if (phoneView != null) {
            phoneView.setOnClickListener(new ProductDetailClickListener5(this));
        }
        View collectView = finder.findViewById(R.id.collect_button);
        if (collectView != null) {
            collectView.setOnClickListener(new ProductDetailClickListener6(this));
        }
        View badgeView = finder.findViewById(R.id.badge_target);
        if (badgeView != null) {
            badgeView.setOnClickListener(new ProductDetailClickListener7(this));
        }
        View addToCartView = finder.findViewById(R.id.add_to_cart_button);
        if (addToCartView != null) {
            addToCartView.setOnClickListener(new ProductDetailForwardClickListener(this));
        }
        View buyNowView = finder.findViewById(R.id.buy_now_button);
        if (buyNowView != null) {
            buyNowView.setOnClickListener(new ProductDetailForwardClickListener2(this));
        }
        View viewAllRelatedView = finder.findViewById(R.id.view_all_related);
        if (viewAllRelatedView != null) {
            viewAllRelatedView.setOnClickListener(new ProductDetailForwardClickListener3(this));
        }
        View promotionView = finder.findViewById(R.id.promotion_layout);
        if (promotionView != null) {
            promotionView.setOnClickListener(new ProductDetailForwardClickListener4(this));
        }
        View customerServiceView = finder.findViewById(R.id.customer_service_text);
        if (customerServiceView != null) {
            customerServiceView.setOnClickListener(new ProductDetailForwardClickListener5(this));
        }
        // The quantity view gets both a touch listener and a text watcher, and the watcher is
        // given the quantity view itself along with the activity.
        View quantityTouchView = finder.findViewById(R.id.quantity);
        if (quantityTouchView != null) {
            quantityTouchView.setOnTouchListener(new ProductDetailTouchListener(this));
        }
        TextView quantityText = (TextView) finder.findViewById(R.id.quantity);
        if (quantityText != null) {
            quantityText.addTextChangedListener(new QuantityTextWatcher(this, quantityText));
        }
        // Called last so that initViews finds every field and listener already in place; moving it
        // earlier would leave it with null views.
        initViews();
    }

    /**
     * Returns before anything is shown. The arguments are captured in a ProductDetailReloadTask
     * and queued for the main thread, so a caller on a worker thread never touches views. The
     * lists and the map are passed by reference, so changing them after this call changes what the
     * queued task sees.
     */
    @Override
    public void showProductDetail(String productPhotos, boolean isArticle, List productPrices, String productPrice, String productAttr, String productSpecification, String terminalCode, String duration, String articleUrl, List coverPhotos, String productName, List salesData, int currentPosition, List shipinglInfo, HashMap productUrl, String productItemId, String text, String shopName, String stock, boolean isStandardProduct) {
        this.mainHandler.post(new ProductDetailReloadTask(this, productPhotos, isArticle, productPrices, productPrice, productAttr, productSpecification, terminalCode, duration, articleUrl, coverPhotos, productName, salesData, currentPosition, shipinglInfo, productUrl, productItemId, text, shopName, stock, isStandardProduct));
    }

    /**
     * showFreight queues a ProductDetailTextTask and onFreightLoaded below queues a
     * ProductDetailUrlTask. Both move the freight string onto the UI thread.
     */
    @Override
    public void showFreight(String freight) {
        this.mainHandler.post(new ProductDetailTextTask(this, freight));
    }

    @Override
    public void onFreightLoaded(String freight) {
        this.mainHandler.post(new ProductDetailUrlTask(this, freight));
    }

    @Override
    public void showErrorView(String errorMsg) {
        this.mainHandler.post(new ProductDetailMessageRunnable(this, errorMsg));
    }

    @Override
    public void hideErrorView() {
        this.mainHandler.post(new ProductDetailLoadRunnable(this));
    }

    /**
     * hideLoading and showLoading are both deferred, so a showLoading posted after a hideLoading
     * still runs after it. Calls made on the UI thread also wait until the current message
     * finishes.
     */
    @Override
    public void hideLoading() {
        this.mainHandler.post(new ProductDetailShowRunnable(this));
    }

    @Override
    public void showLoading() {
        this.mainHandler.post(new ProductDetailUpdateTask(this));
    }

    @Override
    public void onLoginStateChanged() {
        this.mainHandler.post(new ProductDetailRefreshRunnable(this));
    }

    /**
     * Order matters here. binder is made current before injectDependencies registers the listener,
     * super.onCreate runs with the presenter already set, and the previously current notifier is
     * restored afterwards. setContentView comes last; it fires binder and so triggers
     * onViewChanged and initViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_product_detail);
    }

    /**
     * Only the first back key event (repeat count 0) on such old API levels calls onBackPressed.
     * The event is then still passed to super.onKeyDown, whose result is returned in every case.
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
    public void goToSubmitOrder() {
        this.mainHandler.post(new ProductDetailRefreshTask(this));
    }

    @Override
    public void showSkuDialog() {
        this.mainHandler.post(new ProductDetailRenderTask(this));
    }

    /**
     * All three setContentView overloads notify binder after the content is set. Each replacement
     * of the content view therefore rebinds fields, creates fresh listeners and reruns initViews.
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
     * The private super$ methods call the parent implementation directly and skip the posting
     * overrides above. They do no thread switching of their own.
     */
    private void super$showProductDetail(String productPhotos, boolean isArticle, List productPrices, String productPrice, String productAttr, String productSpecification, String terminalCode, String duration, String articleUrl, List coverPhotos, String productName, List salesData, int currentPosition, List shipinglInfo, HashMap productUrl, String productItemId, String text, String shopName, String stock, boolean isStandardProduct) {
        super.showProductDetail(productPhotos, isArticle, productPrices, productPrice, productAttr, productSpecification, terminalCode, duration, articleUrl, coverPhotos, productName, salesData, currentPosition, shipinglInfo, productUrl, productItemId, text, shopName, stock, isStandardProduct);
    }

    private void super$showFreight(String freight) {
        super.showFreight(freight);
    }

    private void super$onFreightLoaded(String freight) {
        super.onFreightLoaded(freight);
    }

    private void super$showErrorView(String errorMsg) {
        super.showErrorView(errorMsg);
    }

    private void super$hideErrorView() {
        super.hideErrorView();
    }

    private void super$hideLoading() {
        super.hideLoading();
    }

    private void super$showLoading() {
        super.showLoading();
    }

    private void super$onLoginStateChanged() {
        super.onLoginStateChanged();
    }

    private void super$goToSubmitOrder() {
        super.goToSubmitOrder();
    }

    private void super$showSkuDialog() {
        super.showSkuDialog();
    }
}
