/*
 * Pager adapter that maps positions 0 to 4 onto the five tab fragments held by MainActivity, falls
 * back to the first tab fragment for any other index, and reports five pages. The activity's
 * fragment fields must be set before getItem is first called.
 */
package com.belrenex.module.main.controller;

import android.support.v4.app.Fragment;

import com.belrenex.common.BaseViewFragment;

class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{

    @Override
    public Fragment getItem(int index) {
        BaseViewFragment fragment;
        switch(index){
        case 0:
            fragment = activity.firstTabFragment;
            break;
        case 1:
            fragment = activity.secondTabFragment;
            break;
        case 2:
            fragment = activity.thirdTabFragment;
            break;
        case 3:
            fragment = activity.cartFragment;
            break;
        case 4:
            fragment = activity.fifthTabFragment;
            break;
        default:
            fragment = activity.firstTabFragment;
            break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 5;
    }

    final MainActivity activity;

    MainPagerAdapter(MainActivity mainactivity, android.support.v4.app.FragmentManager fragmentmanager) {
        super(fragmentmanager);
        activity = mainactivity;
    }
}
