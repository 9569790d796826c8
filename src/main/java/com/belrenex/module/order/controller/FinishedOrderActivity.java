/*
 * Lists the user's finished orders in a pull-to-refresh list and sends taps on them to other
 * screens. initViews sets up the adapter and asks the loader for orders with the key "finished". A
 * pull from the top repeats that request, and the results come back through showOrders. Tapping an
 * order, its primary action or a product starts a new activity and passes the order number or SKU
 * as an intent extra.
 */
package com.belrenex.module.order.controller;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.adapter.OrderActionListener;
import com.belrenex.adapter.OrderAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.order.logic.FinishedOrderListLoader;
import com.belrenex.module.product.controller.AssessActivity_;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FinishedOrderActivity extends BaseActivity implements OrderActionListener, PullToRefreshBase.OnRefreshListener2 {
    PullToRefreshListView orderListView;
    RelativeLayout emptyLayout;
    TextView emptyText;
    FinishedOrderListLoader orderLogic;

    private OrderAdapter adapter;
    private List orders = new ArrayList();
    /**
     * This field is private and is only ever set to true, so every showOrders call replaces the
     * held orders instead of appending to them.
     */
    private boolean refreshing = true;

    @Override
    public void onPrimaryAction(int position, String orderNumber) {
        Intent intent = new Intent(FinishedOrderActivity.this, AssessActivity_.class);
        intent.putExtra("order_number", orderNumber);
        startActivity(intent);
    }

    @Override
    public void onSecondaryAction(int position, String orderNumber) {

    }

    @Override
    public void onProductClick(String sku) {
        Intent intent = new Intent(FinishedOrderActivity.this, ProductDetailActivity_.class);
        intent.putExtra("sku", sku);
        startActivity(intent);
    }

    @Override
    public void onStatusIconClick(String status) {

    }

    @Override
    public void onOrderClick(String orderNumber) {
        Intent intent = new Intent(FinishedOrderActivity.this, OrderDetailActivity_.class);
        // OrderDetailActivity reads this "order_number" extra in its initViews and cannot start
        // without it.
        intent.putExtra("order_number", orderNumber);
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        orderLogic.loadOrders("finished");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    public void showOrders(List orders) {
        hideLoading();
        if (refreshing)
            this.orders.clear();
        this.orders.addAll(orders);
        // The empty message is written only when the list is empty; a non-empty result just hides
        // the layout.
        if (this.orders.size() > 0)
            emptyLayout.setVisibility(View.GONE);
        else {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("没有待评价的订单");
        }
        adapter.updateOrders(this.orders);
        // Called on every result, so the refresh indicator is released after both the first load
        // and a pull.
        orderListView.onRefreshComplete();
    }

    public void initViews() {
        titleText.setText("待评价订单");
        adapter = new OrderAdapter(this, new ArrayList(), 2, this);
        orderListView.setAdapter(adapter);
        // Only pulls from the start are enabled, so the list does not trigger onPullUpToRefresh,
        // which is left empty.
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        orderListView.setOnRefreshListener(this);
        orderLogic.loadOrders("finished");
     }

}
