/*
 * Lighting channel screen with a top banner pager, a column of four channel widgets, and a
 * SlidingTabStrip tied to positions in that column. initViews sizes the banner, asks LightingLogic
 * to load, then builds the column and tab wiring through initTabs. showBanners fills the banner
 * once data arrives.
 */
package com.belrenex.module.product.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belrenex.R;
import com.daniel.widget.SlidingTabStrip;
import com.belrenex.adapter.BannerAdapter;
import com.belrenex.adapter.LinkClickListener;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.logic.LightingLogic;
import com.belrenex.widget.EndlessViewPager;
import com.belrenex.widget.EndlessViewPagerCircleIndicator;
import com.belrenex.widget.ImageGrid12Widget;
import com.belrenex.widget.ImageGrid13Widget;
import com.belrenex.widget.ChannelTabThree;
import com.belrenex.widget.ChannelTabFour;
import com.belrenex.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class LightingActivity extends BaseActivity implements
		LinkClickListener {

	EndlessViewPager bannerPager;
	EndlessViewPagerCircleIndicator bannerIndicator;

	ObservableScrollView scrollView;
	EndlessViewPager featurePager;
	LinearLayout channelContainer;
	EndlessViewPagerCircleIndicator featureIndicator;

	LinearLayout tabsContainer;
	SlidingTabStrip tabStrip;

	LightingLogic presenter;

	private BannerAdapter adapter;
	private RelativeLayout.LayoutParams bannerLayoutParams;

	// Static accessor used by the tab listeners to compute scroll offsets.
	static int access$000(LightingActivity activity, int index) {
		return activity.computeTabOffset(index);
	}

	void initViews() {
		titleText.setText("灯饰频道");
		// Banner height is the screen width times a ratio stored as a string resource.
		bannerLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				(int) (MyApplication.getInstance().settings.getScreenWidth() * Float
						.parseFloat(getResources().getString(R.string.banner_ratio))));
		// With a screen width of 1080 and a ratio resource of 0.5 the height is 540. The int cast
		// truncates the product.
		bannerPager.setLayoutParams(bannerLayoutParams);
		adapter = new BannerAdapter(this, new ArrayList<>(), this);
		bannerPager.setAdapter(adapter);
		/* 设置动画 */
		bannerPager.setPageTransformer(true, new com.a.a.a.b_2());
		// Interval in milliseconds. It matters only after showBanners starts auto-scroll for two
		// or more banners.
		bannerPager.setInterval(2000L);
		bannerIndicator.setViewPager(bannerPager);

		presenter.loadLighting();

		// initTabs never reads its argument, so null is accepted.
		initTabs((List) null);
	}

	public void showBanners(List banners) {
		// An empty list leaves the adapter and indicator untouched. One banner hides the indicator
		// and stops looping and auto-scroll, and two or more enable both.
		if (banners.size() > 0) {
			adapter.updateData(banners);
			if (banners.size() == 1) {
				bannerIndicator.setVisibility(View.INVISIBLE);
				adapter.setLoop(false);
				bannerPager.stopAutoScroll();
			} else {
				bannerIndicator.setVisibility(View.VISIBLE);
				adapter.setLoop(true);
				bannerPager.startAutoScroll();
			}
		}
	}

	/**
	 * Repeated calls append another four widgets. A single LightingTabAdapter is shared by the
	 * click listener, the strip and the scroll listener.
	 */
	public void initTabs(List tabs) {
		ImageGrid12Widget widget1 = new ImageGrid12Widget(this);
		channelContainer.addView(widget1);
		ImageGrid13Widget widget2 = new ImageGrid13Widget(this);
		channelContainer.addView(widget2);
		ChannelTabThree widgetChannleTabThree = new ChannelTabThree(this);
		channelContainer.addView(widgetChannleTabThree);
		ChannelTabFour widgetChannleTabFour = new ChannelTabFour(this);
		channelContainer.addView(widgetChannleTabFour);

		final LightingTabAdapter adapter = new LightingTabAdapter(this);
		tabStrip.setOnTabClickListener(new LightingTabSelectListener(this,
				adapter));
		tabStrip.setTabProvider(adapter);
		scrollView.setOnScrollViewListener(new LightingScrollListener(this,
				adapter));
	}

	@Override
	public void showErrorView(String msg) {
		super.showErrorView(msg);
	}

	/**
	 * Adds the container top to the child's top and subtracts the strip height, e.g. 600 + 400 -
	 * 120 = 880. index must name an existing child, because getChildAt otherwise returns null.
	 */
	int computeTabOffset(int index) {
		int tabOffset = channelContainer.getTop()
				+ channelContainer.getChildAt(index).getTop()
				- tabStrip.getHeight();
		return tabOffset;
	}

	@Override
	public void onLinkClick(String target, String id) {
	}
}
