/*
 * Item click listener that takes the tapped row's position and passes it to openDetail on the
 * activity's presenter. The parent, view and row id arguments are not used.
 */
package com.belrenex.module.product.controller;

import android.view.View;
import android.widget.AdapterView;

class ProductListItemClickListener implements AdapterView.OnItemClickListener {
    final ProductListActivity activity;

    ProductListItemClickListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long l)
    {
        activity.presenter.openDetail(position);
    }

}
