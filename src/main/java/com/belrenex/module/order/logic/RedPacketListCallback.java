/*
 * Converts the red-packet response into two lists of string maps, one for valid and one for
 * invalid coupons. It stores them in the owner's shared lists and passes both lists to the owner's
 * activity. Each map holds display-ready text with a label in front. On error it only logs, so the
 * activity is not told.
 */
package com.belrenex.module.order.logic;

import android.util.Log;

import com.belrenex.network.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RedPacketListCallback extends ResultCallback {
    final RedPacketListLogic owner;

    RedPacketListCallback(RedPacketListLogic owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onError(int error, String message) {
        Log.e("error ", message);
    }

    @Override
    public void onSuccess(JSONObject t) throws JSONException {
        JSONObject result = t.getJSONObject("result");
        JSONArray validCoupons = result.getJSONArray("valid");
        // Cleared just before refilling, so repeated loads do not stack entries.
        owner.validCoupons.clear();
        for (int i = 0; i < validCoupons.length(); i++) {
            Map coupon = new HashMap<String, String>();
            JSONObject obj = validCoupons.getJSONObject(i);
            coupon.put("title", obj.getString("coupon_name"));
            coupon.put("code", "编码: " + obj.getString("coupon_code"));
            coupon.put("status", obj.getString("coupon_status"));
            coupon.put("description", "使用说明: " + obj.getString("description"));
            // substring(0, 10) keeps the first ten characters of each date string and throws if a
            // date is shorter.
            coupon.put("validPeriod", "有效期: " + obj.getString("date_start").substring(0, 10) + " 至 " + obj.getString("date_end").substring(0, 10));
            owner.validCoupons.add(coupon);
        }
        JSONArray invalidCoupons = result.getJSONArray("invalid");
        owner.invalidCoupons.clear();
        for (int j = 0; j < invalidCoupons.length(); j++) {
            Map coupon = new HashMap<String, String>();
            JSONObject obj = invalidCoupons.getJSONObject(j);
            String title = obj.getString("coupon_name");
            String description = obj.getString("description");
            // The title shown is coupon_name, and the description is used only when the name is
            // empty.
            if (!title.equals(""))
                description = title;
            coupon.put("title", description);
            coupon.put("code", "编码: " + obj.getString("coupon_code"));
            coupon.put("status", obj.getString("coupon_status"));
            coupon.put("description", "使用说明: " + obj.getString("description"));
            owner.invalidCoupons.add(coupon);
        }
        owner.activity.showRedPackets(owner.validCoupons, owner.invalidCoupons);
    }
}
