/*
 * Runnable that carries a ProductGridAdapter3 and four price strings to superShowItems on the
 * activity. Constructor and call use the same order, adapter, totalPrice, freight, discount,
 * payable, so swapped string arguments would silently swap the shown amounts.
 */
package com.belrenex.module.order.controller;

import com.belrenex.adapter.ProductGridAdapter3;

class OrderDetailProductTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    final ProductGridAdapter3 adapter;
    final String totalPrice, freight, discount, payable;
    
    OrderDetailProductTask(OrderDetailActivity_ activity, ProductGridAdapter3 adapter, String totalPrice,
                    String freight, String discount, String payable) {
        this.activity = activity;
        this.adapter = adapter;
        this.totalPrice = totalPrice;
        this.freight = freight;
        this.discount = discount;
        this.payable = payable;
    }

    @Override
    public void run() {
        activity.superShowItems(adapter, totalPrice, freight, discount, payable);
    }
    
}
