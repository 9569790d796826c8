/*
 * Item click listener that forwards only the tapped row's position to onItemClick on the
 * activity's presenter. The parent, clicked view and row id arguments are not used.
 */
package com.belrenex.module.product.controller;

import android.view.View;
import android.widget.AdapterView;

class SearchProductListItemClickListener implements AdapterView.OnItemClickListener {
    final SearchProductListActivity activity;

    SearchProductListItemClickListener(SearchProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long l)
    {
        activity.presenter.onItemClick(position);
    }

}
