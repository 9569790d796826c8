/*
 * Loads more pages of the product list when the user pulls up from the end; pulling down does
 * nothing.
 */
package com.belrenex.module.product.logic;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final ProductListPresenter presenter;

	public PullRefreshListener(ProductListPresenter p) {
        presenter = p;
    }

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Only a page that exists is requested: on page 3 of 3 it stops the indicator and shows a
		// no-more-data toast instead.
		if (presenter.pageNumber < presenter.totalPages) {
			presenter.pageNumber++;
			presenter.requestProductList();
		} else {
			presenter.activity.onRefreshDone();
			NetUtils.showToast(presenter.activity.getString(R.string.no_more_data));
		}
	}
}
