/*
 * Paged comment list for one product, chosen by the "sku" intent extra. Pulling down reloads page
 * 1, and pulling up asks for the next page until totalPages is reached. onCommentsLoaded replaces
 * the items on page 1 and appends on later pages.
 */
package com.belrenex.module.product.controller;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.belrenex.R;
import com.belrenex.adapter.CommentAdapter;
import com.belrenex.adapter.OnCommentFavoriteListener;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.product.logic.AssessDataLoader;
import com.belrenex.network.NetUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ProductAssessDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, OnCommentFavoriteListener {
	PullToRefreshListView listView;
	private CommentAdapter adapter;
	/**
	 * The adapter reads this same list, so it is cleared and appended in place and never replaced.
	 */
	private List comments = new ArrayList();
	private int pageIndex = 1;
	private int totalPages = 0;
	private String sku;
	
	LinearLayout emptyView;
	
	AssessDataLoader presenter;
	
	/**
	 * The totalPages from the latest response limits later pull-ups. An empty page shows emptyView
	 * but keeps the items already shown.
	 */
	public void onCommentsLoaded(int totalPages, List comments) {
		hideLoading();
		this.totalPages = totalPages;
		if (comments.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			listView.onRefreshComplete();
		} else {
			emptyView.setVisibility(View.GONE);
			if (pageIndex == 1) {
				this.comments.clear();
			}
			this.comments.addAll(comments);
			adapter.notifyDataSetChanged();
			listView.onRefreshComplete();
		}
	}

	// Pull down: reload from the first page.
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		pageIndex = 1;
		presenter.loadAssessList(sku, pageIndex+"");
	}

	// Pull up: load the next page if there is one.
	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// With totalPages 3 on page 3, the index rises to 4, a toast is shown and it drops back to
		// 3. Before any result totalPages is 0, so a first pull-up always stops here.
		pageIndex++;
		if (pageIndex > totalPages) {
			NetUtils.showToast("没有更多评论了哦");
			pageIndex --;
			// The refresh header is closed after a one second delay rather than at once.
			listView.postDelayed(new Runnable() {
				@Override
				public void run() {
					listView.onRefreshComplete();
				}
			}, 1000);
		} else {
			presenter.loadAssessList(sku, pageIndex+"");
		}
	}
	
	public void onLoadComplete(boolean more) {
		hideLoading();
	}

	void initViews() {
		titleText.setText(getString(R.string.product_assess_detail_title));
		sku = getIntent().getStringExtra("sku");
		
		adapter = new CommentAdapter(this, comments, this);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		presenter.loadAssessList(sku, pageIndex+"");
	}
	
	@Override
	public void onFavoriteClick(String commentId) {
		Log.e("commentId", commentId);
		presenter.loadCommentDetail(commentId);
	}
}
