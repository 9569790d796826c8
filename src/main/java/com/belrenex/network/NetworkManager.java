package com.belrenex.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.b.a.a.q;
import com.b.a.p;
import com.b.a.s;
import com.belrenex.common.ApiJsonRequest;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Volley对外统一的请求接口
 *
 */
public class NetworkManager {

    private CookieManager cookieManager;
    private static Context appContext;
    private s requestQueue;

    public NetworkManager(Context context) {
        appContext = context;
        requestQueue = getRequestQueue();
    }

    String errorOrDefault(String message) {
        if (message == null || message.equals("")) {
            return "网络出错了，请重新尝试";
        }
        return message;
    }

    private String buildUrl(String baseUrl, HashMap params) {
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(baseUrl).append("?");
                for (Object entry1 : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) entry1;
                    String key = entry.getKey().toString();
                    String value = entry.getValue() == null ? "" : entry.getValue().toString();
                    builder.append(key).append("=").append(URLEncoder.encode(value, "utf-8")).append("&");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return builder.substring(0, builder.length() - 1);
        }
        return baseUrl;
    }

    private String buildUrlFromList(String baseUrl, List params) {
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(baseUrl).append("?");
                for (int i = 0; i < params.size(); i++) {
                    builder.append(((KeyValuePair) params.get(i)).name).append("=").append(URLEncoder.encode(((KeyValuePair) params.get(i)).value, "utf-8")).append("&");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.e("url", builder.substring(0, builder.length() - 1));
            return builder.substring(0, builder.length() - 1);
        }
        return baseUrl;
    }

    private String buildUrlWithLists(String baseUrl, HashMap params) {
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(baseUrl).append("?");
                for (Object entry1 : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) entry1;
                    String key = entry.getKey().toString();
                    List l = (List) entry.getValue();
                    for (int i = 0; i < l.size(); i++) {
                        String value = l.get(i) == null ? "" : (String) l.get(i);
                        builder.append(key).append("=").append(URLEncoder.encode(value, "utf-8")).append("&");
                    }
                    // 只有一个值时再追加一个空值参数
                    if (l.size() == 1) {
                        builder.append(key).append("=&");
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.e("url", builder.substring(0, builder.length() - 1));
            return builder.substring(0, builder.length() - 1);
        }
        return baseUrl;
    }

    public s getRequestQueue() {

        if (requestQueue == null) {
            cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            CookieHandler.setDefault(cookieManager);
            requestQueue = q.a(appContext);
        }

        requestQueue.d().b();

        return requestQueue;
    }

    public void addToRequestQueue(p req, String tag) {
        req.a(false);
        req.a(TextUtils.isEmpty(tag) ? "VolleyTag" : (Object) tag);
        getRequestQueue().a(req);
    }

    public void cancelAll(Object userTag) {
        if (requestQueue != null) {
            requestQueue.a(userTag);
        }
    }

    public void getWithMap(String tag, String url, HashMap params, ResultCallback handler) {
        ApiJsonRequest request = new ApiJsonRequest(0, buildUrl(url, params), null, new JsonObjectListener(this, handler), new PlainErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    public void getWithList(String tag, String url, List params, ResultCallback handler) {
        ApiJsonRequest request = new ApiJsonRequest(0, buildUrlFromList(url, params), null, new JsonArrayListener(this, handler), new ListErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    public void postJson(String tag, String url, JSONObject params, ResultCallback handler) {
        ApiJsonRequest request = new ApiJsonRequest(1, url, params, new JsonFallbackListener(this, handler), new TranslatedErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    public List getCookies2() {
        return cookieManager.getCookieStore().getCookies();
    }

    public void getWithMultiValues(String tag, String url, HashMap params, ResultCallback handler) {
        ApiJsonRequest request = new ApiJsonRequest(0, buildUrlWithLists(url, params), null, new JsonDataListener(this, handler), new SimpleErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    public void postMap(String tag, String url, HashMap params, ResultCallback handler) {
        ApiJsonRequest request = new ApiJsonRequest(1, url, new JSONObject(params), new JsonMessageListener(this, handler), new FallbackErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

}
