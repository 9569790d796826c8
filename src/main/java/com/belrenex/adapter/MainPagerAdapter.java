/*
 * Supplies the two main tabs, a product-class page and a brand-class page, with titles from string
 * resources. FragmentPagerAdapter calls getItem to create each page's fragment. The page count
 * follows the size of the titles array.
 */
package com.belrenex.adapter;

import android.support.v4.app.Fragment;

import com.belrenex.R;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.module.main.controller.BrandListFragmentImpl;
import com.belrenex.module.main.controller.MainTabOneFragment;

public class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	
	private String titles[] = new String[2];
	MainActivity activity;
	android.support.v4.app.FragmentManager fragmentManager;
	
	public MainPagerAdapter(android.support.v4.app.FragmentManager fm,MainActivity activity) {
		super(fm);
		titles[0] = activity.getResources().getString(R.string.title_product_class);
		titles[1] = activity.getResources().getString(R.string.title_brand_class);
		this.activity = activity;
		this.fragmentManager = fm;
	}

	/* 返回第position页的Fragment */
	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Only positions 0 and 1 create a fragment; any other position returns null.
		switch(position){
		case 0:
			fragment = new MainTabOneFragment();
			break;
		case 1:
			fragment = new BrandListFragmentImpl();
			break;
		}
		return fragment;
	}

	/* 页数 */
	@Override
	public int getCount() {
		// This is fixed at 2 by the array size, matching the two getItem cases.
		return titles.length;
	}

	/* 第position页的标题 */
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	

}
