/*
 * Handles the reply when a favorite is added to the cart from the favorites list. The activity's
 * load state is closed as failed or succeeded. On failure, type 0 shows the network-error string
 * and type 1 the server message; a success shows the added-to-cart toast.
 */
package com.belrenex.module.product.logic;

import org.json.JSONObject;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

class FavoriteCountCallback
        extends ResultCallback {
    final FavoriteListLogic logic;

    FavoriteCountCallback(FavoriteListLogic favoritelistlogic) {
        super();
        logic = favoritelistlogic;
    }

    @Override
    public void onError(int type, String msg) {
        logic.activity.onLoadComplete(false);
        switch (type) {
            default:
                break;
            case 0:
                NetUtils.showToastWithBackground(logic.activity.getString(R.string.network_exception));
                break;
            case 1:
                NetUtils.showToastWithBackground(msg);
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject jsonobject) {
        logic.activity.onLoadComplete(true);
        NetUtils.showToast(logic.activity.getString(R.string.favorite_add_item_to_cart_success));
    }
}
