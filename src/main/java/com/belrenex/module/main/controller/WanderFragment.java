/*
 * Category screen that loads floor labels and builds one product tab per label inside a ViewPager
 * with a tab strip. setupViews styles the strip and requests the floors. showFloors, also reached
 * through updateFloors, creates the child fragments, each given its label in its arguments, and
 * hands them with the floors list to the pager adapter. restoreContent requests the floors again,
 * and showErrorView hides the pager before showing the error.
 */
package com.belrenex.module.main.controller;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.belrenex.R;
import com.belrenex.adapter.LazyFragmentPagerAdapter;
import com.belrenex.common.BaseViewFragment;
import com.belrenex.module.main.logic.WanderService;
import com.belrenex.network.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class WanderFragment extends BaseViewFragment {
	private LazyFragmentPagerAdapter pagerAdapter;
	private List fragments = new ArrayList();

	ViewPager viewPager;
	PagerSlidingTabStrip tabStrip;
	
	WanderService service;
	
	@Override
	public void restoreContent() {
		super.restoreContent();
		service.loadFloors();
	}

	void setupViews() {
		titleView.setText(getString(R.string.label_title_category));
		// The tab text size is converted from 16 sp to pixels before it is set.
		tabStrip.setTextSize(NetUtils.spToPx(getActivity(), 16.0F));
		tabStrip.setTypeface(Typeface.DEFAULT, 0);
		tabStrip.setTextColorResource(R.color.title_textcolor);
		service.loadFloors();
	}
	
	void showFloors(List labels, List floors) {
		// A fresh list on each call, so reloading floors replaces the earlier tabs rather than
		// adding to them.
		fragments = new ArrayList();
		for (int i = 0; i < labels.size(); i++) {
			// LazyTabFragment is the concrete child that binds its own views; labels[i] goes into
			// its arguments for setupViews to read.
			WanderChildFragment wanderChildFragment = new LazyTabFragment();
			Bundle args = new Bundle();
			args.putString("label", (String) labels.get(i));
			wanderChildFragment.setArguments(args);
			fragments.add(wanderChildFragment);
		}
		pagerAdapter = new LazyFragmentPagerAdapter(getChildFragmentManager(), floors,
				fragments);
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager);
		viewPager.setVisibility(View.VISIBLE);
		hideLoading();
	}

	public LazyFragmentPagerAdapter getChildAdapter() {
		return pagerAdapter;
	}

	public void updateFloors(List labels, List floors) {
		showFloors(labels, floors);
	}

	@Override
	public void showErrorView(String message) {
		// INVISIBLE keeps the pager's layout space while the error view is shown.
		viewPager.setVisibility(View.INVISIBLE);
		super.showErrorView(message);
	}

}
