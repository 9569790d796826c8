/*
 * Turns the cart-list reply requested by ProductDetailLogic.loadCartCount into the number on the
 * cart badge of the product detail screen.
 */
package com.belrenex.module.product.logic;

import android.util.Log;

import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class CartCountCallback extends ResultCallback {
    final ProductDetailLogic owner;

   CartCountCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        switch (errorType)
        {
            // Only error type 1 resets the badge to 0; other error types leave the badge as it
            // was.
            case 1:
                owner.activity.getBadgeView().setBadgeNumDynamic(0);
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject resp_obj)
    {
        // Sums quantity over every product entry of every group. For example, one group with
        // quantities 2 and 3 plus a group with 1 gives 6. If parsing throws partway, the badge
        // still shows the total added before the failure, or 0 if nothing was read.
        int totalQuantity = 0;
        try
        {
            JSONArray products = resp_obj.getJSONObject("result").getJSONObject("data").getJSONArray("products");
            for (int i = 0; i < products.length(); i++)
            {
                JSONArray product = products.getJSONObject(i).getJSONArray("product");
                for (int j = 0; j < product.length(); j++)
                {
                    totalQuantity += product.getJSONObject(j).getInt("quantity");
                }

            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
        Log.i(owner.activity.getLocalClassName(), (new StringBuilder()).append("成功获取,购物车数量 ").append(totalQuantity).toString());
        owner.activity.getBadgeView().setBadgeNum(totalQuantity);
    }
}
