/*
 * Holds the lighting screen's state and starts its load. The load is one request, with no
 * parameters, to the top banner list endpoint, and its reply goes to BannerResponseHandler.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.LightingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LightingLogic {
    LightingActivity activity;
    private List banners = new ArrayList();
    List items = new ArrayList();
    private List tabs = new ArrayList();

    public void loadLighting() {
        MyApplication.getInstance().getSession().sendRequest(activity.className, ApiUrls.topBannerListUrl, (HashMap) null, new BannerResponseHandler(this));
    }
}
