/*
 * Sends the logout and cart-badge requests for the main activity.
 */
package com.belrenex.module.main.logic;

import android.content.Context;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity;

public class MainLogic
{
    MainActivity activity;

    Context context;

    public void logout()
    {
        // The logout request is started but not awaited, since exitApp runs right after it. The
        // request carries a null tag.
        MyApplication.getInstance().getSession()
                .request( null, ApiUrls.logoutUrl, null, new LogoutCallback( this ) );
        MyApplication.getInstance().exitApp();
    }

    public void fetchBadgeCount()
    {
        MyApplication.getInstance().getSession()
                .request( activity.localClassName, ApiUrls.getCartUrl, null, new BadgeCountCallback( this ) );
    }
}
