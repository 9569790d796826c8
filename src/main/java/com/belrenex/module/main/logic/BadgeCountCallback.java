/*
 * Turns the cart response into the cart badge number on the main activity. The parsed JSON from a
 * MainLogic request has its product quantities summed, and an error code can reset the badge.
 */
package com.belrenex.module.main.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class BadgeCountCallback
        extends ResultCallback
{

    final MainLogic logic;

    BadgeCountCallback( final MainLogic logic )
    {
        this.logic = logic;
    }

    @Override
    public void onError( int errCode, String errMsg )
    {
        // Only error code 1 resets the badge to 0. Every other code leaves the current number
        // shown.
        switch ( errCode )
        {
            case 1:
                logic.activity.getCartBadge().setBadgeNumDynamic( 0 );
                break;

            default:
                break;
        }
    }

    @Override
    public void onSuccess( JSONObject result )
    {
        // Sum the quantities of all products in the cart
        int cartTotal = 0;
        // Quantities sit two levels deep at result.data.products[i].product[j].quantity, so groups
        // [[2,1],[3]] give 6. Any missing key or bad value returns early and leaves the badge
        // unchanged.
        try
        {
            JSONArray products =
                    result.getJSONObject( "result" ).getJSONObject( "data" ).getJSONArray( "products" );
            for ( int i = 0; i < products.length(); ++i )
            {
                JSONArray product = products.getJSONObject( i ).getJSONArray( "product" );
                for ( int j = 0; j < product.length(); ++j )
                {
                    cartTotal += product.getJSONObject( j ).getInt( "quantity" );
                }
            }
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            return;
        }

        logic.activity.getCartBadge().setBadgeNumDynamic( cartTotal );
    }
}
