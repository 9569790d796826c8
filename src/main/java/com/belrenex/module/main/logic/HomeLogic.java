/*
 * Requests the home banners and floors through the application session, tagged with the activity's
 * class name. HomeBannersCallback and HomeFloorsCallback fill the package lists, and activity must
 * be set first, which HomeLogicService does.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.BannerHomeFragment;
import com.belrenex.module.main.controller.MainActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings( {
        "rawtypes", "deprecation"
} )
public class HomeLogic
{
    MainActivity activity;

    private BannerHomeFragment homeController;

    List banners = new ArrayList();

    List floors = new ArrayList();

    BannerHomeFragment getHomeController()
    {
        // The fragment is found by the pager tag for position 0 and cached once found, and a null
        // result is looked up again on the next call.
        if ( homeController == null )
        {
            homeController = (BannerHomeFragment) activity.getSupportFragmentManager().findFragmentByTag( "android:switcher:" + R.id.main_content + ":" + 0 );
        }
        return homeController;
    }

    public void loadBanners()
    {
        MyApplication.getInstance().getSession()
                .request( activity.localClassName, ApiUrls.topBannerListUrl, null, new HomeBannersCallback( this ) );
    }

    public void loadFloors()
    {
        // floors is cleared here because the callback only appends to it.
        floors.clear();
        MyApplication.getInstance().getSession()
                .request( activity.localClassName, ApiUrls.appHomeUrl, null, new HomeFloorsCallback( this ) );
    }
}
