/*
 * When the popup window is dismissed, starts the activity's fade-out animation on dialogLayout and
 * then sets that layout to GONE.
 */
package com.belrenex.module.product.controller;

import android.view.View;
import android.widget.PopupWindow;

class ProductDetailPopupDismissListener implements PopupWindow.OnDismissListener {

    final ProductDetailActivity activity;

    ProductDetailPopupDismissListener(ProductDetailActivity productdetailactivity) {
        activity = productdetailactivity;
    }

    @Override
    public void onDismiss() {
        activity.dialogLayout.startAnimation(activity.fadeOutAnimation);
        activity.dialogLayout.setVisibility(View.GONE);
    }
}
