/*
 * Turns the top banner response into string maps in HomeLogic.banners and passes them to the home
 * fragment, or reports the error code there.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeBannersCallback extends ResultCallback
{

    final HomeLogic logic;

    HomeBannersCallback( final HomeLogic logic )
    {
        this.logic = logic;
    }

    @Override
    public void onError( int errCode, String errMsg )
    {
        // Code 0 shows the error view with the timeout text, codes 1 and 2 show network and
        // other-error toasts, and other codes do nothing.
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
        // Clearing first means each response replaces the banner list rather than extending it.
        logic.banners.clear();
        JSONArray bannersJSONArray = result.getJSONArray( "result" );
        for ( int i = 0; i < bannersJSONArray.length(); ++i )
        {
            JSONObject bannerObject = bannersJSONArray.getJSONObject( i );
            HashMap<String, String> bannerMap = new HashMap<String, String>();
            String imageURL = bannerObject.getString( "image" );
            // The image URL is stored as received, with no host prefix or suffix change.
            bannerMap.put( "image", imageURL );
            // Only banners of type "href" keep a link, and the href field is read only for them.
            // For example, type "product" gets href "".
            String hrefUrl = bannerObject.getString( "type" ).equals( "href" ) ? bannerObject.getString( "href" ) : "";
            bannerMap.put( "href", hrefUrl );
            bannerMap.put( "title", bannerObject.getString( "title" ) );
            logic.banners.add( bannerMap );
        }
        logic.getHomeController().showBanners( logic.banners );
    }
}
