package com.belrenex.module.user.controller;

import android.view.LayoutInflater;
import android.view.View;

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
		titleText.setText(getString(0x7f0a001c));
		groupList = (AnimatedExpandableListView) findViewById(0x7f07007c);

		groups = new ArrayList();
		groups.add("商场简介");
		groups.add("集团简介");
		groups.add("飞飞质检");
		groups.add("联系我们");

		LayoutInflater inflater = getLayoutInflater();
		mallIntroView = inflater.inflate(0x7f03001b, null);
		groupIntroView = inflater.inflate(0x7f03001a, null);
		qualityCheckView = inflater.inflate(0x7f03001c, null);
		contactView = inflater.inflate(0x7f030018, null);
		groupList.setAdapter(new AboutUsExpandableAdapter(this));
		groupList.setOnGroupClickListener(new AboutUsGroupClickListener(this));
	}

	public void onClicked(View v)
	{
		switch (v.getId())
		{
		case 0x7f070147:
			finish();
			break;
		}
	}
}
