package com.belrenex.adapter;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.belrenex.module.main.controller.LazyTabFragment;

import java.util.ArrayList;
import java.util.List;

public class LazyFragmentPagerAdapter extends android.support.v4.view.ap{
	private android.support.v4.app.o fragmentManager;
	private List titles;
	private List fragments;

	public LazyFragmentPagerAdapter(android.support.v4.app.o fragmentManager, List titles, List fragments){
		this.fragmentManager = fragmentManager;
		this.titles = new ArrayList(titles);
		this.fragments = new ArrayList(fragments);
	}

	/* 需要时才把该页的Fragment提交进FragmentManager，再把它的视图放进容器 */
	@Override
	public Object a(ViewGroup container, int position) {
		LazyTabFragment lazyTab = (LazyTabFragment)this.fragments.get(position);
		if(!lazyTab.g()){
			android.support.v4.app.z ft = fragmentManager.a();
			ft.a(lazyTab, ""+position);
			ft.b();
			fragmentManager.b();
		}

		if(lazyTab.j().getParent() == null){
			container.addView(lazyTab.j());
		}

		return lazyTab.j();
	}

	/* 从容器中移除该页的视图 */
	@Override
	public void a(ViewGroup container, int position, Object object) {
		container.removeView(((Fragment)this.fragments.get(position)).j());
	}

	@Override
	public boolean a(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	/* 页数 */
	@Override
	public int b() {
		return this.fragments.size();
	}

	/* 第position页的标题 */
	@Override
	public CharSequence c(int position) {
		return (CharSequence)this.titles.get(position);
	}
}
