/*
 * Holds the flash sale state for the pager's flash sale page and sends the rush-buy and
 * add-to-cart requests through the application session. Its callbacks fill and read the
 * package-visible lists directly. After goods is filled, arrangeSlots takes today's 10:10 local
 * time plus weekday offsets and splits goods into slot1Goods and slot2Goods by matching beginTime
 * in epoch seconds. activity must be set, as FlashSaleLogicService does, before the fragment is
 * looked up.
 */
package com.belrenex.module.main.logic;

import android.util.Log;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.HomeFragment;
import com.belrenex.module.main.controller.MainActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings( {
        "rawtypes", "null", "deprecation"
} )
public class FlashSaleLogic
{
    MainActivity activity;

    private HomeFragment flashSaleController;

    String zoneName = "";

    String slotOneTime = "";

    String slotTwoTime = "";

    // Every entry the callbacks add is a HashMap<String, String>, except in ranges, which holds
    // plain strings.
    List goods = new ArrayList();

    List slot1Goods = new ArrayList();

    List slot2Goods = new ArrayList();

    List ranges = new ArrayList();

    List recommendations1 = new ArrayList();

    List recommendations2 = new ArrayList();

    List recommendations3 = new ArrayList();

    List recommendations4 = new ArrayList();

    // Parses in the device's default time zone, so slot times are 10:10 local time.
    private DateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );

    // One day in milliseconds is 86,400,000, which fits int arithmetic before it widens to long.
    private long day = 24 * 60 * 60 * 1000;

    HomeFragment getFlashSaleController()
    {
        // The tag follows the FragmentPagerAdapter pattern for pager main_content, position 1. A
        // null result is not cached, so the next call looks it up again.
        if ( flashSaleController == null )
        {
            flashSaleController = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag( "android:switcher:" + R.id.main_content + ":" + 1 );
        }
        return flashSaleController;
    }

    public void fetchFlashSaleGoods()
    {
        MyApplication.getInstance().getSession()
                .request( getFlashSaleController().className, ApiUrls.rushBuyUrl, null, new FlashSaleGoodsCallback( this ) );
    }

    public void addToCart( String pid, String pcount )
    {
        HashMap<String, String> buyMap = new HashMap<String, String>();
        buyMap.put( "pid", pid );
        buyMap.put( "pcount", pcount );
        // Guests also get the item appended to the local cart, and the request is sent in both
        // cases.
        if ( !MyApplication.getInstance().settings.isLoggedIn() )
        {
            MyApplication.getInstance().settings.getLocalCart().add( buyMap );
        }
        MyApplication.getInstance().getSession()
                .request( getFlashSaleController().className, ApiUrls.addToCartUrl, buyMap, new FlashSaleBuyCallback( this ) );
    }

    public void arrangeSlots()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1. The values are not zero-padded, which
        // SimpleDateFormat still parses because dashes separate the fields.
        String strDate2 = calendar.get( Calendar.YEAR ) + "-" + ( calendar.get( Calendar.MONTH ) + 1 ) + "-"
                + calendar.get( Calendar.DAY_OF_MONTH ) + " 10:10:00";

        // 获得当前日期是一个星期的第几天
        int weekDay = calendar.get( Calendar.DAY_OF_WEEK );

        long offset1 = 0, offset2 = 0, offset3 = 0;

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each offset adds whole days to
        // today's 10:10. For example, Monday (2) gives +0, +2 and +4 days, and Sunday (1) gives
        // +1, +3 and +5 days.
        switch ( weekDay )
        {
            case 1:
            {
                offset1 = day;
                offset2 = day * 3;
                offset3 = day * 5;
                zoneName = "周一专场";
                slotOneTime = "周三 10：10";
                slotTwoTime = "周五 10：10";
                break;
            }
            case 2:
            {
                offset2 = day * 2;
                offset3 = day * 4;
                zoneName = "周一专场";
                slotOneTime = "周三 10：10";
                slotTwoTime = "周五 10：10";
                break;
            }
            case 3:
            {
                offset1 = day;
                offset2 = day * 3;
                offset3 = day * 6;
                zoneName = "周三专场";
                slotOneTime = "周五 10：10";
                slotTwoTime = "周一 10：10";
                break;
            }
            case 4:
            {
                offset2 = day * 2;
                offset3 = day * 5;
                zoneName = "周三专场";
                slotOneTime = "周五 10：10";
                slotTwoTime = "周一 10：10";
                break;
            }
            case 5:
            {
                offset1 = day;
                offset2 = day * 4;
                offset3 = day * 6;
                zoneName = "周五专场";
                slotOneTime = "周一 10：10";
                slotTwoTime = "周三 10：10";
                break;
            }
            case 6:
            {
                offset2 = day * 3;
                offset3 = day * 5;
                zoneName = "周五专场";
                slotOneTime = "周一 10：10";
                slotTwoTime = "周三 10：10";
                break;
            }
            case 7:
            {
                offset1 = day * 2;
                offset2 = day * 4;
                offset3 = day * 6;
                zoneName = "周一专场";
                slotOneTime = "周三 10：10";
                slotTwoTime = "周五 10：10";
                break;
            }
        }

        try
        {
            String prd1TimeStamp = "", prd2TimeStamp = "", prd3TimeStamp = "";
            // The millisecond time plus offset is divided by 1000 to give epoch seconds as a
            // string, the form beginTime is compared in.
            prd1TimeStamp = ( dateFormat.parse( strDate2 ).getTime() + offset1 ) / 1000 + "";
            prd2TimeStamp = ( dateFormat.parse( strDate2 ).getTime() + offset2 ) / 1000 + "";
            prd3TimeStamp = ( dateFormat.parse( strDate2 ).getTime() + offset3 ) / 1000 + "";
            Log.i( "prd1TimeStamp", prd1TimeStamp );
            Log.i( "prd2TimeStamp", prd2TimeStamp );
            Log.i( "prd3TimeStamp", prd3TimeStamp );
            // Items matching the first time go to slot1Goods untagged, and items matching the
            // second go to slot2Goods tagged which_day = slotOneTime. Items matching none appear
            // in neither slot.
            for ( int i = 0; i < goods.size(); i++ )
            {
                if ( ( (HashMap) goods.get( i ) ).get( "beginTime" ).equals( prd1TimeStamp ) )
                {
                    slot1Goods.add( goods.get( i ) );
                }

                if ( ( (HashMap) goods.get( i ) ).get( "beginTime" ).equals( prd2TimeStamp ) )
                {
                    ( (HashMap) goods.get( i ) ).put( "which_day", slotOneTime );
                    slot2Goods.add( goods.get( i ) );
                }
            }

            // A second pass appends third-time items, tagged with slotTwoTime, after all
            // second-time items.
            for ( int i = 0; i < goods.size(); i++ )
            {
                if ( ( (HashMap) goods.get( i ) ).get( "beginTime" ).equals( prd3TimeStamp ) )
                {
                    ( (HashMap) goods.get( i ) ).put( "which_day", slotTwoTime );
                    slot2Goods.add( goods.get( i ) );
                }
            }

        }
        catch ( ParseException e )
        {
            // After a parse failure the slot lists are not filled, but zoneName and the slot
            // labels set above keep their new values.
            e.printStackTrace();
        }
    }
}
