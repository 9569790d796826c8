/*
 * Loads the wander page's floor tabs. WanderFloorCallback fills floorLabels and floorNames and
 * calls updateFloors through getWanderFragment, so activity must be set first.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.module.main.controller.WanderFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WanderService {

    MainActivity activity;

    private WanderFragment wanderFragment;

    /**
     * Parallel lists: index i of each list describes the same floor, and index 0 is the built-in
     * first entry.
     */
    List floorLabels = new ArrayList();
    List floorNames = new ArrayList();

    WanderFragment getWanderFragment() {
        if (wanderFragment == null) {
            // This is the tag FragmentPagerAdapter gives item 2 of main_content, the same page
            // WanderChildService goes through.
            wanderFragment = (WanderFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_content + ":" + 2);
        }

        return wanderFragment;
    }

    public void loadFloors() {

        MyApplication.getInstance().getSession().get(
                getWanderFragment().className,
                ApiUrls.randomProductListUrl,
                (HashMap) null,
                new WanderFloorCallback(this));
    }
}
