/*
 * Shows a section's products as a paged carousel with three items per page, plus a circle page
 * indicator, and opens the product detail screen when an item is clicked. initViews sets up the
 * pager with an empty ProductPagerAdapter, links the indicator to it and registers both with the
 * MainActivity sliding menu. bindSection then splits the items into pages, hands them to the
 * adapter and sets the pager's height from the first page's measured height.
 */
package com.belrenex.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.ProductClickListener;
import com.belrenex.adapter.ProductPagerAdapter;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.module.main.model.ProductOption;
import com.belrenex.module.product.controller.ProductDetailActivity_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductCarouselView extends HomeBaseView implements ProductClickListener {

    private EndlessViewPager pager;
    private EndlessViewPagerCircleIndicator pageIndicator;
    private LinearLayout.LayoutParams pagerLayoutParams;

    private ProductPagerAdapter pagerAdapter;
    /**
     * Reused across binds; bindSection clears it before rebuilding the pages.
     */
    private List<List<HashMap<String, String>>> pages = new ArrayList<List<HashMap<String, String>>>();;

    public ProductCarouselView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.product_three_carousel, this);
        initViews();
    }

    @Override
    protected void initViews() {
        // The context must be a MainActivity, because the last two steps cast it to register the
        // pager and indicator with its sliding menu.
        pager = (EndlessViewPager) findViewById(R.id.pager);
        pageIndicator = (EndlessViewPagerCircleIndicator) findViewById(R.id.page);
        // The adapter starts with no pages; bindSection supplies them through setPages.
        pagerAdapter = new ProductPagerAdapter(context, new ArrayList<List<HashMap<String, String>>>(), this);
        pager.setAdapter(pagerAdapter);
        pager.setPageTransformer(true, new com.a.a.a.b_2());
        // Indicator radius is the screen width divided by 96 in integer math, so 1080 gives 11.
        pageIndicator.setRadius(MyApplication.getInstance().settings.getScreenWidth()/96);
        pageIndicator.setViewPager(pager);
        ((MainActivity)context).getSlidingMenu().addIgnoredView(pager);
        ((MainActivity)context).getSlidingMenu().addIgnoredView(pageIndicator);
    }

    @Override
    protected void bindSection(ProductOption section) {
        ((TextView) findViewById(R.id.title)).setText(section.getName());

        pages.clear();
        List<HashMap<String, String>> products = section.getItems();

        // Both branches give the item count rounded down to a multiple of 3: 7 items give 6, 9
        // give 9 and 2 give 0.
        int size = products.size() % 3 == 0 ? products.size() : products.size() / 3 * 3;
        List<HashMap<String, String>> page = null;
        // A new page opens at every index divisible by 3 and is stored after its third item, so
        // indexes 0 to 5 become two pages.
        for(int i=0;i<size;i++) {
            if ((i) %3 == 0) {
                page = new ArrayList<HashMap<String, String>>();
            }
            page.add(products.get(i));
            if ((i) % 3 == 2) {
                pages.add(page);
            }
        }
        // Items left after the last full page form one shorter page: 7 items end with a page
        // holding only item 6, and 2 items give a single page of 2.
        if (products.size() > size) {
            page = new ArrayList<HashMap<String, String>>();
            for(int i=size;i<products.size();i++) {
                page.add(products.get(i));
            }
            pages.add(page);
        }
        // A single page hides the indicator.
        if (pages.size() == 1) {
            pageIndicator.setVisibility(View.GONE);
        }

        pagerAdapter.setPages(pages);

        // Pager height is determined by one of it's child view.
        View view = pagerAdapter.getView(0, null, null);
        // measure(0, 0) passes UNSPECIFIED specs, so the first page's view reports its natural
        // height, which is then fixed as the pager's height.
        view.measure(0, 0);
        pagerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, view.getMeasuredHeight());
        pager.setLayoutParams(pagerLayoutParams);
    }

    @Override
    public void onProductClicked(String sku) {
        // Passes the clicked sku to ProductDetailActivity_ in the "sku" extra.
        Intent intent = new Intent(context, ProductDetailActivity_.class);
        intent.putExtra("sku", sku);
        context.startActivity(intent);
    }
}
