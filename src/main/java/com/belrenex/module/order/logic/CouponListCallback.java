/*
 * Parses the coupon-list response into two lists of display maps, valid and invalid, kept on the
 * owning CouponListLogic, then hands both lists to its activity's showCoupons. Each list is
 * cleared just before it is refilled, so a new response replaces the old entries. A JSONException
 * from any missing field escapes onSuccess before showCoupons is called.
 */
package com.belrenex.module.order.logic;

import com.belrenex.network.ResultCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CouponListCallback extends ResultCallback {

    final CouponListLogic logic;

    CouponListCallback(CouponListLogic logic) {
        this.logic = logic;
    }

    /**
     * Errors are ignored, so the screen keeps whatever coupons it last showed.
     */
    public void onError(int type, String result) {
    }

    public void onSuccess(JSONObject response)
            throws JSONException {
        JSONObject result = response.getJSONObject("result");
        JSONArray valid = result.getJSONArray("valid");
        this.logic.validCoupons.clear();
        for (int j = 0; j < valid.length(); j++) {
            HashMap item = new HashMap();
            JSONObject coupon = valid.getJSONObject(j);
            item.put("title", coupon.getString("coupon_name"));
            item.put("code", "编码: "
                    + coupon.getString("coupon_code"));
            item.put("status", coupon.getString("coupon_status"));
            item.put("description",
                    "使用说明: " + coupon.getString("description"));
            // Only the first ten characters of each date are kept; a date string shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            item.put("validPeriod",
                    "有效期: " + coupon.getString("date_start").substring(0, 10)
                            + " 至 "
                            + coupon.getString("date_end").substring(0, 10));

            this.logic.validCoupons.add(item);
        }
        JSONArray invalid = result.getJSONArray("invalid");
        this.logic.invalidCoupons.clear();
        for (int i = 0; i < invalid.length(); i++) {
            HashMap item = new HashMap();
            JSONObject coupon = invalid.getJSONObject(i);
            // The title falls back to the description when coupon_name is empty, e.g. name "" and
            // description "X" gives title "X". Invalid entries get no validPeriod key.
            String title = coupon.getString("coupon_name");
            String description = coupon.getString("description");
            if (!title.equals("")) {
                description = title;
            }
            item.put("title", description);
            item.put("code", "编码: "
                    + coupon.getString("coupon_code"));
            item.put("status", coupon.getString("coupon_status"));
            item.put("description",
                    "使用说明: " + coupon.getString("description"));

            this.logic.invalidCoupons.add(item);
        }
        this.logic.activity.showCoupons(this.logic.validCoupons,
                this.logic.invalidCoupons);
    }
}
