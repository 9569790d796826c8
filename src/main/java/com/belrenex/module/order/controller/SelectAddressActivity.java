/*
 * Lets the user pick a delivery address from a swipeable list inside a pull-to-refresh scroll
 * view. initView configures the refresh view and the swipe list, creates the addresses list and
 * its adapter, and asks the presenter to load. The presenter is also asked to reload on pull-down
 * and on onRestart. onIndexChanged, called by the adapter, forwards a row index to the presenter
 * for deletion. onClicked handles the back button and opens the add-address screen, telling it
 * whether the list is currently empty.
 */
package com.belrenex.module.order.controller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.OnIndexChangedListener;
import com.belrenex.adapter.SelectAddressAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.order.logic.SelectAddressLogic;
import com.belrenex.module.user.controller.AddOrEditAddressActivity_;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.SwipeListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectAddressActivity extends BaseActivity
    implements android.widget.AdapterView.OnItemClickListener, OnIndexChangedListener, com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2
{

    public SelectAddressAdapter adapter;
    /**
     * Null until initView runs; onClicked reads it for the isNoAddress extra.
     */
    public List<HashMap<String, String>> addresses;
    Button addButton;
    public TextView emptyText;
    public View emptyView;
    SelectAddressLogic presenter;
    public PullToRefreshScrollView refreshView;
    public SwipeListView swipeList;

    public SelectAddressActivity()
    {
    }

    /**
     * Uses the loadingDialog inherited from BaseActivity.
     */
    public void hideProgress()
    {
        loadingDialog.hide();
    }

    void initView()
    {
        titleText.setText("\u9009\u62E9\u6536\u8D27\u5730\u5740");
        refreshView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_START);
        refreshView.setOnRefreshListener(this);
        refreshView.getLoadingLayoutProxy().setPullLabel("\u4E0B\u62C9\u5237\u65B0");
        refreshView.getLoadingLayoutProxy().setRefreshingLabel("\u6B63\u5728\u5237\u65B0\u60A8\u7684\u6536\u8D27\u5730\u5740");
        refreshView.getLoadingLayoutProxy().setReleaseLabel("\u91CA\u653E\u5237\u65B0");
        swipeList.setSwipeListViewListener(new SelectAddressCallback(this));
        swipeList.setSwipeMode(3);
        swipeList.setSwipeActionLeft(0);
        // The left offset is three quarters of the screen width, in integer maths. For example,
        // 1080 pixels wide gives 1080 * 3 / 4 = 810.
        swipeList.setOffsetLeft(getResources().getDisplayMetrics().widthPixels * 3 / 4);
        swipeList.setAnimationTime(0L);
        swipeList.setSwipeOpenOnLongPress(false);
        // Called while the list has no adapter yet; the adapter is attached a few lines below.
        NetUtils.setListViewHeightByChildren(swipeList);
        swipeList.setOnItemClickListener(this);
        addresses = new ArrayList();
        // This activity is passed to the adapter as its OnIndexChangedListener, and the adapter's
        // index callbacks reach onIndexChanged.
        adapter = new SelectAddressAdapter(this, addresses, this);
        swipeList.setAdapter(adapter);
        // Issued last, so the data callback finds the adapter and the addresses list already in
        // place.
        presenter.loadAddresses();
    }

    public void onClicked(View view)
    {
        // Any id other than the two listed returns without doing anything.
        switch (view.getId())
        {
        default:
            return;

        case R.id.iv_back: 
            finish();
            return;

        case R.id.add_address_btn: 
            Intent intent = new Intent(this, AddOrEditAddressActivity_.class);
            intent.putExtra("isAdd", true);
            // Evaluated at click time, so it reflects whatever addresses holds then.
            intent.putExtra("isNoAddress", addresses.isEmpty());
            startActivity(intent);
            return;
        }
    }

    @Override
    public void onIndexChanged(int i)
    {
        // The index comes straight from the adapter; whether it is in range is left to the
        // presenter.
        presenter.deleteAddress(i);
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pulltorefreshbase)
    {
        presenter.loadAddresses();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pulltorefreshbase)
    {
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Returning from another screen, such as the add-address screen, brings this activity back
        // through onRestart. The loading layout is shown and the addresses are fetched again.
        loadingLayout.setVisibility(View.VISIBLE);
        presenter.loadAddresses();
    }
}
