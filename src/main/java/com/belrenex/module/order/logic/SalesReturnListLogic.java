/*
 * Requests the sales-return list with no parameters, tagged with the activity's className. It
 * passes itself to SalesReturnListCallback so the callback can reach returns and activity, so
 * activity must be set before loadReturns.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.SalesReturnListActivity;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnListLogic {
    List returns = new ArrayList();

    SalesReturnListActivity activity;

    public void loadReturns() {
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.salesReturnListUrl, null, new SalesReturnListCallback(this));
    }
}
