/*
 * Shows the user's coupons as two lists, one usable and one not, and lets a radio group switch the
 * single list view between them. initViews builds one adapter for each list and asks couponLogic
 * to load. The loaded lists come back through showCoupons, which keeps them so later tab switches
 * can decide whether to show the empty state. The view fields and couponLogic are assigned by the
 * subclass CouponListActivity_ before initViews runs.
 */
package com.belrenex.module.order.controller;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.CouponAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.order.logic.CouponListLogic;
import com.belrenex.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    ListViewForScrollView couponListView;
    RadioGroup filterGroup;
    RelativeLayout emptyLayout;
    TextView emptyText;

    CouponListLogic couponLogic;

    private CouponAdapter validAdapter;
    private CouponAdapter invalidAdapter;
    private List validCoupons = new ArrayList();
    private List invalidCoupons = new ArrayList();

    /**
     * Keeps both lists before passing them to the adapters so that onCheckedChanged can test their
     * sizes later. The empty layout is judged only on the valid list, because the valid adapter is
     * the one initViews attaches first.
     */
    public void showCoupons(List validCoupons, List invalidCoupons) {
        hideLoading();
        this.validCoupons = validCoupons;
        this.invalidCoupons = invalidCoupons;
        this.validAdapter.updateCoupons(validCoupons);
        this.invalidAdapter.updateCoupons(invalidCoupons);
        if (validCoupons.size() == 0)
            emptyLayout.setVisibility(View.VISIBLE);
    }

    public void initViews() {
        titleText.setText("厂家优惠券");
        emptyText.setText("没有未使用的优惠券");
        validAdapter = new CouponAdapter(this, new ArrayList(), 0);
        invalidAdapter = new CouponAdapter(this, new ArrayList(), 1);
        couponListView.setAdapter(validAdapter);
        filterGroup.setOnCheckedChangeListener(this);
        couponLogic.loadCoupons();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any other checked id leaves the adapter, the empty text and the empty layout as they
        // were.
        switch (id) {
            case R.id.yet_to_use:
                emptyText.setText("没有未使用的优惠券");
                emptyLayout.setVisibility(validCoupons.size() == 0 ? View.VISIBLE : View.GONE);
                couponListView.setAdapter(validAdapter);
                break;
            case R.id.used:
                emptyText.setText("没有不可用的优惠券");
                emptyLayout.setVisibility(invalidCoupons.size() == 0 ? View.VISIBLE : View.GONE);
                couponListView.setAdapter(invalidAdapter);
                break;
        }
    }
}
