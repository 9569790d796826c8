/*
 * Shows product search results in a pull-to-refresh list, with sorting, a filter popup and a badge
 * on the filter icon, and hands data work to the presenter. initViews binds the list and empty
 * view to the presenter, sets an empty brand and category plus the keyword from the launching
 * intent, then loads the first page and the filter data. showFilters builds the popup that
 * showFilter displays, and the filter adapter reports chosen values back through setAttrValues.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.belrenex.R;
import com.belrenex.adapter.FilterAdapter;
import com.belrenex.adapter.ProductListView;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.product.logic.SearchProductListLogic;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.AnimatedExpandableListView;
import com.belrenex.widget.BadgeView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class SearchProductListActivity extends BaseActivity implements
		ProductListView {

	SearchProductListLogic presenter;

	ImageView filterIcon;

	public ImageView sortIcon;

	RadioButton sortButton;

	public PullToRefreshListView resultList;

	RadioButton priceSortButton;

	LinearLayout filterLayout;

	private BadgeView badgeView;

	private boolean hasFilters = true;

	private View filterView;
	private AnimatedExpandableListView filterList;
	private PopupWindow filterPopup;

	public void showFilters(List categories) {

		// An empty list makes showFilter show a toast instead of the popup, although the popup is
		// still built.
		hasFilters = categories.size() > 0;

		filterView = LayoutInflater.from(this).inflate(
				R.layout.product_filter_view, null);
		filterList = (AnimatedExpandableListView) filterView
				.findViewById(R.id.product_filter_list);

		FilterAdapter adapter = new FilterAdapter(SearchProductListActivity.this,
				categories, this);
		filterList.setAdapter(adapter);
		filterPopup = new PopupWindow(filterView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		filterPopup.setOutsideTouchable(true);
		// PopupWindow needs a background drawable for outside touches to dismiss it.
		filterPopup.setBackgroundDrawable(new BitmapDrawable());
	}

	@Override
	public void setAttrValues(String[] results) {

		// Needs showFilters to have run first, since filterPopup is created there.
		filterPopup.dismiss();
		loadingDialog.show();
		presenter.setFilters(results);
	}

	@Override
	public void hideErrorView() {

		super.hideErrorView();
		presenter.refreshEmptyState();
	}

	void initViews() {

		resultList.setOnItemClickListener(new SearchProductListItemClickListener(
				this));

		titleText.setText(getString(R.string.search_result));
		filterIcon.setVisibility(View.VISIBLE);
		sortIcon.setVisibility(View.VISIBLE);

		badgeView = new BadgeView(this, filterIcon);
		// 加载数字显示器
		badgeView.setTextSize(12);
		badgeView.hide();
		badgeView.setText("0");

		presenter.setEmptyView(filterLayout);
		presenter.bindListView(resultList);
		presenter.setBrand("");
		presenter.setCategory("");
		// The launching intent must carry extras with a keyword entry, as
		// SearchProductActivity.search sets.
		presenter.setQuery(getIntent().getExtras().getString("keyword"));
		presenter.loadPage();
		presenter.loadBrandsAndCategories();
	}

	public void showLoading() {
		loadingDialog.show();
	}

	public void scrollToTop() {
		resultList.onRefreshComplete();
		// Scrolls by a quarter of the screen height over 1000 ms; with a 1920-pixel screen that is
		// 480 pixels.
		resultList.getRefreshableView().smoothScrollBy(
				MyApplication.getInstance().settings.getScreenHeight()
						/ 4, 1000);
	}

	// 刷新
	public void refresh() {

		hideLoading();
		// The flag is stored in shared settings before brands and categories are reloaded.
		MyApplication.getInstance().settings.setNeedRefresh(true);
		presenter.loadBrandsAndCategories();
	}

	public BadgeView getBadge() {
		return badgeView;
	}

	void sortByPrice() {

		// The sort string goes to the presenter as given; sortDefault passes an empty string
		// instead, with the same button.
		presenter.sortBy("price asc", priceSortButton);
	}

	void sortDefault() {

		presenter.sortBy("", priceSortButton);
	}

	void showFilter() {

		if (hasFilters && filterPopup != null) {
			filterPopup.showAsDropDown(findViewById(R.id.statement));
		} else {
			NetUtils.showToast("暂无筛选的选项");
		}
	}

	void goHome() {
		Intent newIntent = new Intent(SearchProductListActivity.this,
				MainActivity_.class);
		MyApplication.getInstance().settings.setCurrentTab(3);
		startActivity(newIntent);
	}

	void clearResults() {
		presenter.toggleView();
	}
}
