/*
 * Turns the city-list reply into ItemGroup entries in the application-wide region list, then opens
 * the activity's SKU dialog. Errors only show the server message.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.ItemGroup;
import com.belrenex.common.MyApplication;
import com.belrenex.common.StringPair;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RegionLoadCallback extends ResultCallback {
    final ProductDetailLogic owner;

   RegionLoadCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        NetUtils.showToastWithBackground(msg);
    }

    @Override
    public void onSuccess(JSONObject resp_obj) throws JSONException
    {
        JSONArray list = resp_obj.getJSONArray("result");
        for (int i = 0; i < list.length(); i++)
        {
            JSONObject prov = list.getJSONObject(i);
            ItemGroup group = new ItemGroup();
            // A group's title holds the province id and its subtitle the province name. Each item
            // pairs a city id (first) with its city name (second).
            group.title = prov.getString("province_id");
            group.subtitle = prov.getString("province");
            JSONArray items = prov.getJSONArray("city_list");
            for (int j = 0; j < items.length(); j++)
            {
                StringPair item = new StringPair();
                item.first = items.getJSONObject(j).getString("city_id");
                item.second = items.getJSONObject(j).getString("city");
                group.items.add(item);
            }

            // Groups are appended without clearing the shared list, so each successful load adds
            // the full province list again.
            MyApplication.getInstance().settings.getRegions().add(group);
        }

        owner.activity.showSkuDialog();
    }
}
