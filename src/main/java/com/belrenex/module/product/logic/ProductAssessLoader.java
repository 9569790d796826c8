/*
 * Loads the products of one order for the assessment screen and shows them through an
 * OrderItemAdapter. The order number and the activity must be set before loadAssessments, which
 * posts the order number to the order-info endpoint with an AssessLogicCallback built on this
 * loader. parseAssessments turns a reply into product maps and installs a fresh adapter. showError
 * turns a failure into a message for the activity's error view.
 */
package com.belrenex.module.product.logic;

import android.util.Log;

import com.belrenex.R;
import com.belrenex.adapter.OrderItemAdapter;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.AssessActivity;
import com.belrenex.network.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductAssessLoader {
    private String orderNumber;
    AssessActivity activity;
    private OrderItemAdapter adapter;
    /**
     * Holds one map per product with the keys product_id, name, price, comment, product_type,
     * subtitle, quantity and image. This same list object is handed to each new adapter.
     */
    private List assessments;

    public ProductAssessLoader()
    {
        assessments = new ArrayList();
    }

    public void loadAssessments()
    {
        activity.hideLoading();
        HashMap params = new HashMap();
        params.put("order_number", orderNumber);
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.ORDER_INFO, params, new AssessLogicCallback(this));
    }

    void showError(int type, String msg)
    {
        String userMessage;
        // A msg that parses as JSON with an errorMsg key wins, so {"errorMsg":"Out of stock"}
        // shows Out of stock. Plain text, or JSON without errorMsg, falls back by type: 1 gives
        // the network-error string, 2 gives the server-error string, and anything else gives the
        // unknown-error string.
        try
        {
            JSONObject json = new JSONObject(msg);
            userMessage = json.getString("errorMsg");
        } catch (JSONException ex)
        {
            switch (type)
            {
                case 0:
                    userMessage = activity.getString(R.string.unknown_error);
                    break;

                case 1:
                    userMessage = activity.getString(R.string.network_error);
                    break;

                case 2:
                    userMessage = activity.getString(R.string.server_error);
                    break;

                default:
                    userMessage = activity.getString(R.string.unknown_error);
                    break;
            }
        }
        activity.showErrorView(userMessage);
        Log.e(activity.className, (new StringBuilder()).append("onGetProductsFail msg: ").append(msg).append("errorType: ").append(type).toString());
    }

    public void setOrderNumber(String number)
    {
        orderNumber = number;
    }

    void parseAssessments(JSONObject json)
    {
        assessments.clear();
        try
        {
            JSONObject result = json.getJSONObject("result");
            JSONArray products = result.getJSONArray("product");
            for (int i = 0; i < products.length(); i++)
            {
                JSONObject product = products.getJSONObject(i);
                HashMap map = new HashMap();
                map.put("product_id", product.getString("product_id"));
                map.put("name", product.getString("product_name"));
                map.put("price", product.getString("total_price"));
                map.put("comment", product.getString("comment"));
                map.put("product_type", product.getString("product_type"));
                map.put("subtitle", "");
                map.put("quantity", product.getString("quantity"));
                // The image URL is the fixed image host plus the returned path, with .jpg replaced
                // by the image suffix from the application settings.
                map.put("image", (new StringBuilder()).append("http://img.shop.example/").append(product.getString("image").replace(".jpg", MyApplication.getInstance().settings.getImageSuffix())).toString());
                assessments.add(map);
            }
        } catch (JSONException e)
        {
            NetUtils.showToast(activity.getString(R.string.product_detail_load_fail));
            e.printStackTrace();
        }
        adapter = new OrderItemAdapter(activity, orderNumber, assessments);
        activity.setAdapter(adapter);
    }
}
