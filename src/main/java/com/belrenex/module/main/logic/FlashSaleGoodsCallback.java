/*
 * Parses the flash sale response into the shared lists of its FlashSaleLogic and hands them to the
 * flash sale fragment. Each call first empties all eight lists and fills goods from the rush-buy
 * array. FlashSaleLogic then sorts goods into two slots by begin time, and the range labels and
 * four recommendation lists are filled before one showHomeData call. Every entry is a string map,
 * and a missing required key ends parsing with a JSONException.
 */
package com.belrenex.module.main.logic;

import android.util.Log;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FlashSaleGoodsCallback extends ResultCallback
{

    final FlashSaleLogic logic;

    FlashSaleGoodsCallback( final FlashSaleLogic logic )
    {
        this.logic = logic;
    }

    @Override
    public void onError( int errCode, String errMsg )
    {
        // Code 0 switches the fragment to its error view with the timeout text, codes 1 and 2 only
        // show a toast, and any other code is ignored.
        switch ( errCode )
        {
            case 0:
                logic.getFlashSaleController().showErrorView(
                        logic.getFlashSaleController().getString( R.string.error_timeout ) );
                break;
            case 1:
                NetUtils.showToastWithBackground( logic.getFlashSaleController().getString( R.string.error_network ) );
                break;
            case 2:
                NetUtils.showToastWithBackground( logic.getFlashSaleController().getString( R.string.error_other ) );
                break;
        }
    }

    @Override
    public void onSuccess( JSONObject result )
            throws JSONException
    {
        // Clearing first makes each response replace the previous one. arrangeSlots appends to the
        // slot lists and never clears them itself, so a reload would otherwise list every item
        // twice.
        logic.goods.clear();
        logic.slot1Goods.clear();
        logic.slot2Goods.clear();
        logic.ranges.clear();
        logic.recommendations1.clear();
        logic.recommendations2.clear();
        logic.recommendations3.clear();
        logic.recommendations4.clear();
        // Every field is read with getString, so a missing key throws JSONException out of
        // onSuccess, leaves the lists partly filled, and skips showHomeData.
        JSONObject resultArr = result.getJSONObject( "result" );
        JSONArray flashSaleJsonArray = resultArr.getJSONArray( "rushbuyGoods" );
        for ( int i = 0; i < flashSaleJsonArray.length(); ++i )
        {
            HashMap<String, String> flashSaleMap = new HashMap<String, String>();
            flashSaleMap.put( "product_id", flashSaleJsonArray.getJSONObject( i ).getString( "product_id" ) );
            flashSaleMap.put( "sku", flashSaleJsonArray.getJSONObject( i ).getString( "sku" ) );
            // beginTime is kept as the raw string because arrangeSlots matches it by string
            // equality against epoch seconds.
            flashSaleMap.put( "beginTime", flashSaleJsonArray.getJSONObject( i ).getString( "beginTime" ) );
            Log.i( "beginTime", flashSaleJsonArray.getJSONObject( i ).getString( "beginTime" ) );
            flashSaleMap.put( "name", flashSaleJsonArray.getJSONObject( i ).getString( "name" ) );
            flashSaleMap.put( "subtitle", flashSaleJsonArray.getJSONObject( i ).getString( "subtitle" ) );
            // The image path gets the image host prefix, and every ".jpg" in it is replaced by the
            // configured suffix: with suffix S, "p/1.jpg" becomes host + "p/1" + S.
            flashSaleMap.put( "image", "http://img.mall.example/"
                    + flashSaleJsonArray.getJSONObject( i ).getString( "image" ).replace( ".jpg",
                                                                                          MyApplication.getInstance().settings.getImageSuffix() ) );
            flashSaleMap.put( "buyingPrice", flashSaleJsonArray.getJSONObject( i ).getString( "buyingPrice" ) );
            flashSaleMap.put( "market_price", flashSaleJsonArray.getJSONObject( i ).getString( "market_price" ) );
            logic.goods.add( flashSaleMap );
        }

        // Must run after goods is filled, because it compares each beginTime with this week's slot
        // timestamps. It also sets zoneName, which showHomeData receives below.
        logic.arrangeSlots();

        // Ranges are read after the slots are arranged, and only the text field of each is kept.
        JSONArray rangesJsonArray = resultArr.getJSONArray( "ranges" );
        for ( int i = 0; i < rangesJsonArray.length(); ++i )
        {
            logic.ranges.add( rangesJsonArray.getJSONObject( i ).getString( "text" ) );
        }
        // All four arrays are looked up before any is parsed, so if one is absent none of the
        // recommendation lists gets filled.
        JSONArray flashSaleJsonArray1 = resultArr.getJSONArray( "recommendationGoods_1" );
        JSONArray flashSaleJsonArray2 = resultArr.getJSONArray( "recommendationGoods_2" );
        JSONArray flashSaleJsonArray3 = resultArr.getJSONArray( "recommendationGoods_3" );
        JSONArray flashSaleJsonArray4 = resultArr.getJSONArray( "recommendationGoods_4" );
        for ( int i = 0; i < flashSaleJsonArray1.length(); ++i )
        {
            // Recommendation entries carry price instead of buyingPrice and have no beginTime, so
            // they never take part in slot arrangement.
            HashMap<String, String> flashSaleMap1 = new HashMap<String, String>();
            flashSaleMap1.put( "product_id", flashSaleJsonArray1.getJSONObject( i ).getString( "product_id" ) );
            flashSaleMap1.put( "sku", flashSaleJsonArray1.getJSONObject( i ).getString( "sku" ) );
            flashSaleMap1.put( "name", flashSaleJsonArray1.getJSONObject( i ).getString( "name" ) );
            flashSaleMap1.put( "image", "http://img.mall.example/"
                    + flashSaleJsonArray1.getJSONObject( i ).getString( "image" ).replace( ".jpg",
                                                                                           MyApplication.getInstance().settings.getImageSuffix() ) );
            flashSaleMap1.put( "price", flashSaleJsonArray1.getJSONObject( i ).getString( "price" ) );
            flashSaleMap1.put( "market_price", flashSaleJsonArray1.getJSONObject( i ).getString( "market_price" ) );
            logic.recommendations1.add( flashSaleMap1 );
        }

        // The next three loops repeat the same mapping, each filling its own list in array order.
        for ( int i = 0; i < flashSaleJsonArray2.length(); ++i )
        {
            HashMap<String, String> flashSaleMap2 = new HashMap<String, String>();
            flashSaleMap2.put( "product_id", flashSaleJsonArray2.getJSONObject( i ).getString( "product_id" ) );
            flashSaleMap2.put( "sku", flashSaleJsonArray2.getJSONObject( i ).getString( "sku" ) );
            flashSaleMap2.put( "name", flashSaleJsonArray2.getJSONObject( i ).getString( "name" ) );
            flashSaleMap2.put( "image", "http://img.mall.example/"
                    + flashSaleJsonArray2.getJSONObject( i ).getString( "image" ).replace( ".jpg",
                                                                                           MyApplication.getInstance().settings.getImageSuffix() ) );
            flashSaleMap2.put( "price", flashSaleJsonArray2.getJSONObject( i ).getString( "price" ) );
            flashSaleMap2.put( "market_price", flashSaleJsonArray2.getJSONObject( i ).getString( "market_price" ) );
            logic.recommendations2.add( flashSaleMap2 );
        }

        for ( int i = 0; i < flashSaleJsonArray3.length(); ++i )
        {
            HashMap<String, String> flashSaleMap3 = new HashMap<String, String>();
            flashSaleMap3.put( "product_id", flashSaleJsonArray3.getJSONObject( i ).getString( "product_id" ) );
            flashSaleMap3.put( "sku", flashSaleJsonArray3.getJSONObject( i ).getString( "sku" ) );
            flashSaleMap3.put( "name", flashSaleJsonArray3.getJSONObject( i ).getString( "name" ) );
            flashSaleMap3.put( "image", "http://img.mall.example/"
                    + flashSaleJsonArray3.getJSONObject( i ).getString( "image" ).replace( ".jpg",
                                                                                           MyApplication.getInstance().settings.getImageSuffix() ) );
            flashSaleMap3.put( "price", flashSaleJsonArray3.getJSONObject( i ).getString( "price" ) );
            flashSaleMap3.put( "market_price", flashSaleJsonArray3.getJSONObject( i ).getString( "market_price" ) );
            logic.recommendations3.add( flashSaleMap3 );
        }

        for ( int i = 0; i < flashSaleJsonArray4.length(); ++i )
        {
            HashMap<String, String> flashSaleMap4 = new HashMap<String, String>();
            flashSaleMap4.put( "product_id", flashSaleJsonArray4.getJSONObject( i ).getString( "product_id" ) );
            flashSaleMap4.put( "sku", flashSaleJsonArray4.getJSONObject( i ).getString( "sku" ) );
            flashSaleMap4.put( "name", flashSaleJsonArray4.getJSONObject( i ).getString( "name" ) );
            flashSaleMap4.put( "image", "http://img.mall.example/"
                    + flashSaleJsonArray4.getJSONObject( i ).getString( "image" ).replace( ".jpg",
                                                                                           MyApplication.getInstance().settings.getImageSuffix() ) );
            flashSaleMap4.put( "price", flashSaleJsonArray4.getJSONObject( i ).getString( "price" ) );
            flashSaleMap4.put( "market_price", flashSaleJsonArray4.getJSONObject( i ).getString( "market_price" ) );
            logic.recommendations4.add( flashSaleMap4 );
        }
        // Only the two slot lists reach the fragment, and the full goods list stays inside
        // FlashSaleLogic.
        logic.getFlashSaleController().showHomeData( logic.zoneName, logic.slot1Goods, logic.slot2Goods,
                                                     logic.ranges, logic.recommendations1, logic.recommendations2,
                                                     logic.recommendations3, logic.recommendations4 );
    }
}
