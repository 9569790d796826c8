/*
 * Shows orders loaded under the "payment" key in a pull-to-refresh list. initViews sets up an
 * OrderAdapter and the pull-down listener and issues the first load, and each pull-down issues the
 * same load again. showOrders takes a fetched batch, rebuilds the kept order list, toggles the
 * empty view and ends the refresh animation. Tapping an order or its secondary action opens
 * OrderDetailActivity_, and tapping a product opens ProductDetailActivity_. The primary action
 * shows a loading dialog and passes that order to the loader.
 */
package com.belrenex.module.order.controller;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.adapter.OrderActionListener;
import com.belrenex.adapter.OrderAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.order.logic.PaymentOrderListLoader;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PaymentOrderActivity extends BaseActivity
        implements OrderActionListener, PullToRefreshBase.OnRefreshListener2 {

    PullToRefreshListView listView;

    RelativeLayout emptyLayout;

    TextView emptyText;

    PaymentOrderListLoader loader;

    private OrderAdapter orderAdapter;
    /**
     * Kept across loads and handed whole to the adapter after each change.
     */
    private List orders = new ArrayList<>();

    /**
     * Starts true and is only ever set to true here, so showOrders clears the kept list before
     * adding each new batch.
     */
    private boolean reload = true;

    public void finishLoading(){
        hideLoading();
        listView.onRefreshComplete();
    }

    @Override
    public void onSecondaryAction(int id, String orderNum) {
        Intent intent = new Intent(this, OrderDetailActivity_.class);
        // Both this and onOrderClick open the detail screen under the "order_number" extra key.
        intent.putExtra("order_number", orderNum);
        startActivity(intent);
    }

    @Override
    public void onPrimaryAction(int id, String orderNum) {
        loadingDialog.show();
        loader.loadPaymentOrder(orderNum);
    }

    @Override
    public void onOrderClick(String sku) {
        Intent intent = new Intent(this, OrderDetailActivity_.class);
        intent.putExtra("order_number", sku);
        startActivity(intent);
    }

    @Override
    public void onStatusIconClick(String orderNum) {

    }

    @Override
    public void onProductClick(String ProductID) {
        Intent intent = new Intent(this, ProductDetailActivity_.class);
        intent.putExtra("sku", ProductID);
        startActivity(intent);
    }

    public void initViews() {
        titleText.setText("待收货订单");
        // The adapter starts empty and is filled by showOrders; the pending list passes 0 where
        // this one passes 1.
        orderAdapter = new OrderAdapter(this, new ArrayList<>(), 1, this);
        listView.setAdapter(orderAdapter);
        // Only pulling from the top is enabled, so onPullDownToRefresh is the refresh path and the
        // pull-up callback stays empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(this);
        // 加载listview刷新的数据
        loader.loadOrders("payment");
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // 下拉刷新
        reload = true;
        loader.loadOrders("payment");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // 不支持上拉加载
    }

    public void showOrders(List orderList) {
        hideLoading();
        if(reload) {
            orders.clear();
        }
        orders.addAll(orderList);

        // Decided on the kept list after merging. A reload returning 3 orders hides the empty
        // view, while one returning none shows it with its message.
        if(orders.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        }
        else {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("没有待收货的订单");
        }
        orderAdapter.updateOrders(orders);
        // Ends the pull-to-refresh animation whether or not any orders came back.
        listView.onRefreshComplete();
    }
}
