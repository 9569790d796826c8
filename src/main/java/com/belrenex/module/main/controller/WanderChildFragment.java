/*
 * One tab of paged product listings with pull-to-refresh in both directions and add-to-cart.
 * setupViews reads the category id from the fragment tag and the label from the arguments, wires
 * the list and adapter, and requests page 1. Pulling down resets to page 1, pulling up advances
 * page, and showProducts merges each result into the shared products list. Adding to cart shows
 * loadingDialog; onDataLoaded hides it and records the cart change. listView and service must be
 * set before setupViews runs.
 */
package com.belrenex.module.main.controller;

import android.content.Intent;
import android.widget.ListView;

import com.belrenex.adapter.WanderItemActionListener;
import com.belrenex.adapter.WanderProductAdapter;
import com.belrenex.common.BaseViewFragment;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.logic.WanderChildService;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.network.NetUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class WanderChildFragment extends BaseViewFragment implements WanderItemActionListener, PullToRefreshBase.OnRefreshListener2<ListView> {
	private String categoryId = "";
	private String label = "";
	private int page = 1;
	
	private WanderProductAdapter adapter;
	private List products = new ArrayList();
	
	PullToRefreshListView listView;
	
	WanderChildService service;
	
	void setupViews() {
		categoryId = getTag();
		// getArguments must not be null here; WanderFragment puts the label into each child's
		// arguments.
		label = getArguments().getString("label");
		
		listView.setOnRefreshListener(this);
		// BOTH enables both callbacks: pulling down reloads page 1 and pulling up fetches the next
		// page.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		
		adapter = new WanderProductAdapter(getActivity(), products, this);
		listView.setAdapter(adapter);
		// The page number is sent as a string, for example "1" on the first load.
		service.loadProducts(categoryId, label, page + "");
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		service.loadProducts(categoryId, label, page + "");
	}

	public void showProducts(List products) {
		// An empty result still runs the rest of the method, so the refresh indicator and the
		// loading view are cleared.
		if (products.size() == 0) {
			NetUtils.showToast("暂时没有更多了哦");
		}
		// A first page replaces whatever was shown before.
		if (page == 1) {
			this.products.clear();
		}
		this.products.addAll(products);
		adapter.notifyDataSetChanged();
		listView.onRefreshComplete();
		// After a later page, scrolls down by a quarter of the screen height over 1000 ms, for
		// example 480 for a height of 1920.
		if (page > 1) {
			listView.getRefreshableView().smoothScrollBy(
					MyApplication.getInstance().settings.getScreenHeight() / 4, 1000);
		}
		hideLoading();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// page advances before the request, so the following showProducts sees page greater than 1
		// and appends instead of replacing.
		page++;
		service.loadProducts(categoryId, label, page + "");
	}
	
	@Override
	public void onProductSelected(String sku) {
		Intent intent = new Intent(getActivity(), ProductDetailActivity_.class);
		intent.putExtra("sku", sku);
		getActivity().startActivity(intent);
	}
	
	@Override
	public void onProductActionClicked(String product) {
		loadingDialog.show();
		service.addToCart(product, "1");
	}
	
	public void onDataLoaded(boolean success) {
		loadingDialog.hide();
		// Only a successful add marks the cart as changed and updates the badge; the cast requires
		// the host activity to be a MainActivity.
		if (success) {
			MyApplication.getInstance().settings.setCartChanged(true);
			((MainActivity) getActivity()).setBadgeNumber(1);
		}
	}

}
