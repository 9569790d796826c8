/*
 * Starts the brand-list request and finds the fragment that shows the result. BrandListCallback
 * reports back through getBrandFragment, so activity must be set before either method runs, as the
 * builder does.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.BrandListFragment;
import com.belrenex.module.main.controller.MainActivity;

import java.util.HashMap;

public class BrandService {

    MainActivity activity;
    BrandListFragment brandFragment;

    BrandListFragment getBrandFragment() {
        if (brandFragment == null) {
            // This is the tag FragmentPagerAdapter gives item 1 of view_pager. A found fragment is
            // cached, and a null result is looked up again on the next call.
            brandFragment = (BrandListFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        }

        return brandFragment;
    }

    public void loadBrands() {

        MyApplication.getInstance().getSession().get(
                activity.localClassName,
                ApiUrls.brandListUrl,
                (HashMap) null,
                new BrandListCallback(this));
    }
}
