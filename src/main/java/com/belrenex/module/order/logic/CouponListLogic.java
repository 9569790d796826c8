/*
 * Holds the coupon lists that CouponListCallback refills and starts the request that fills them;
 * activity must be set before loadCoupons, since its className tags the request.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.CouponListActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponListLogic {
    CouponListActivity activity;

    public void loadCoupons() {
        MyApplication.getInstance().getSession().sendRequest(activity.className,
                ApiUrls.couponListUrl, null, new CouponListCallback(this));
    }

    List validCoupons = new ArrayList();
    List invalidCoupons = new ArrayList();
}
