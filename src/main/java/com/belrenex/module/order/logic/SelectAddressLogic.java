/*
 * Loads and deletes the user's saved addresses for SelectAddressActivity and writes the results
 * straight into that activity's addresses list, adapter and views. loadAddresses clears the list
 * before sending, and SelectAddressLoadCallback passes the reply to handleAddressList.
 * deleteAddress sends the chosen entry's id, and SelectAddressDeleteCallback passes the reply to
 * handleDeleteResponse, which starts a refresh on success. Both callbacks report failures through
 * showError, and activity must be set before any method runs.
 */
package com.belrenex.module.order.logic;

import android.view.View;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.SelectAddressActivity;
import com.belrenex.network.NetUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectAddressLogic {

    SelectAddressActivity activity;

    /**
     * Prefers errorMsg from a JSON error body. If result is not JSON or has no errorMsg, the text
     * is chosen by type: 1 gives the timeout text, 2 the server-stopped text, and 0 or any other
     * code the connection-error text.
     */
    final void showError(int type, String result) {
        String msg;
        try {
            JSONObject json = new JSONObject(result);
            msg = json.getString("errorMsg");
        } catch (JSONException e) {
            switch (type) {
                case 0:
                    msg = activity.getString(R.string.msg_of_network_conn_error);
                    break;
                case 1:
                    msg = activity.getString(R.string.msg_of_conn_timeout);
                    break;
                case 2:
                    msg = activity.getString(R.string.msg_of_server_stoped);
                    break;
                default:
                    msg = activity.getString(R.string.msg_of_network_conn_error);
                    break;
            }
        }
        NetUtils.showToastWithBackground(msg);
    }

    void handleDeleteResponse(JSONObject result) {
        try {
            // Only a reply with error false triggers a refresh; a missing error field is printed
            // and nothing reloads.
            if (!result.getBoolean("error"))
                activity.refreshView.refresh();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void handleAddressList(JSONObject result) {
        try {
            // When error is true no view is touched here, so onRefreshComplete is not called.
            if (!result.getBoolean("error")) {
                JSONArray list = result.getJSONArray("result");

                // An empty list shows the empty text and hides the list view; a non-empty list
                // does the reverse.
                if (list.length() == 0) {
                    activity.emptyText.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);
                } else {
                    activity.emptyText.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
                for (int j = 0; j < list.length(); j++) {
                    HashMap map = new HashMap();
                    JSONObject address = list.getJSONObject(j);
                    map.put("addressId", address.getString("address_id"));
                    map.put("realname", address.getString("realname"));
                    map.put("telephone", address.getString("telephone"));
                    map.put("province", address.getString("province"));
                    map.put("city", address.getString("city"));
                    map.put("area", address.getString("area"));
                    map.put("street", address.getString("street"));
                    map.put("address", address.getString("address"));
                    map.put("postcode", address.getString("postcode"));
                    // Builds the one-line address for the list, writing the city only when it
                    // differs from the province.
                    StringBuilder sb = new StringBuilder();
                    sb.append(address.getString("province")).append(" ");
                    if (!address.getString("city").equals(address.getString("province")))
                        sb.append(address.getString("city")).append(" ");
                    sb.append(address.getString("area")).append(" ").append(address.getString("street")).append(" ").append(address.getString("address"));
                    map.put("compeleteAddress", sb.toString());
                    map.put("isDefault", address.getString("default"));
                    activity.addresses.add(map);
                }

                activity.adapter.notifyDataSetChanged();
                NetUtils.setListViewHeightByChildren(activity.swipeList);
                activity.hideLoading();
                activity.refreshView.onRefreshComplete();
            }
        } catch (JSONException e) {
            // A parse error partway through keeps the entries already added, and still refreshes
            // the adapter and stops the loading and refresh indicators.
            e.printStackTrace();
            activity.adapter.notifyDataSetChanged();
            activity.hideLoading();
            activity.refreshView.onRefreshComplete();
        }
    }


    public void loadAddresses() {
        // The list is cleared before the request so that the reply adds every address again
        // without duplicates.
        activity.addresses.clear();
        HashMap params = new HashMap();
        MyApplication.getInstance().getSession().sendRequest(activity.className,
                ApiUrls.addressListUrl, params, new SelectAddressLoadCallback(this));
    }

    public void deleteAddress(int index) {
        HashMap params = new HashMap();
        // index must be a valid position in activity.addresses; otherwise get throws
        // IndexOutOfBoundsException.
        params.put("address_id", ((HashMap) activity.addresses.get(index)).get("addressId"));
        MyApplication.getInstance().getSession().sendRequest(activity.className,
                ApiUrls.delAddressUrl, params, new SelectAddressDeleteCallback(this));
    }
}
