/*
 * Holds the order-preview state that OrderInfoCallback and ShippingQuoteCallback write into, and
 * sends the three checkout requests: loading the preview, quoting freight and totals, and saving
 * the order. Parameters go out as ordered key-value pairs, so repeated keys such as coupon_codes[]
 * can each carry one value. Results reach SubmitOrderActivity through the callbacks, so activity
 * must be set before any request is sent.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.SubmitOrderActivity;
import com.belrenex.network.KeyValuePair;
import com.belrenex.network.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubmitOrderLogic {

    SubmitOrderActivity activity;

    /**
     * Starts true; OrderInfoCallback sets it from the address list when one is returned.
     */
    boolean hasDefaultAddress = true;
    String receiverName = "";
    String receiverPhone = "";
    String fullAddress = "";
    String addressId = "";
    String allowUsedPoint = "";
    String province = "";
    String city = "";
    String subtotal = "";
    private HashMap couponMap = new HashMap();
    List products = new ArrayList();
    List redPackets = new ArrayList();


    public void loadOrderInfo(){
        MyApplication.getInstance().getSession().sendRequest(activity.className,
                ApiUrls.genOrderUrl, null, new OrderInfoCallback(this));
    }

    public void submitOrder(String addressId,HashMap couponMap,List redPackets,
                            String vipPoint, boolean hasInvoice,
                            String invoiceType,String invoiceTitle,String invoiceCompany,
                            String taxpayerId,String invoiceAddress,String invoicePhone,
                            String bank,String account,String contentDefault,String contentCompany){
        List<KeyValuePair> params = new ArrayList<>();
        params.add(new KeyValuePair("user_agent","shopapp_Android"));
        // Only the couponMap values are sent, one coupon_codes[] pair each, and an empty map sends
        // none. Each value and red packet must be a String, or the cast throws ClassCastException.
        for (Object key : couponMap.values()) {
            params.add(new KeyValuePair("coupon_codes[]", (String) key));
        }

        for (int i=0;i<redPackets.size();i++){
            params.add(new KeyValuePair("red_packets[]", (String) redPackets.get(i)));
        }

        params.add(new KeyValuePair("used_vip_point",vipPoint));
        params.add(new KeyValuePair("address_id", addressId));

        // Invoice fields are sent only when hasInvoice is true.
        if (hasInvoice){
            params.add(new KeyValuePair("bill_type",invoiceType));
            params.add(new KeyValuePair("bill_title",invoiceTitle));
            params.add(new KeyValuePair("bill_company",invoiceCompany));
            params.add(new KeyValuePair("bill_taxpayer_id",taxpayerId));
            params.add(new KeyValuePair("bill_address",invoiceAddress));
            params.add(new KeyValuePair("bill_phone",invoicePhone));
            params.add(new KeyValuePair("bill_bank",bank));
            params.add(new KeyValuePair("bill_account",account));

            // Type "0" sends contentDefault as bill_content and any other type sends
            // contentCompany; invoiceType must not be null.
            if (invoiceType.equals("0")){
                params.add(new KeyValuePair("bill_content",contentDefault));
            }else{
                params.add(new KeyValuePair("bill_content",contentCompany));
            }
        }
        MyApplication.getInstance().getSession().sendPairRequest(activity.className,
                ApiUrls.saveOrderUrl, params, new SubmitOrderCallback(this));
    }

    public void loadShippingQuote(HashMap couponMap, List redPackets,String province,String city,
                                  String vipPoint){
        // Without both a province and a city no request is sent: a toast asks for the delivery
        // address first and the activity is told the quote failed.
        if (!province.equals("") && !city.equals("")) {
            activity.showLoading();
            List params = new ArrayList();
            // Coupons and red packets are added in the same way as in submitOrder, so the quote
            // reflects the same selection.
            for (Object value : couponMap.values()) {
                params.add(new KeyValuePair("coupon_codes[]", (String) value));
            }
            for (int i=0;i<redPackets.size();i++){
                params.add(new KeyValuePair("red_packets[]", (String) redPackets.get(i)));
            }
            params.add(new KeyValuePair("province", province));
            params.add(new KeyValuePair("city", city));
            params.add(new KeyValuePair("used_vip_point", vipPoint));
            MyApplication.getInstance().getSession().sendPairRequest(activity.className,
                    ApiUrls.calGrandPriceUrl, params, new ShippingQuoteCallback(this));
        } else {
            NetUtils.showToastWithBackground("请先填写收货地址！");
            activity.onFreightUpdated(false,null,null,null,null,null,null);
        }
    }
}
