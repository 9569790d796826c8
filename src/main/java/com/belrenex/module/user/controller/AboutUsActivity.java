/*
 * Shows the about screen as an expandable list of four sections. initViews fills groups with four
 * titles, inflates four content views into fields, and hands this activity to the adapter and the
 * group click listener. AboutUsActivity_ calls initViews from onViewChanged, once titleText and
 * the layout are bound.
 */
package com.belrenex.module.user.controller;

import android.view.LayoutInflater;
import android.view.View;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends BaseActivity
{
	View mallIntroView;
	View groupIntroView;
	View qualityCheckView;
	View contactView;

	AnimatedExpandableListView groupList;

	List groups;

	void initViews()
	{
		titleText.setText(getString(R.string.title_about_us));
		groupList = (AnimatedExpandableListView) findViewById(R.id.listview);

		groups = new ArrayList();
		groups.add("商场简介");
		groups.add("集团简介");
		groups.add("飞飞质检");
		groups.add("联系我们");

		LayoutInflater inflater = getLayoutInflater();
		mallIntroView = inflater.inflate(R.layout.about_us_market_profile_view, null);
		groupIntroView = inflater.inflate(R.layout.about_us_group_profile_view, null);
		qualityCheckView = inflater.inflate(R.layout.about_us_quality_test_view, null);
		contactView = inflater.inflate(R.layout.about_us_contact_us_view, null);
		groupList.setAdapter(new AboutUsExpandableAdapter(this));
		groupList.setOnGroupClickListener(new AboutUsGroupClickListener(this));
	}

	/**
	 * Only iv_back is handled here; it closes the screen.
	 */
	public void onClicked(View v)
	{
		switch (v.getId())
		{
		case R.id.iv_back:
			finish();
			break;
		}
	}
}
