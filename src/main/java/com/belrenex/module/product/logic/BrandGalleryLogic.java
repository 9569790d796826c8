/*
 * Sends the brand gallery's two network requests, add-to-cart and brand page load, through the
 * shared session, tagged with the activity's class name. The replies go to AddToCartCallback4 and
 * BrandInfoCallback, which call back into the activity field that BrandGalleryLogicService sets.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.BrandGalleryActivity;

import java.util.HashMap;

public class BrandGalleryLogic {
    BrandGalleryActivity activity;

    public void addToCart(String productId, String count) {
        HashMap params = new HashMap();
        params.put("pid", productId);
        params.put("pcount", count);
        // A guest's item is also kept in the local cart, but the server request below is sent
        // either way.
        if (!MyApplication.getInstance().settings.isLoggedIn()) {
            MyApplication.getInstance().settings.getLocalCart().add(params);
        }

        MyApplication.getInstance().getSession().sendRequest(
                activity.className,
                ApiUrls.addToCartUrl,
                params,
                new AddToCartCallback4(this));
    }

    public void loadBrandGallery(String brandId, String categoryId, String pageId, String order) {
        HashMap params = new HashMap();
        params.put("brand_id", brandId);
        params.put("category_id", categoryId);
        params.put("page", String.valueOf(pageId));
        params.put("order", order);


        MyApplication.getInstance().getSession().sendRequest(
                activity.className,
                ApiUrls.brandIndexUrl,
                params,
                new BrandInfoCallback(this));
    }
}
