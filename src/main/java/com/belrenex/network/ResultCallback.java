package com.belrenex.network;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResultCallback {

    /**
     * 请求成功
     *
     * @param jsonResponse 返回的json
     */
    public void onSuccess(JSONObject jsonResponse) throws JSONException {
    }

    /**
     * 请求失败
     *
     * @param errorCode    错误码：0 - Volley请求失败; 1 - Json中返回的错误; 2 - 返回的json解析失败。
     * @param errorMessage 错误信息
     */
    public void onError(int errorCode, String errorMessage) {
    }

}
