/*
 * Rebuilds WanderService's parallel floor lists and passes them to the wander fragment. The lists
 * are cleared and seeded with a fixed first entry that has an empty label. Each floor's label and
 * name are then appended.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WanderFloorCallback extends ResultCallback {

    final WanderService service;

    WanderFloorCallback(WanderService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {
        // Code 0 shows the network-unavailable text. Every other code shows the server's message
        // in the error view.
        if (code == 0) {
            service.getWanderFragment().showErrorView(service.getWanderFragment().getString(R.string.network_unavailable));
        } else {
            service.getWanderFragment().showErrorView(msg);
        }
    }

    @Override
    public void onSuccess(JSONObject result) throws JSONException {

        service.floorLabels.clear();
        service.floorNames.clear();
        // The built-in entry takes index 0, and the lists stay aligned: two floors in the response
        // give three entries each.
        service.floorLabels.add("");
        service.floorNames.add("随意逛");

        JSONArray floors = result.getJSONObject("result").getJSONArray("floor");

        for (int idx = 0; idx < floors.length(); idx++) {
            JSONObject floor = floors.getJSONObject(idx);

            service.floorLabels.add(floor.getString("label"));
            service.floorNames.add(floor.getString("name"));
        }

        service.getWanderFragment().updateFloors(service.floorLabels, service.floorNames);
    }
}
