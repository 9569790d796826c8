/*
 * Reports the result of an add-to-cart request started by FlashSaleLogic, using toasts and the
 * flash sale fragment's loading state.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class FlashSaleBuyCallback extends ResultCallback
{

    final FlashSaleLogic logic;

    FlashSaleBuyCallback( final FlashSaleLogic logic )
    {
        this.logic = logic;
    }

    @Override
    public void onError( int errCode, String errMsg )
    {
        // The spinner is hidden before the switch, so it also goes away for codes other than 0 and
        // 1, which show no message.
        logic.getFlashSaleController().hideLoading();
        switch ( errCode )
        {
            case 0:
                NetUtils.showToastWithBackground( logic.getFlashSaleController().getString( R.string.error_timeout ) );
                break;
            case 1:
                NetUtils.showToastWithBackground( errMsg );
                break;
        }
    }

    @Override
    public void onSuccess( JSONObject result )
    {
        // On success the fragment's data is marked as loaded and a confirmation toast appears.
        logic.getFlashSaleController().onDataLoaded( true );
        NetUtils.showToast( logic.getFlashSaleController().getString( R.string.flash_sale_added ) );
    }
}
