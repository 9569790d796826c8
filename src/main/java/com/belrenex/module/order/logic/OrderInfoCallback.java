/*
 * Parses the order-preview response and copies the receiver address, red packets, subtotal,
 * allowed points and per-manufacturer product groups onto the owning SubmitOrderLogic, then passes
 * them all to the activity's showOrderInfo. Address and red-packet parsing run outside the try
 * block, so a JSONException there escapes onSuccess. A failure in the order_info part is only
 * logged, and the screen is not updated.
 */
package com.belrenex.module.order.logic;

import android.util.Log;

import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ShippingGroup;
import com.belrenex.network.ResultCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrderInfoCallback extends ResultCallback {
    final SubmitOrderLogic logic;

    OrderInfoCallback(SubmitOrderLogic logic) {
        this.logic = logic;
    }

    public void onError(int type, String result) {
        super.onError(type, result);
    }

    public void onSuccess(JSONObject response)
            throws JSONException {
        Log.e("genOrder", response.toString());
        JSONObject data = response
                .getJSONObject("result").getJSONObject("data");
        ShippingGroup group;
        int i;

        JSONArray addresses = data.getJSONArray("address");
        // With an empty address array the receiver fields keep their earlier values, empty strings
        // at first, and hasDefaultAddress is not changed.
        if (addresses.length() != 0) {
            this.logic.hasDefaultAddress = false;
            JSONObject address = null;
            i = 0;


            // Picks the first entry whose isDefault is non-zero, e.g. flags [0, 1, 1] choose index
            // 1.
            while (i < addresses.length()) {
                if (addresses.getJSONObject(i)
                        .getInt("isDefault") != 0) {
                    address = addresses.getJSONObject(i);
                    this.logic.hasDefaultAddress = true;
                    break;
                }
                i++;
            }

            // without a default address the first one is used
            if (!this.logic.hasDefaultAddress) {
                address = addresses.getJSONObject(0);
            }
            this.logic.province = address.getString("province");
            this.logic.city = address.getString("city");
            StringBuilder addressBuilder = new StringBuilder();
            addressBuilder.append(this.logic.province).append(" ");
            // A province equal to its city is written once, so province P, city P, area A, street
            // S and address D give "P A S D".
            if (!this.logic.province.equals(this.logic.city))
                addressBuilder.append(this.logic.city).append(" ");
            addressBuilder.append(address.getString("area")).append(" ").append(address.getString("street")).append(" ").append(address.getString("address"));
            this.logic.fullAddress = addressBuilder.toString();
            this.logic.receiverName = address.getString("realname");
            this.logic.receiverPhone = address.getString("telephone");
            this.logic.addressId = address.getString("address_id");
        }
        JSONArray redPacketList = data.getJSONArray("red_packets");
        for (int m = 0; m < redPacketList.length(); m++) {
            HashMap packet = new HashMap();
            packet.put("code", redPacketList.getJSONObject(m).getString("coupon_code"));
            packet.put("text", redPacketList.getJSONObject(m).getString("name"));
            this.logic.redPackets.add(packet);
        }
        // Any exception in this block, not only JSONException, is logged and ends the method
        // without calling showOrderInfo; groups added before the failure stay in products.
        try {
            this.logic.allowUsedPoint = data.getString("order_allow_used_point");
            JSONObject orderInfo = data.getJSONObject("order_info");
            this.logic.subtotal = orderInfo.getString("subtotal");
            JSONArray groups = orderInfo.getJSONArray("products");
            for (i = 0; i < groups.length(); i++) {
                JSONObject groupJson = groups.getJSONObject(i);
                group = new ShippingGroup();
                group.setShippingManufacturer(groupJson.getString("shipping_manufacturer"));
                JSONArray coupons = groupJson.getJSONArray("coupon_code");
                for (int n = 0; n < coupons.length(); n++) {
                    HashMap map = new HashMap();
                    map.put("code", coupons.getJSONObject(n).getString("coupon_code"));
                    map.put("text", coupons.getJSONObject(n).getString("name"));
                    group.getExtras().add(map);
                }

                JSONArray items = groupJson.getJSONArray("product");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject item = items.getJSONObject(j);
                    HashMap map = new HashMap();
                    map.put("is_gift", "false");
                    map.put("product_id", item.getString("product_id"));
                    map.put("sku", item.getString("sku"));
                    map.put("name", item.getString("name"));
                    // The literal text "null" is shown as an empty subtitle.
                    map.put("subtitle", item.getString("subtitle").equals("null") ? "" : item.getString("subtitle"));
                    // Replaces the fixed thumbnail suffix with the suffix from app settings; an
                    // image name without that suffix is left as it is.
                    map.put("image", item.getString("image").replace("_cache_78_78_75.jpg", MyApplication.getInstance().settings.getImageSuffix()));
                    map.put("unit_price", item.getString("unit_price"));
                    map.put("price", item.getString("price"));
                    map.put("quantity", item.getString("quantity"));
                    // product type 4 is a gift
                    if (item.getInt("product_type") != 4) {
                        map.put("market_price", item.getString("market_price"));
                        if (item.has("half_price")) {
                            if (!item.getString("half_price").equals("0") && !item.getString("half_price").equals("")) {
                                map.put("unit_price", item.getString("half_price"));
                            }
                            map.put("half_price", item.getString("half_price"));
                        } else {
                            map.put("half_price", "0");
                        }
                    } else {
                        // Gifts are shown at zero prices and flagged is_gift "true".
                        map.put("unit_price", "0.00");
                        map.put("salerule_name", "");
                        map.put("market_price", "0.00");
                        map.put("is_gift", "true");
                        map.put("half_price", "0");
                    }
                    group.getProducts().add(map);

                }
                this.logic.products.add(group);
            }
        } catch (Exception e) {
            Log.e("submit", e.getMessage());
            return;
        }

        // Reached only when the whole order_info block parsed without an exception.
        this.logic.activity.showOrderInfo(
                this.logic.addressId,
                this.logic.receiverName,
                this.logic.receiverPhone,
                this.logic.province,
                this.logic.city, this.logic.fullAddress,
                this.logic.products,
                this.logic.redPackets,
                this.logic.subtotal, this.logic.allowUsedPoint);
    }

}
