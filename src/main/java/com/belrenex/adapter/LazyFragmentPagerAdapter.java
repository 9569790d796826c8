/*
 * Pages through a fixed list of LazyTabFragment instances, adding each fragment to the
 * FragmentManager only the first time its page is needed. The fragment's own view is the page
 * object, so instantiateItem, destroyItem and isViewFromObject all work on views. The fragments
 * themselves stay added after their pages are destroyed.
 */
package com.belrenex.adapter;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.belrenex.module.main.controller.LazyTabFragment;

import java.util.ArrayList;
import java.util.List;

public class LazyFragmentPagerAdapter extends android.support.v4.view.PagerAdapter{
	private android.support.v4.app.FragmentManager fragmentManager;
	private List titles;
	private List fragments;

	public LazyFragmentPagerAdapter(android.support.v4.app.FragmentManager fragmentManager, List titles, List fragments){
		this.fragmentManager = fragmentManager;
		// Both lists are copied, so later changes to the caller's lists do not alter the pages.
		this.titles = new ArrayList(titles);
		this.fragments = new ArrayList(fragments);
	}

	/* 需要时才把该页的Fragment提交进FragmentManager，再把它的视图放进容器 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LazyTabFragment lazyTab = (LazyTabFragment)this.fragments.get(position);
		if(!lazyTab.isAdded()){
			android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.add(lazyTab, ""+position);
			ft.commit();
			// Runs the commit at once so the fragment is attached before its view is read below.
			// The tag is the position as text, e.g. "2", which getChildFragment later matches.
			fragmentManager.executePendingTransactions();
		}

		// A view that already sits in a parent is not added a second time.
		if(lazyTab.getView().getParent() == null){
			container.addView(lazyTab.getView());
		}

		return lazyTab.getView();
	}

	/* 从容器中移除该页的视图 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(((Fragment)this.fragments.get(position)).getView());
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	/* 标记(tag)为tag的那一页的Fragment */
	public Fragment getChildFragment(String tag) {
		for (Object fragment : this.fragments) {
			if (tag.equals(((Fragment)fragment).getTag()))
				return (Fragment)fragment;
		}
		return null;
	}

	/* 页数 */
	@Override
	public int getCount() {
		return this.fragments.size();
	}

	/* 第position页的标题 */
	@Override
	public CharSequence getPageTitle(int position) {
		return (CharSequence)this.titles.get(position);
	}
}
