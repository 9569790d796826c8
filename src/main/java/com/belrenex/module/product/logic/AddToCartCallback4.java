/*
 * Handles the reply to BrandGalleryLogic's add-to-cart request. A failure hides the gallery
 * activity's loading indicator and may show an error toast. A success asks the activity to reload
 * its products and shows a confirmation toast.
 */
package com.belrenex.module.product.logic;

import org.json.JSONObject;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

class AddToCartCallback4
        extends ResultCallback {
    final BrandGalleryLogic logic;

    AddToCartCallback4(BrandGalleryLogic brandgallerylogic) {
        super();
        logic = brandgallerylogic;
    }

    @Override
    public void onError(int i, String s) {
        logic.activity.hideLoading();
        // Type 0 shows the generic network-error string and type 1 shows the message text as
        // given; any other type shows nothing.
        switch (i) {
            default:
                break;
            case 0:
                NetUtils.showToastWithBackground(logic.activity.getString(R.string.network_exception));
                break;
            case 1:
                NetUtils.showToastWithBackground(s);
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject jsonobject) {
        logic.activity.reloadProducts();
        NetUtils.showToast("已成功添加到购物车");
    }
}
