/*
 * Shows a brand list with a letter index bar and opens a brand's gallery when a row is tapped.
 * loadBrands hands the fetch to brandService. showBrands takes the fetched list, fills the index
 * list, hides the loading overlay and attaches the row click handler.
 */
package com.belrenex.module.main.controller;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belrenex.adapter.LetterIndexAdapter;
import com.belrenex.module.main.logic.BrandService;
import com.belrenex.module.product.controller.BrandGalleryActivity_;
import com.zentavia.widget.listview.IndexableStickyHeaderListView;

import java.util.List;
import java.util.Map;

public class BrandListFragment extends Fragment {

    BrandService brandService;

    RelativeLayout loadingLayout;
    IndexableStickyHeaderListView brandIndexList;
    /**
     * Index bar labels: the 26 capital letters followed by '#'.
     */
    String indexLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    public void loadBrands() {
        brandService.loadBrands();
    }

    public void showBrands(final List brands) {
        brandIndexList.setIndexLetters(indexLetters);
        LetterIndexAdapter brandIndexAdapter = new LetterIndexAdapter(getActivity(), brands);
        brandIndexList.setAdapter(brandIndexAdapter);

        loadingLayout.setVisibility(View.GONE);

        brandIndexList.getStickyHeadersListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), BrandGalleryActivity_.class);
                // Each element of brands must be a Map<String, String>. The row position indexes
                // brands directly, and that entry's "brand_id" value is passed on as the extra.
                intent.putExtra("brand_id", ((Map<String, String>)brands.get(position)).get("brand_id"));
                startActivity(intent);
            }
        });
    }
}
