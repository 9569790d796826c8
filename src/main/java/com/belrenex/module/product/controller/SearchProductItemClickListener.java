/*
 * Item click listener that starts SearchProductListActivity_ with the history entry at the tapped
 * position, then finishes the current search activity.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchProductItemClickListener implements AdapterView.OnItemClickListener {
    final SearchProductActivity activity;

    SearchProductItemClickListener(SearchProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long l)
    {
        Intent intent = new Intent(activity, SearchProductListActivity_.class);
        // The position indexes activity.history directly, so a position outside the array throws.
        // The entry is sent under the extra key "keyword".
        intent.putExtra("keyword", activity.history[position]);
        activity.startActivity(intent);
        activity.finish();
    }

}
