/*
 * Wires the order detail screen onto OrderDetailActivity. onCreate registers this activity for
 * view-change callbacks and creates the presenter, then sets the layout, and that layout change
 * drives onViewChanged, which binds the widgets, hooks the back button and calls initViews. Each
 * display method of the superclass is overridden to post a task to the main looper. Those tasks
 * come back through the package-private helpers at the end to run the superclass bodies on the UI
 * thread.
 */
package com.belrenex.module.order.controller;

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

import com.belrenex.R;
import com.belrenex.adapter.ProductGridAdapter3;
import com.belrenex.adapter.TimelineAdapter;
import com.belrenex.module.order.logic.OrderDetailLogicService;
import com.belrenex.widget.ListViewForScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailActivity_
    extends OrderDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance: init_ registers this activity on it, and each setContentView
     * overload fires it once the new content is in place.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread. Posting only
     * queues, so even a call made on the UI thread returns before the view work happens, and tasks
     * run in the order they were posted.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier swap must come before init_, because registerOnViewChangedListener
        // adds to whichever notifier is current. Restoring the previous one right after
        // super.onCreate limits that window to this activity's setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This goes through the override below, so it ends in onViewChanged and then initViews.
        // The presenter already exists by then because init_ ran before super.onCreate.
        setContentView(R.layout.order_detail_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = OrderDetailLogicService.create(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the superclass call means onViewChanged looks up views in the hierarchy
        // that was just set; the other two overloads keep the same order.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not call onBackPressed for the back key. The first
        // press, with repeat count 0, triggers it here and held-key repeats are ignored; the event
        // still goes on to the superclass either way.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field is read from the layout just set. findViewById gives null for an id the
        // layout lacks, and each cast assumes the view type behind that id.
        titleText = ((TextView) hasViews.findViewById(R.id.tv_title));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_loading));
        backButton = ((ImageView) hasViews.findViewById(R.id.iv_back));
        errorStub = ((ViewStub) hasViews.findViewById(R.id.error_layout));
        discountText = ((TextView) hasViews.findViewById(R.id.order_time));
        itemNameText = ((TextView) hasViews.findViewById(R.id.products_total_account));
        amountText = ((TextView) hasViews.findViewById(R.id.order_number));
        productNoteText = ((TextView) hasViews.findViewById(R.id.carrier));
        itemQtyText = ((TextView) hasViews.findViewById(R.id.order_discount));
        itemPriceText = ((TextView) hasViews.findViewById(R.id.freight));
        emptyLayout = ((TextView) hasViews.findViewById(R.id.no_shipping_step_tv));
        productList = ((ListViewForScrollView) hasViews.findViewById(R.id.order_follow_listview));
        paymentText = ((TextView) hasViews.findViewById(R.id.receipt_info));
        itemList = ((ListView) hasViews.findViewById(R.id.products_listview));
        orderStatusText = ((TextView) hasViews.findViewById(R.id.address));
        productTotalText = ((TextView) hasViews.findViewById(R.id.tracking_no));
        orderDateText = ((TextView) hasViews.findViewById(R.id.phone_number));
        itemTotalText = ((TextView) hasViews.findViewById(R.id.order_total_account));
        orderNumberText = ((TextView) hasViews.findViewById(R.id.consignee));
        View view2131165511 = hasViews.findViewById(R.id.iv_back);
        // The click listener is attached only when the back view exists, so a layout without it
        // leaves the button unbound instead of failing.
        if (view2131165511 != null) {
            view2131165511.setOnClickListener(new OrderDetailClickListener(this));
        }
        // Called last so it can rely on every field above being bound.
        initViews();
    }

    @Override
    public void showProducts(TimelineAdapter adapter, String product_ids, String total_label) {
        // Like each display override below, this only posts a task carrying the arguments and
        // returns at once; the superclass body runs later on the main thread.
        mainHandler.post(new OrderDetailTimelineTask(this, adapter, product_ids, total_label));
    }

    @Override
    public void showItems(ProductGridAdapter3 adapter, String item_qty, String item_price_label, String buyer_name, String item_header) {
        mainHandler.post(new OrderDetailProductTask(this, adapter, item_qty, item_price_label, buyer_name, item_header));
    }

    @Override
    public void showSummary(String payment_info, String order_discount, String total_info) {
        mainHandler.post(new OrderDetailPayTask(this, payment_info, order_discount, total_info));
    }

    @Override
    public void showPayment(String pay_sn, String payment_method, String pay_time) {
        mainHandler.post(new OrderDetailStatusTask(this, pay_sn, payment_method, pay_time));
    }

    @Override
    public void hideErrorView() {
        mainHandler.post(new OrderDetailLoadTask(this));
    }

    @Override
    public void showErrorView(String tips) {
        mainHandler.post(new OrderDetailMessageTask(this, tips));
    }

    @Override
    public void hideLoading() {
        mainHandler.post(new OrderDetailPostTask(this));
    }

    @Override
    public void showEmptyState() {
        mainHandler.post(new OrderDetailReloadTask(this));
    }

    @Override
    public void showContent() {
        mainHandler.post(new OrderDetailUpdateTask(this));
    }

    @Override
    public void hideContent() {
        mainHandler.post(new OrderDetailRefreshTask(this));
    }

    // reached by the posted tasks: the superclass implementations
    void superShowProducts(TimelineAdapter adapter, String product_ids, String total_label) {
        // The posted tasks reach the superclass through these helpers. Calling showProducts itself
        // would hit the override above and post another task instead of updating the views.
        super.showProducts(adapter, product_ids, total_label);
    }

    void superShowItems(ProductGridAdapter3 adapter, String item_qty, String item_price_label, String buyer_name, String item_header) {
        super.showItems(adapter, item_qty, item_price_label, buyer_name, item_header);
    }

    void superShowSummary(String payment_info, String order_discount, String total_info) {
        super.showSummary(payment_info, order_discount, total_info);
    }

    void superShowPayment(String pay_sn, String payment_method, String pay_time) {
        super.showPayment(pay_sn, payment_method, pay_time);
    }

    void superShowErrorView(String tips) {
        super.showErrorView(tips);
    }

    void loadOrderDetail() {
        // Runs the superclass hideErrorView. The helpers below likewise run the superclass
        // hideLoading, showEmptyState, showContent and hideContent, skipping the posting
        // overrides.
        super.hideErrorView();
    }

    void reloadContent() {
        super.hideLoading();
    }

    void reloadOrderDetail() {
        super.showEmptyState();
    }

    void updateOrderDetail() {
        super.showContent();
    }

    void refreshOrderDetail() {
        super.hideContent();
    }

}
