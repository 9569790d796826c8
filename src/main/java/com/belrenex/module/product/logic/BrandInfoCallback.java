/*
 * Turns the brand page reply into plain maps for the gallery activity: brand name, banner images,
 * coupons, one page of products, and a flat category list headed by an all-categories entry. All
 * of these go together to onProductsLoaded. A missing required field raises JSONException out of
 * onSuccess, so nothing is delivered. Errors are ignored, leaving the screen as it was.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.MyApplication;
import com.belrenex.network.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BrandInfoCallback
        extends ResultCallback {
    final BrandGalleryLogic logic;

    BrandInfoCallback(BrandGalleryLogic brandgallerylogic) {
        super();
        logic = brandgallerylogic;
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onSuccess(JSONObject response)
            throws JSONException {
        JSONObject result = response.getJSONObject("result");
        JSONObject brandInfo = result.getJSONObject("brand_info");

        String brand_name = brandInfo.getString("name");

        List banners = new ArrayList();
        Map banner = new HashMap();
        // mobile_banner_url may be a single string or an array of strings. An array is routed to
        // the catch block on purpose, where each element becomes a banner; a plain string becomes
        // a single banner.
        try {
            if (brandInfo.optJSONArray("mobile_banner_url") != null) {
                throw new JSONException("mobile_banner_url is an array");
            }
            banner.put("image", brandInfo.getString("mobile_banner_url"));
            banners.add(banner);
        } catch (org.json.JSONException e) {
            // Also reached when the field is missing, in which case this read throws out of
            // onSuccess.
            JSONArray array2 = brandInfo.getJSONArray("mobile_banner_url");
            for (int j = 0; j < array2.length(); j++) {
                Map bannerItem = new HashMap();
                bannerItem.put("image", array2.getString(j));
                banners.add(bannerItem);
            }
        }
        JSONArray coupon_list = result.getJSONArray("coupon_list");
        List coupons = new ArrayList();
        for (int j = 0; j < coupon_list.length(); j++) {
            Map couponMap = new HashMap();
            JSONObject couponObject = coupon_list.getJSONObject(j);
            couponMap.put("coupon_id", couponObject.getString("coupon_id"));
            couponMap.put("name", couponObject.getString("name"));
            couponMap.put("description", couponObject.getString("description"));
            couponMap.put("discount_coupon", couponObject.getString("discount_coupon"));
            couponMap.put("min_buy_amount", couponObject.getString("min_buy_amount"));
            couponMap.put("limit_num", couponObject.getString("limit_num"));
            couponMap.put("discount", couponObject.getString("discount"));
            coupons.add(couponMap);
        }

        // The product page is read from the key prduct as it stands, and its totalPages must parse
        // as an int or the whole reply is rejected.
        JSONObject productPage = result.getJSONObject("prduct");
        productPage.getInt("totalPages");
        JSONArray productArray = productPage.getJSONArray("data");
        List products = new ArrayList();
        for (int i = 0; i < productArray.length(); i++) {
            JSONObject productObject = productArray.getJSONObject(i);
            Map productMap = new HashMap();
            productMap.put("sku", productObject.getString("sku"));
            productMap.put("product_id", productObject.getString("product_id"));
            productMap.put("product_name", productObject.getString("name"));
            productMap.put("price", productObject.getString("price"));
            productMap.put("market_price", productObject.getString("market_price"));
            // tags becomes the string true only when product_tags exists and its text contains the
            // fixed promotion label; everything else, including a missing field, gives false.
            if (productObject.has("product_tags") && productObject.get("product_tags").toString().contains("年终大促")) {
                productMap.put("tags", "true");
            } else {
                productMap.put("tags", "false");
            }
            // Every .jpg in the image path is replaced by the grid-image suffix from settings, and
            // a fixed image host prefix is added.
            productMap.put("image", "http://img.feifei.cn/" + productObject.getString("image").replace(".jpg", MyApplication.getInstance().settings.getGridImageSuffix()));
            products.add(productMap);
        }


        // The first category is a synthetic all-categories entry with an empty id, preselected;
        // every server category follows with select false.
        Map allBrandCategory = new HashMap();
        allBrandCategory.put("category_id", "");
        allBrandCategory.put("name", "不限");
        allBrandCategory.put("select", "true");
        List brandCategorys = new ArrayList();
        brandCategorys.add(allBrandCategory);
        JSONObject category_tree = result.getJSONObject("category_tree");
        // Each key of category_tree holds a group whose data array is flattened into the same
        // list, in the order the JSON keys are iterated.
        Iterator iterator = category_tree.keys();
        while (iterator.hasNext()) {
            String currentKey = (String) iterator.next();
            JSONObject jsonobjecttt = category_tree.getJSONObject(currentKey);
            JSONArray array = jsonobjecttt.getJSONArray("data");
            for (int k = 0; k < array.length(); k++) {
                Map categoryMap = new HashMap();
                categoryMap.put("category_id", array.getJSONObject(k).getString("category_id"));
                categoryMap.put("name", array.getJSONObject(k).getString("name"));
                categoryMap.put("select", "false");
                brandCategorys.add(categoryMap);
            }
        }
        logic.activity.onProductsLoaded(brand_name, banners, coupons, products, brandCategorys);

    }
}
