/*
 * Turns the brand-list response into flat row maps for the brand fragment. The response's "result"
 * object is keyed by index letter, and each key holds an array of brands. Every brand becomes a
 * map with its id, name and index letter. The whole list goes to BrandService's fragment in one
 * call.
 */
package com.belrenex.module.main.logic;

import com.belrenex.network.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BrandListCallback extends ResultCallback {

    final BrandService service;

    BrandListCallback(BrandService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(JSONObject result) throws JSONException {
        super.onSuccess(result);

        List brands = new ArrayList();

        JSONObject object = result.getJSONObject("result");

        Iterator<String> iterator = object.keys();

        while (iterator.hasNext()) {

            String idxLetter = iterator.next();
            JSONArray elements = object.getJSONArray(idxLetter);

            for (int idx = 0; idx < elements.length(); ++idx) {
                Map map = new HashMap();

                map.put("brand_id", elements.getJSONObject(idx).getString("brand_id"));
                map.put("name", elements.getJSONObject(idx).getString("name"));
                // contains is a substring test, so a key such as "B" keeps its letter, while "b"
                // or "1" is grouped under "#".
                if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(idxLetter)) {
                    map.put("idxLetter", idxLetter);
                }
                else {
                    map.put("idxLetter", "#");
                }

                brands.add(map);
            }
        }

        service.getBrandFragment().showBrands(brands);
    }
}
