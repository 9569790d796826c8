package com.belrenex.module.product.controller;

import android.content.Intent;
import android.view.View;

// Contact row of the detail page: opens the pre-sale consultation screen.
class SaleRulesClickListener
        implements android.view.View.OnClickListener {

    final ProductDetailActivity activity;

    SaleRulesClickListener(ProductDetailActivity productdetailactivity) {
        activity = productdetailactivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ConsultBeforeBuyActivity.class));
    }
}
