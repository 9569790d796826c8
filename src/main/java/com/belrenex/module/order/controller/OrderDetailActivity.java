/*
 * Displays one order's details. initViews reads the order number from the launching intent, passes
 * it to presenter and asks for the detail. hideErrorView also makes presenter reload after the
 * base class hides the error view. The public show methods only write the values and adapters they
 * are given into views, and nothing in this class calls them.
 */
package com.belrenex.module.order.controller;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.ProductGridAdapter3;
import com.belrenex.adapter.TimelineAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.order.logic.OrderDetailLoader;
import com.belrenex.widget.ListViewForScrollView;

public class OrderDetailActivity extends BaseActivity {
    OrderDetailLoader presenter;

    ListViewForScrollView productList;
    ListView itemList;
    TextView productNoteText;
    TextView productTotalText;
    TextView itemNameText;
    TextView itemPriceText;
    TextView itemQtyText;
    TextView itemTotalText;
    TextView orderNumberText;
    TextView orderDateText;
    TextView orderStatusText;
    TextView paymentText;
    TextView amountText;
    TextView discountText;
    TextView emptyLayout;

    public void showProducts(TimelineAdapter adapter, String total, String note) {
        productList.setAdapter(adapter);
        productTotalText.setText(total);
        productNoteText.setText(note);
    }

    public void showItems(ProductGridAdapter3 adapter,String price, String qty, String total, String discount) {
        itemList.setAdapter(adapter);
        itemNameText.setText(price);
        itemPriceText.setText(qty);
        itemQtyText.setText(total);
        itemTotalText.setText(discount);
    }

    public void showSummary(String orderNumber, String date, String status) {
        orderNumberText.setText(orderNumber);
        orderDateText.setText(date);
        orderStatusText.setText(status);
    }

    public void showPayment(String method, String amount, String discount) {
        paymentText.setText(method);
        amountText.setText(amount);
        discountText.setText(discount);
    }

    public void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
    }
    public void showContent() {
        loadingLayout.setVisibility(View.VISIBLE);
    }
    public void hideContent() {
        loadingLayout.setVisibility(View.GONE);
    }
    @Override
    public void hideErrorView() {
        // The error view is hidden first, and only then is the detail requested again.
        super.hideErrorView();
        presenter.reload();
    }

    void initViews() {
        titleText.setText(getString(R.string.title_order_detail));
        // getExtras() returns null when the intent has no extras, so this screen must be started
        // with an "order_number" extra, as FinishedOrderActivity's onOrderClick does.
        presenter.setOrderNumber(getIntent().getExtras().getString("order_number"));
        presenter.requestDetail();
    }

}
