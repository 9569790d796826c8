/*
 * Requests the top-level categories and finds the fragment that shows them. CategoryListCallback
 * fills categories and calls back through getCategoryFragment, so activity must be set first.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.CategoryFragment;
import com.belrenex.module.main.controller.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryService {

    MainActivity activity;
    CategoryFragment categoryFragment;
    /**
     * Shared with CategoryListCallback, which clears and refills it on each successful load.
     */
    List categories = new ArrayList();

    CategoryFragment getCategoryFragment() {
        if (categoryFragment == null) {
            // This is the tag FragmentPagerAdapter gives item 0 of view_pager. A null result is
            // looked up again on the next call.
            categoryFragment = (CategoryFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        }

        return categoryFragment;
    }

    public void loadCategories() {

        MyApplication.getInstance().getSession().get(
                activity.localClassName,
                ApiUrls.topCategoryUrl,
                (HashMap) null,
                new CategoryListCallback(this));
    }
}
