/*
 * Lists saved delivery addresses in a swipeable list inside a pull-to-refresh scroll view, with
 * AddressManagerLogic doing the loading and deleting. The list reloads on first setup, on
 * pull-down, on returning to the screen and when the error view is dismissed. A delete request
 * from the adapter shows the loading dialog and deletes by index. The add button opens the form in
 * add mode and tells it whether the list is empty.
 */
package com.belrenex.module.user.controller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.OnIndexChangedListener;
import com.belrenex.adapter.SelectAddressAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.user.account.AddressManagerLogic;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.SwipeListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressManagerActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, OnIndexChangedListener,
		OnRefreshListener2<ScrollView>
{
	public PullToRefreshScrollView refreshView;
	Button addButton;
	public SwipeListView swipeList;
	public List<HashMap<String, String>> addresses;
	public SelectAddressAdapter adapter;
	public View emptyView;
	public TextView emptyText;

	AddressManagerLogic logic;

	@Override
	public void hideErrorView()
	{
		// Dismissing the error view doubles as a retry by reloading the list.
		super.hideErrorView();
		logic.loadAddresses();
	}

	void initViews()
	{
		titleText.setText(getString(R.string.title_address));

		// Only pull-down is enabled, which is what triggers onPullDownToRefresh.
		refreshView.setMode(Mode.PULL_FROM_START);
		refreshView.setOnRefreshListener(this);
		refreshView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
		refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新您的收货地址");
		refreshView.getLoadingLayoutProxy().setReleaseLabel("释放刷新");

		swipeList.setSwipeListViewListener(new AddressManagerItemListener(this));
		swipeList.setSwipeMode(3);
		swipeList.setSwipeActionLeft(0);

		// Integer arithmetic multiplies before dividing, e.g. a screen 1080 px wide gives 3240 / 4
		// = 810 px.
		swipeList.setOffsetLeft(this.getResources().getDisplayMetrics().widthPixels * 3 / 4);

		swipeList.setAnimationTime(0);
		swipeList.setSwipeOpenOnLongPress(false);
		NetUtils.setListViewHeightByChildren(swipeList);
		swipeList.setOnItemClickListener(this);

		// The list starts empty, and the adapter receives this instance before the first load.
		addresses = new ArrayList<HashMap<String, String>>();

		adapter = new SelectAddressAdapter(this, addresses, this);

		swipeList.setAdapter(adapter);

		logic.loadAddresses();
	}

	public void hideProgress()
	{
		loadingDialog.hide();
	}

	public void onClicked(View v)
	{
		switch (v.getId())
		{
		case R.id.iv_back:
			finish();
			break;
		case R.id.add_address_btn:
			Intent intent = new Intent(this, AddOrEditAddressActivity_.class);
			intent.putExtra("isAdd", true);
			// An empty list makes the form hide its default checkbox (it arrives as isNoAddress).
			intent.putExtra("isNoAddress", addresses.isEmpty());
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// Shows the loading layout while the list is fetched again after returning to this screen,
		// e.g. from the add or edit form.
		loadingLayout.setVisibility(View.VISIBLE);
		logic.loadAddresses();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{

	}

	@Override
	public void onIndexChanged(int index)
	{
		// The loading dialog is shown before the delete request goes out.
		loadingDialog.show();
		logic.deleteAddress(index);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView)
	{
		logic.loadAddresses();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView)
	{

	}
}
