/*
 * Builds the home page floors from the home response. Each floor becomes a ProductOption, with the
 * title as name and floor_type as value, holding one string map per item. HomeLogic.loadFloors
 * clears floors before the request, and this callback appends every floor and then passes the
 * whole list to the home fragment.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ProductOption;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeFloorsCallback extends ResultCallback
{

    final HomeLogic logic;

    HomeFloorsCallback( final HomeLogic logic )
    {
        this.logic = logic;
    }

    @Override
    public void onError( int errCode, String errMsg )
    {
        // Timeout shows the error view, while network and other errors show only a toast.
        switch ( errCode )
        {
            case 0:
                logic.getHomeController().showErrorView( logic.getHomeController().getString( R.string.error_timeout ) );
                break;
            case 1:
                NetUtils.showToastWithBackground( logic.getHomeController().getString( R.string.error_network ) );
                break;
            case 2:
                NetUtils.showToastWithBackground( logic.getHomeController().getString( R.string.error_other ) );
                break;
        }
    }

    @Override
    public void onSuccess( JSONObject result )
            throws JSONException
    {
        JSONObject resultJson = result.getJSONObject( "result" );
        JSONArray resultJsonArray = resultJson.getJSONArray( "floor_data" );
        for ( int i = 0; i < resultJsonArray.length(); ++i )
        {
            JSONObject titleObject = resultJsonArray.getJSONObject( i );
            ProductOption floor = new ProductOption();
            // title is optional and defaults to "". floor_type, floor_data, show_type, place and
            // image are required and throw JSONException when missing.
            floor.setName( titleObject.has( "title" ) ? titleObject.getString( "title" ) : "" );
            floor.setValue( titleObject.getString( "floor_type" ) );

            JSONArray dataArray = titleObject.getJSONArray( "floor_data" );
            for ( int j = 0; j < dataArray.length(); j++ )
            {
                HashMap<String, String> dataMap = new HashMap<String, String>();
                JSONObject dataItem = dataArray.getJSONObject( j );
                String showType = dataItem.getString( "show_type" );
                dataMap.put( "show_type", showType );
                dataMap.put( "place", dataItem.getString( "place" ) );
                // The host prefix is added only when the path lacks the host name, so full URLs
                // pass through unchanged. In both cases ".jpg" becomes the configured suffix.
                String imageURL = dataItem.getString( "image" ).contains( "mall.example" ) ? "" : "http://img.mall.example/";
                dataMap.put( "image", imageURL
                        + dataItem.getString( "image" ).replace( ".jpg", MyApplication.getInstance().settings.getImageSuffix() ) );
                String type = "", type_extra = "";
                // Product items get type "item" and read their extra from the key
                // NetUtils.toParamKey gives for "item". Other items take their own type field, or
                // "" when it is absent, and look up the extra the same way.
                if ( showType.equals( "product" ) )
                {
                    type = "item";
                    type_extra =
                            dataItem.has( NetUtils.toParamKey( type ) ) ? dataItem.getString( NetUtils.toParamKey( type ) ) : "";
                    // the product carousel opens its items by "sku"
                    dataMap.put( "sku", type_extra );
                }
                else
                {
                    type = dataItem.has( "type" ) ? dataItem.getString( "type" ) : "";
                    type_extra =
                            dataItem.has( NetUtils.toParamKey( type ) ) ? dataItem.getString( NetUtils.toParamKey( type ) ) : "";
                }
                dataMap.put( "type", type );
                dataMap.put( "type_extra", type_extra );
                dataMap.put( "name", dataItem.has( "title" ) ? dataItem.getString( "title" ) : "" );
                // Prices get a ￥ prefix only when present, and missing optional fields become "".
                // buyingPrice and beginTime are copied unchanged.
                dataMap.put( "price", dataItem.has( "price" ) ? "￥" + dataItem.getString( "price" ) : "" );
                dataMap.put( "market_price", dataItem.has( "market_price" ) ? "￥" + dataItem.getString( "market_price" ) : "" );
                dataMap.put( "buyingPrice", dataItem.has( "buyingPrice" ) ? dataItem.getString( "buyingPrice" ) : "" );
                dataMap.put( "beginTime", dataItem.has( "beginTime" ) ? dataItem.getString( "beginTime" ) : "" );
                floor.getItems().add( dataMap );
            }
            logic.floors.add( floor );
        }
        logic.getHomeController().showModules( logic.floors );
    }
}
