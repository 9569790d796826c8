/*
 * Runnable that captures every field of an order submission, contact, address, prices, goods and
 * coupon lists, invoice title and remark, and on run forwards them to the static access$200 with
 * the activity.
 */
package com.belrenex.module.order.controller;

import java.util.List;

class SubmitOrderCommitTask implements Runnable {
    
    final SubmitOrderActivity_ activity;
    final String consignee, address, freight;
    final String telephone, totalPrice, payable;
    final List goods, coupons;
    final String invoiceTitle, remark;
    
    SubmitOrderCommitTask(SubmitOrderActivity_ activity, String consignee, String telephone, String address,
                    String totalPrice, String freight, String payable, List goods, List coupons,
                    String invoiceTitle, String remark) {
        this.activity = activity;
        this.consignee = consignee;
        this.telephone = telephone;
        this.address = address;
        this.totalPrice = totalPrice;
        this.freight = freight;
        this.payable = payable;
        this.goods = goods;
        this.coupons = coupons;
        this.invoiceTitle = invoiceTitle;
        this.remark = remark;
    }

    @Override
    public void run() {
        // Arguments go out in constructor parameter order, not field order; most are plain
        // strings, so a swapped position would not be caught by the compiler.
        SubmitOrderActivity_.access$200(activity, consignee, telephone, address, totalPrice, freight, payable, goods, coupons,
                invoiceTitle, remark);
    }
    
}
