/*
 * Requests the user info for the personal page and exposes that page's fragment to
 * PersonalInfoCallback. activity must already be set by PersonalLogicService.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.module.main.controller.MainFragment;

@SuppressWarnings( "rawtypes" )
public class PersonalLogic
{
    MainActivity activity;

    private MainFragment personalController;

    MainFragment getPersonalController()
    {
        // The fragment is found by the pager tag for position 4 and cached once found, and until
        // then each call looks it up again.
        if ( personalController == null )
        {
            personalController = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag( "android:switcher:" + R.id.main_content + ":" + 4 );
        }
        return personalController;
    }

    public void fetchPersonalInfo()
    {
        MyApplication.getInstance().getSession()
                .request( activity.localClassName, ApiUrls.userInfoUrl, null, new PersonalInfoCallback( this ) );
    }
}
