/*
 * Turns a price-quote response into the maps the order screen needs and passes them to
 * onFreightUpdated: shipping prices, subtotals and discounts per group, the total coupon discount,
 * a points message and the grand total. The grand total is also stored in
 * SubmitOrderLogic.subtotal. The response keys groups by manufacturer id, and shipmentMap re-keys
 * them by manufacturer name, with id "0" mapped to a fixed label. Optional sections fall back or
 * are skipped, but a failing coupon section reports the whole quote as failed.
 */
package com.belrenex.module.order.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class ShippingQuoteCallback extends ResultCallback {
    final SubmitOrderLogic logic;

    ShippingQuoteCallback(SubmitOrderLogic logic) {
        this.logic = logic;
    }

    /**
     * A failed request reports the quote as unsuccessful, with every value null.
     */
    public void onError(int type, String result) {
        this.logic.activity.onFreightUpdated(false,null,null,null,null,null,null);
    }

    public void onSuccess(JSONObject response)
            throws JSONException {
        DecimalFormat df = new DecimalFormat(".00");
        JSONObject result = response.getJSONObject("result");
        HashMap shipGroupDiscountMap = new HashMap();
        HashMap shipGroupSubTotalMap = new HashMap();
        HashMap shipmentMap = new HashMap();
        shipmentMap.put("0", "飞飞商城");
        HashMap priceMap = new HashMap();
        JSONObject shipping = result.getJSONObject("shipment_quote_result");
        // A malformed manufacturer entry ends the loop silently, keeping the prices and names
        // already read.
        if (shipping.has("manufacturer")) {
            try {
                Iterator iterator = shipping.getJSONObject("manufacturer").keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    JSONObject obj = shipping.getJSONObject("manufacturer").getJSONObject(key);
                    priceMap.put(obj.getString("shipping_manufacturer"), obj.getString("shipping_price"));
                    shipmentMap.put(obj.getString("manufacturer_id"), obj.getString("shipping_manufacturer"));
                }
            } catch (JSONException e) {
            }
        }

            // The price entry under the fixed label holds the fare, or the error text when success
            // is false; that error text is also shown as a toast.
            if(shipping.has("feifei")){
                try {
                    JSONObject ffObj = shipping.getJSONObject("feifei");
                    if(!ffObj.getBoolean("success")){
                        priceMap.put("飞飞商城",ffObj.getString("errorMsg"));
                        NetUtils.showToastWithBackground(ffObj.getString("errorMsg"));
                    }else{
                        priceMap.put("飞飞商城",ffObj.getString("fare"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            JSONObject vipObj = result.getJSONObject("vip_point_quote_result");
            // Used as the points message when the quote has no result.msg.
            String vipMsg = "已超出可用飞币数";
            try {
                vipMsg = vipObj.getJSONObject("result").getString("msg");
            } catch (JSONException e) {
            }

            // A missing grand_total throws out of onSuccess, so onFreightUpdated is not called.
            this.logic.subtotal = result.getString("grand_total");

            // subtotal_map is normally an object keyed by manufacturer id, e.g. {"0":"50.00"} maps
            // the fixed label to 50.00. An id that is not in shipmentMap is stored under a null
            // key.
            try {
                JSONObject obj = result.getJSONObject("subtotal_map");
                Iterator iterator = obj.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    shipGroupSubTotalMap.put(shipmentMap.get(key), obj.getString(key));
                }
            } catch (JSONException e) {
                // When subtotal_map is an array, its first element becomes the fixed label's
                // subtotal. Any other failure leaves the subtotal map as it is.
                shipGroupSubTotalMap.put(shipmentMap.get("0"), result.getJSONArray("subtotal_map").getString(0));
            } catch (Exception e) {
            }
            String globalDiscount = "";
            try {
                if (result.getJSONObject("coupon_red_quote_result").getBoolean("success")) {
                    // Discounts arrive negative, e.g. "-5.00", and the minus sign is removed to
                    // give "5.00".
                    globalDiscount = result.getJSONObject("coupon_red_quote_result").getString("total_red_discount_amount").replace("-", "");
                    JSONObject obj = result.getJSONObject("coupon_red_quote_result").getJSONObject("coupon_used");
                    Iterator iterator = obj.keys();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // Key "0" is skipped, so per-group discounts cover only the other
                        // manufacturers.
                        if (!key.equals("0")) {
                            JSONObject t = obj.getJSONObject(key);
                            shipGroupDiscountMap.put(shipmentMap.get(key), t.getString("man_discount_amount").replace("-", ""));
                        }
                    }
                } else {
                    // An unsuccessful coupon quote only shows its error_msg; globalDiscount stays
                    // empty and the quote is still reported as successful.
                    NetUtils.showToastWithBackground(result.getJSONObject("coupon_red_quote_result").getString("error_msg"));
                }
            } catch (Exception e) {
                // Any exception in the coupon section, including a missing
                // coupon_red_quote_result, reports the whole quote as failed.
                this.logic.activity.onFreightUpdated(false,null,null,null,null,null,null);
                return;
            }

            this.logic.activity.onFreightUpdated(true,shipGroupSubTotalMap,priceMap,shipGroupDiscountMap,globalDiscount,vipMsg,this.logic.subtotal);
    }
}
