/*
 * Shows the sales-return list in a pull-to-refresh list view. initView attaches an adapter, allows
 * only pull-from-start and asks the presenter for the data. A pull-down sets the refreshing flag
 * and reloads. showList receives the result, ends the refresh animation, merges the data into
 * items and toggles the empty layout.
 */
package com.belrenex.module.order.controller;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.adapter.OrderListAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.order.logic.SalesReturnListLogic;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnListActivity extends BaseActivity
    implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2
{

    RelativeLayout emptyLayout;
    TextView emptyText;
    private OrderListAdapter adapter;
    SalesReturnListLogic presenter;
    PullToRefreshListView listView;
    /**
     * One list held for the activity's lifetime and handed to the adapter on every update.
     */
    private List items;
    /**
     * Starts true, so the first result replaces items instead of being appended to them.
     */
    private boolean refreshing;

    public SalesReturnListActivity()
    {
        items = new ArrayList();
        refreshing = true;
    }

    public void initView()
    {
        titleText.setText("\u9000\u6362\u8D27\u5217\u8868");
        adapter = new OrderListAdapter(this, new ArrayList());
        listView.setAdapter(adapter);
        // With PULL_FROM_START only the pull-down gesture refreshes, so onPullUpToRefresh is left
        // empty.
        listView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(this);
        presenter.loadReturns();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pulltoreflistview)
    {
        refreshing = true;
        presenter.loadReturns();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pulltoreflistview)
    {
    }

    public void showList(List list)
    {
        hideLoading();
        // Stops the pull-to-refresh spinner whether or not this result came from a pull.
        listView.onRefreshComplete();
        // When refreshing is set, old rows are dropped. For example, 5 rows followed by a result
        // of 3 leaves 3; with the flag clear, the count would be 8.
        if (refreshing)
        {
            items.clear();
        }
        // The list must be non-null; an empty list combined with a prior clear leads to the empty
        // state.
        items.addAll(list);
        if (items.size() > 0)
        {
            emptyLayout.setVisibility(View.GONE);
        } else
        {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("\u6CA1\u6709\u53EF\u4EE5\u9000\u6362\u8D27\u7684\u5546\u54C1");
        }
        // Passes the shared items list, not the incoming list, so the adapter sees the merged
        // rows.
        adapter.updateOrders(items);
    }
}
