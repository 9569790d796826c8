/*
 * Stand-in for the push SDK's extension-config codec (com.igexin.push.core.codec.ExtInfoCodec): turns an
 * ExtInfoConfig into JSON and back, as {"<key>": "<file name>", ...}, for the config store's row 20.
 */
package com.igexin.push.core.codec;

import com.igexin.push.core.bean.ExtInfo;
import com.igexin.push.core.bean.ExtInfoConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public class ExtInfoCodec {

    private static ExtInfoCodec instance;

    public static synchronized ExtInfoCodec getInstance() {
        if (instance == null)
            instance = new ExtInfoCodec();
        return instance;
    }

    public ExtInfoConfig parse(JSONObject json) throws JSONException {
        ExtInfoConfig config = new ExtInfoConfig();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            config.getExtInfoMap().put(key, new ExtInfo(json.getString(key)));
        }
        return config;
    }

    public String toJson(ExtInfoConfig config) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, ExtInfo> entry : config.getExtInfoMap().entrySet())
                json.put(entry.getKey(), entry.getValue().getFileName());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }
}
