/*
 * Loads, shows and deletes the user's saved addresses for AddressManagerActivity. loadAddresses
 * clears the activity's address list and sends the request, and AddressListCallback hands the JSON
 * to onAddressListSuccess. That method appends one string map per address, then updates the
 * adapter, the list height and the refresh view. deleteAddress sends the id of the entry at a list
 * position, and AddressDeleteCallback then asks the refresh view to refresh. All list and view
 * state lives on the activity, which the service subclass assigns.
 */
package com.belrenex.module.user.account;

import android.view.View;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.AddressManagerActivity;
import com.belrenex.network.NetUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressManagerLogic {

    /**
     * Set by AddressManagerLogicService only when it was created with an AddressManagerActivity;
     * otherwise it stays null.
     */
    AddressManagerActivity activity;

    void onAddressListSuccess(JSONObject response) {
        try {
            // load results into Map
            boolean error = response.getBoolean("error");
            // When the server flags an error, nothing below runs, so the loading view and the
            // refresh indicator are left as they are.
            if (error == false) {
                JSONArray jsonArray = response.getJSONArray("result");
                // An empty result shows emptyText and hides emptyView; a non-empty result does the
                // reverse.
                if (jsonArray.length() == 0) {
                    activity.emptyText.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);
                } else {
                    activity.emptyText.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Every key read with getString must be present, or a JSONException ends the
                    // loop and keeps the entries added so far.
                    HashMap<String, String> iten = new HashMap<String, String>();
                    JSONObject json = jsonArray.getJSONObject(i);
                    iten.put("addressId", json.getString("address_id"));
                    iten.put("realname", json.getString("realname"));
                    iten.put("telephone", json.getString("telephone"));
                    iten.put("province", json.getString("province"));
                    iten.put("city", json.getString("city"));
                    iten.put("area", json.getString("area"));
                    iten.put("street", json.getString("street"));
                    iten.put("address", json.getString("address"));
                    iten.put("postcode", json.getString("postcode"));

                    StringBuilder compeleteAddressBuilder = new StringBuilder();
                    compeleteAddressBuilder.append(json.getString("province")).append(" ");
                    // The city is skipped when it equals the province. For example, province "A",
                    // city "A", area "B", street "C" and address "D" give "A B C D", while city
                    // "E" gives "A E B C D".
                    if (!json.getString("city").equals(json.getString("province"))) {
                        compeleteAddressBuilder.append(json.getString("city")).append(" ");
                    }
                    compeleteAddressBuilder.append(json.getString("area")).append(" ")
                            .append(json.getString("street")).append(" ")
                            .append(json.getString("address"));
                    iten.put("compeleteAddress", compeleteAddressBuilder.toString());
                    iten.put("isDefault", json.getString("default"));
                    activity.addresses.add(iten);
                }
                activity.adapter.notifyDataSetChanged();
                NetUtils.setListViewHeightByChildren(activity.swipeList);
                activity.hideLoading();
                activity.refreshView.onRefreshComplete();
            }
        } catch (JSONException e) {
            // On a parse failure the adapter is still notified and the loading and refresh
            // indicators are cleared, so the screen shows whatever was parsed before the failure.
            e.printStackTrace();
            activity.adapter.notifyDataSetChanged();
            activity.hideLoading();
            activity.refreshView.onRefreshComplete();
        }
    }

    /**
     * refresh address list
     */
    public void loadAddresses() {
        // Clearing first means the response appends to an empty list; without this step each
        // reload would add the same addresses again.
        activity.addresses.clear();
        HashMap<String, String> params = new HashMap<>();
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.addressListUrl, params,
                new AddressListCallback(this));
    }

    /**
     * delete an address
     *
     * @param pos position of the address in the list
     */
    public void deleteAddress(int pos) {
        HashMap params = new HashMap<>();
        // pos must index an existing entry of activity.addresses, and that entry's addressId value
        // is sent as address_id.
        params.put("address_id", ((HashMap) activity.addresses.get(pos)).get("addressId"));
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.delAddressUrl, params,
                new AddressDeleteCallback(this));
    }
}
