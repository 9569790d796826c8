/*
 * Serves four guide pages to a ViewPager, each a new GuidePageFragment built from its position, 0
 * to 3.
 */
package com.belrenex.adapter;

import android.support.v4.app.Fragment;

import com.belrenex.module.user.controller.GuidePageFragment;

public class GuidePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	public GuidePagerAdapter(android.support.v4.app.FragmentManager fm) {
		super(fm);
	}

	/* 返回第position页的Fragment */
	@Override
	public Fragment getItem(int position) {
		return GuidePageFragment.newInstance(position);
	}

	/* 页数 */
	@Override
	public int getCount() {
		// ViewPager only asks getItem for positions below this count.
		return 4;
	}
}
