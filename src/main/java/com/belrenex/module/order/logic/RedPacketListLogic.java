/*
 * Holds the valid and invalid coupon lists that RedPacketListCallback refills. It requests them
 * with no parameters, tagged with the activity's className, so activity must be set before
 * loadCoupons, as RedPacketListLogicService does.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.RedPacketListActivity;

import java.util.ArrayList;
import java.util.List;

public class RedPacketListLogic {
    List validCoupons = new ArrayList();
    List invalidCoupons = new ArrayList();

    RedPacketListActivity activity;

    public void loadCoupons() {
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.redPacketListUrl, null, new RedPacketListCallback(this));
    }
}
