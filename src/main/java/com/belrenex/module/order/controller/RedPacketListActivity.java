/*
 * Shows two lists of red-packet coupons in one list view and uses a radio group to switch between
 * the unused list and the unavailable list. initView builds one adapter per list, attaches the
 * unused adapter first and asks the presenter to load data. The presenter is expected to answer
 * through showRedPackets, which stores both lists and updates both adapters. onCheckedChanged
 * swaps the adapter and the empty-state text, and decides whether to show the empty layout from
 * the stored list sizes.
 */
package com.belrenex.module.order.controller;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.CouponAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.order.logic.RedPacketListLogic;
import com.belrenex.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class RedPacketListActivity extends BaseActivity
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    ListViewForScrollView listView;
    RelativeLayout emptyLayout;
    TextView titleText2;
    private CouponAdapter unusedAdapter;
    private CouponAdapter unavailableAdapter;
    RedPacketListLogic presenter;
    RadioGroup radioGroup;
    /**
     * Start empty so that onCheckedChanged can call size() before any data has arrived.
     */
    private List unavailableList;
    private List unusedList;

    public RedPacketListActivity()
    {
        unusedList = new ArrayList();
        unavailableList = new ArrayList();
    }

    public void initView()
    {
        titleText.setText("\u661F\u8FB0\u7EA2\u5305");
        titleText2.setText("\u6CA1\u6709\u672A\u4F7F\u7528\u7684\u7EA2\u5305");
        // The third argument, 0 here and 1 for the other adapter, is the only difference between
        // the two adapters.
        unusedAdapter = new CouponAdapter(this, new ArrayList(), 0);
        unavailableAdapter = new CouponAdapter(this, new ArrayList(), 1);
        listView.setAdapter(unusedAdapter);
        radioGroup.setOnCheckedChangeListener(this);
        // Called last, after both adapters exist, because the data callback updates both of them.
        presenter.loadCoupons();
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        switch (i)
        {
        case R.id.rb_valid:
            titleText2.setText("\u6CA1\u6709\u672A\u4F7F\u7528\u7684\u7EA2\u5305");
            // The value 8 is View.GONE and 0 is View.VISIBLE. For example, 3 unused coupons give 8
            // and the layout is hidden, while 0 coupons give 0 and the layout is shown.
            emptyLayout.setVisibility(unusedList.size() != 0 ? 8 : 0);
            listView.setAdapter(unusedAdapter);
            break;

        case R.id.rb_invalid:
            titleText2.setText("\u6CA1\u6709\u4E0D\u53EF\u7528\u7684\u7EA2\u5305");
            emptyLayout.setVisibility(unavailableList.size() != 0 ? 8 : 0);
            listView.setAdapter(unavailableAdapter);
            break;

        default:
            break;
        }
    }

    public void showRedPackets(List list, List list1)
    {
        // Neither list may be null, because size() and updateCoupons are called on them.
        hideLoading();
        // Both references are kept, so the tab switch later judges emptiness from these same
        // lists.
        unusedList = list;
        unavailableList = list1;
        unusedAdapter.updateCoupons(list);
        unavailableAdapter.updateCoupons(list1);
        // Only the unused list is checked, because that tab is the one shown first. A non-empty
        // result does not hide the layout here.
        if (list.size() == 0)
        {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
