/*
 * Flash-sale screen showing a header image, the current sale term, a column of sale item views, a
 * paired product list and a product grid switched by four tabs. setupView loads the header image
 * and asks the presenter for goods, which come back through showHomeData or showErrorView. Product
 * taps open the detail screen with the sku. Buy and cart actions show the loading dialog and call
 * the presenter, which reports back through onDataLoaded. Each showHomeData builds fresh adapters,
 * and onTabChecked only swaps which one the grid shows.
 */
package com.belrenex.module.main.controller;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belrenex.R;
import com.belrenex.adapter.PairedProductAdapter;
import com.belrenex.adapter.ProductActionCallback;
import com.belrenex.adapter.ProductListAdapter;
import com.belrenex.adapter.SkuClickCallback;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.BaseViewFragment;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.logic.FlashSaleLogic;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.widget.CountdownCallback;
import com.belrenex.widget.FlashSaleCallback;
import com.belrenex.widget.FlashSaleItemView;
import com.belrenex.widget.GridViewOfNoScroll;
import com.belrenex.widget.ListViewForScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseViewFragment implements SkuClickCallback, ProductActionCallback, FlashSaleCallback,
        CountdownCallback, PullToRefreshBase.OnRefreshListener2 {

    PullToRefreshScrollView scrollView;

    LinearLayout container;

    ListViewForScrollView listView;

    GridViewOfNoScroll gridView;

    ImageView imageView;

    TextView titleText;

    RadioButton tabButton1;

    RadioButton tabButton2;

    RadioButton tabButton3;

    RadioButton tabButton4;

    FlashSaleLogic presenter;

    /**
     * This and the four grid adapters stay null until the first showHomeData call builds them.
     */
    private PairedProductAdapter listAdapter;
    private ProductListAdapter gridAdapter1;
    private ProductListAdapter gridAdapter2;
    private ProductListAdapter gridAdapter3;
    private ProductListAdapter gridAdapter4;

    @Override
    public void hideLoading() {
        super.hideLoading();
        scrollView.onRefreshComplete();
    }

    @Override
    public void restoreContent() {
        super.restoreContent();
        scrollView.setVisibility(View.VISIBLE);
        presenter.fetchFlashSaleGoods();
    }

    /**
     * 初始化视图
     */
    void setupView() {
        titleView.setText(getResources().getString(R.string.title_flash_sale));
        scrollView.setOnRefreshListener(this);
        ImageLoader.getInstance().displayImage(ApiUrls.bannerImageUrl,
                imageView,
                MyApplication.getInstance().settings.noCacheOptions);
        presenter.fetchFlashSaleGoods();
    }

    /**
     * This runs for a button being unchecked as well as checked, and only the checked call acts.
     * Its id picks which of the four adapters the grid shows; any other id does nothing.
     */
    public void onTabChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb1:
                    gridView.setAdapter(gridAdapter1);
                    break;
                case R.id.rb2:
                    gridView.setAdapter(gridAdapter2);
                    break;
                case R.id.rb3:
                    gridView.setAdapter(gridAdapter3);
                    break;
                case R.id.rb4:
                    gridView.setAdapter(gridAdapter4);
                    break;
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        presenter.fetchFlashSaleGoods();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onSkuClick(String sku) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity_.class);
        intent.putExtra("sku", sku);
        startActivity(intent);
    }

    @Override
    public void onBuy(String sku, String qty) {
        loadingDialog.show();
        presenter.addToCart(sku, qty);
    }

    @Override
    public void onCartClick(String sku) {
        loadingDialog.show();
        // A cart tap always adds quantity "1", while onBuy passes the caller's quantity.
        presenter.addToCart(sku, "1");
    }

    @Override
    public void onDetailClick(String sku) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity_.class);
        intent.putExtra("sku", sku);
        startActivity(intent);
    }

    @Override
    public void onProductClick(String sku) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity_.class);
        intent.putExtra("sku", sku);
        startActivity(intent);
    }

    /**
     * Handles the add-to-cart result. The dialog is hidden either way. On success the cart is
     * flagged as changed and the main activity's badge is set to the fixed value 1.
     */
    public void onDataLoaded(boolean success) {
        loadingDialog.hide();
        if (success) {
            MyApplication.getInstance().settings.setCartChanged(true);
            ((MainActivity) getActivity()).setBadgeNumber(1);
        }
    }

    @Override
    public void showErrorView(String message) {
        scrollView.setVisibility(View.INVISIBLE);
        super.showErrorView(message);
    }

    public void showHomeData(String data_title, List<HashMap<String, Object>> banners,
                             List<HashMap<String, Object>> items1, List<String> titles,
                             List<HashMap<String, Object>> items2, List<HashMap<String, Object>> items3,
                             List<HashMap<String, Object>> items4, List<HashMap<String, Object>> items5) {
        // The refresh ends first, so the spinner stops even if a later step throws.
        scrollView.onRefreshComplete();
        titleText.setText(data_title);

        // Sale item views are rebuilt from scratch, each bound to one map with this fragment as
        // both of its callbacks.
        container.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            FlashSaleItemView itemView = new FlashSaleItemView(getActivity(), this, this);
            itemView.bindData(banners.get(i));
            container.addView(itemView);
        }

        // Pads the caller's own list with empty-sku entries until its size is even and at least
        // two. For example, size 3 becomes 4, and size 0 becomes 1 and then 2.
        while (items1.size() == 0 || items1.size() % 2 != 0) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("sku", "");
            items1.add(data);
        }
        listAdapter = new PairedProductAdapter(getActivity(), items1, this);
        listView.setAdapter(listAdapter);

        // With fewer than four titles, the tabs before the first missing index get new text, later
        // tabs keep their old text, and the exception is only logged.
        try {
            tabButton1.setText(titles.get(0));
            tabButton2.setText(titles.get(1));
            tabButton3.setText(titles.get(2));
            tabButton4.setText(titles.get(3));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        gridAdapter1 = new ProductListAdapter(getActivity(), items2, this);
        gridAdapter2 = new ProductListAdapter(getActivity(), items3, this);
        gridAdapter3 = new ProductListAdapter(getActivity(), items4, this);
        gridAdapter4 = new ProductListAdapter(getActivity(), items5, this);
        // The tab checked before the reload stays selected; when none of tabs two to four is
        // checked, the first adapter is used.
        gridView.setAdapter(tabButton2.isChecked() ? gridAdapter2 : tabButton3.isChecked() ? gridAdapter3
                : tabButton4.isChecked() ? gridAdapter4 : gridAdapter1);

        // Loading is cleared only when there is at least one sale item; the refresh animation was
        // already ended above.
        if (banners.size() > 0) {
            hideLoading();
        }
    }

    @Override
    public void onCountdownStateChanged(int state) {
        scrollView.onRefreshComplete();
    }

}
