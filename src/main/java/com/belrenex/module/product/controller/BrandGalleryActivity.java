/*
 * Brand gallery screen that lists a brand's products page by page under a banner pager, with
 * sorting and an optional category filter popup. Four pieces of state drive every call to
 * brandService.loadBrandGallery: brandId from the intent, categoryId, pageNumber and sortOrder.
 * Each control changes one of them and sends the request again. Results return through
 * onProductsLoaded, which replaces the list on page 1 and appends otherwise, so any action that
 * restarts the list sets pageNumber to 1 first. Pulling down restarts; pulling up fetches the next
 * page.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.a.PagerTransformer;
import com.belrenex.R;
import com.belrenex.adapter.BannerAdapter;
import com.belrenex.adapter.LinkClickListener;
import com.belrenex.adapter.OnSelectListener;
import com.belrenex.adapter.SelectListAdapter;
import com.belrenex.adapter.WanderItemActionListener;
import com.belrenex.adapter.WanderProductAdapter;
import com.belrenex.common.AppSettings;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.logic.BrandGalleryLogic;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.EndlessViewPager;
import com.belrenex.widget.EndlessViewPagerCircleIndicator;
import com.belrenex.widget.ListViewForScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrandGalleryActivity extends BaseActivity implements WanderItemActionListener, LinkClickListener, OnSelectListener,
   PullToRefreshBase.OnRefreshListener2 {
   HorizontalScrollView filterScroll;
   PullToRefreshScrollView refreshScroll;
   EndlessViewPagerCircleIndicator bannerIndicator;
   ListViewForScrollView productList;
   EndlessViewPager bannerPager;
   RadioGroup sortGroup;
   RelativeLayout headerLayout;
   RadioButton priceSortButton;
   TextView brandTitle;
   RelativeLayout emptyLayout;
   BrandGalleryLogic brandService;
   private BannerAdapter bannerAdapter;
   private WanderProductAdapter productAdapter;
   private RelativeLayout.LayoutParams bannerParams;
   /**
    * True only when the first load returned more than one category. It guards the use of
    * filterPopup, which is null otherwise.
    */
   private boolean hasFilter;
   private PopupWindow filterPopup;
   private View filterView;
   private SelectListAdapter categoryAdapter;
   /**
    * HashMaps keyed "select" and "category_id", set once on the first load.
    */
   private List categories;
   private ListView filterList;
   private List products = new ArrayList();
   private String brandId = "";
   private String categoryId = "";
   /**
    * Cleared by the first onProductsLoaded, so the title, header and filter popup are set up only
    * once.
    */
   private boolean firstLoad = true;
   private int pageNumber = 1;
   /**
    * Sort code sent as a string: "0" default, "1" sales, and "2" and "3" the two price orders that
    * toggleSort switches between.
    */
   private String sortOrder = "0";
   private int pageOffset = 0;


   @Override
   public void onItemSelected(int position) {
      // After this loop only the picked row carries "true".
      for(int i = 0; i < this.categories.size(); ++i) {
         ((HashMap)this.categories.get(i)).put("select", "false");
      }

      ((HashMap)this.categories.get(position)).put("select", "true");
      this.categoryAdapter.notifyDataSetChanged();
      this.filterPopup.dismiss();
      this.loadingDialog.show();
      this.categoryId = (String)((HashMap)this.categories.get(position)).get("category_id");
      // Picking a category restarts paging, so onProductsLoaded replaces the list instead of
      // appending to it.
      this.pageNumber = 1;
      this.brandService.loadBrandGallery(this.brandId, this.categoryId, "" + this.pageNumber, this.sortOrder);
   }

   @Override
   public void onPullDownToRefresh(PullToRefreshBase refreshView) {
      this.pageNumber = 1;
      this.brandService.loadBrandGallery(this.brandId, this.categoryId, "" + this.pageNumber, this.sortOrder);
   }

   @Override
   public void onLinkClick(String code, String type) {}

   public void onProductsLoaded(String title, List brands, List prices, List products, List categories) {
      // The title and categories are taken from the first response only; later pages ignore them.
      if(this.firstLoad) {
         this.brandTitle.setText(title);
         this.headerLayout.setVisibility(View.GONE);
         this.categories = categories;
         this.initFilterPopup(this.categories);
         this.firstLoad = false;
      }

      this.emptyLayout.setVisibility(View.GONE);
      // Page 1 replaces the list. After two pull-ups pageNumber is 3, and the new products are
      // appended after the first two pages.
      if(this.pageNumber == 1) {
         this.products.clear();
      }

      this.products.addAll(products);
      this.productAdapter.notifyDataSetChanged();
      this.hideLoading();
      // Ends the pull-to-refresh animation in either direction.
      this.refreshScroll.onRefreshComplete();
   }

   public void initFilterPopup(List list) {
      // One category or none gives no filter; tapping the filter button then only shows a toast.
      if(list.size() > 1) {
         this.hasFilter = true;
         this.filterView = LayoutInflater.from(this).inflate(R.layout.popup_brandgalley_filter, null);
         this.filterList = (ListView)this.filterView.findViewById(R.id.listview);
         this.categoryAdapter = new SelectListAdapter(this, list, this);
         this.filterList.setAdapter(this.categoryAdapter);
         // -1 is MATCH_PARENT for both width and height. The popup is focusable, and a background
         // drawable is set so that outside touches can dismiss it.
         this.filterPopup = new PopupWindow(this.filterView, -1, -1, true);
         this.filterPopup.setOutsideTouchable(true);
         this.filterPopup.setBackgroundDrawable(new BitmapDrawable());
      } else {
         this.hasFilter = false;
      }
   }

   @Override
   public void onPullUpToRefresh(PullToRefreshBase refreshView) {
      // Advances before the request, so pageNumber already names the page that onProductsLoaded
      // will append.
      ++this.pageNumber;
      this.brandService.loadBrandGallery(this.brandId, this.categoryId, "" + this.pageNumber, this.sortOrder);
   }

   @Override
   public void onProductSelected(String sku) {
      Intent intent = new Intent(this, ProductDetailActivity_.class);
      intent.putExtra("sku", sku);
      this.startActivity(intent);
   }

   @Override
   public void onProductActionClicked(String sku) {
      this.brandService.addToCart(sku, "1");
   }

   public void initData() {
      this.titleText.setText("品牌馆");
      this.productList.setFocusable(false);
      this.refreshScroll.setOnRefreshListener(this);
      this.refreshScroll.setMode(PullToRefreshBase.Mode.BOTH);
      AppSettings settings = MyApplication.getInstance().settings;
      String bannerRatio = this.getResources().getString(R.string.banner_ratio);
      // Banner height follows screen width. A 1080-pixel width with a ratio string of "0.5" gives
      // a height of 540.
      int bannerHeight = (int)(settings.getScreenWidth() * Float.parseFloat(bannerRatio));
      this.bannerParams = new RelativeLayout.LayoutParams(-1, bannerHeight);
      this.bannerAdapter = new BannerAdapter(this, new ArrayList(), this);
      this.bannerPager.setLayoutParams(this.bannerParams);
      this.bannerPager.setAdapter(this.bannerAdapter);
      this.bannerPager.setPageTransformer(true, new PagerTransformer());
      this.bannerPager.setInterval(2000L);
      this.bannerIndicator.setViewPager(this.bannerPager);
      this.productAdapter = new WanderProductAdapter(this, this.products, this);
      this.productList.setAdapter(this.productAdapter);
      // brandId must be set before the first request, which asks for page 1 with the empty
      // category id and sort "0".
      this.brandId = this.getIntent().getStringExtra("brand_id");
      this.brandService.loadBrandGallery(this.brandId, this.categoryId, "" + this.pageNumber, this.sortOrder);
   }

   public void reloadProducts() {
      this.hideLoading();
   }

   void toggleSort() {
      // Price sort alternates between "2" and "3"; from "0" or "1" it starts at "2". From default,
      // one tap gives "2" with the down arrow, the next gives "3" with the up arrow, and the next
      // returns to "2".
      if(this.sortOrder.equals("2")) {
         RadioButton sortButton = this.priceSortButton;
         sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_price_up, 0);
         this.sortOrder = "3";
      } else if(this.sortOrder.equals("3")) {
         RadioButton sortButton = this.priceSortButton;
         sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_price_down, 0);
         this.sortOrder = "2";
      } else {
         this.sortOrder = "2";
         RadioButton sortButton = this.priceSortButton;
         sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_price_down, 0);
      }

      this.pageNumber = 1;
      this.loadingDialog.show();
      this.brandService.loadBrandGallery(this.brandId, this.categoryId, "" + this.pageNumber, this.sortOrder);
   }

   void sortByDefault() {
      this.sortOrder = "0";
      this.pageNumber = 1;
      this.loadingDialog.show();
      this.brandService.loadBrandGallery(this.brandId, this.categoryId, "" + this.pageNumber, this.sortOrder);
   }

   void sortBySales() {
      this.sortOrder = "1";
      this.pageNumber = 1;
      this.loadingDialog.show();
      this.brandService.loadBrandGallery(this.brandId, this.categoryId, "" + this.pageNumber, this.sortOrder);
   }

   public void onClick(View view) {
      switch(view.getId()) {
      case R.id.rb_is_discount:
         // Only the filter button is handled; the popup opens below it when categories exist.
         if(this.hasFilter) {
            this.filterPopup.showAsDropDown(view);
            return;
         }

         NetUtils.showToast("暂无筛选的选项");
         return;
      default:
      }
   }
}
