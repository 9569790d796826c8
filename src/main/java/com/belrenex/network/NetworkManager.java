/*
 * Builds Volley JSON requests. Each public method forms a GET URL or a JSON body, picks a response
 * listener and an error listener, and queues the request under a tag that cancelAll can use later.
 * All instances share one static context but each keeps its own queue and cookie manager. Creating
 * the queue installs that manager as the process-wide default CookieHandler, which getCookies2
 * reads back. The listeners turn replies into ResultCallback calls with code 0, 1 or 2. The
 * request variants differ in which message they pass on failure.
 */
package com.belrenex.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.belrenex.common.ApiJsonRequest;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley对外统一的请求接口
 *
 */
public class NetworkManager {

    private CookieManager cookieManager;
    /**
     * Static, so building another manager replaces the context that any manager uses when it first
     * creates its queue.
     */
    private static Context appContext;
    private RequestQueue requestQueue;

    public NetworkManager(Context context) {
        appContext = context;
        // The queue is created here, which also sets cookieManager before getCookies2 can be
        // called.
        requestQueue = getRequestQueue();
    }

    /**
     * Several listeners use this so that a null or empty message becomes the default network-error
     * text.
     */
    String errorOrDefault(String message) {
        if (message == null || message.equals("")) {
            return "网络出错了，请重新尝试";
        }
        return message;
    }

    /**
     * Builds base?k1=v1&k2=v2 with URL-encoded values; keys are not encoded and null values become
     * empty. The last character is cut off, which drops the trailing & or, for an empty map, the
     * ?. For example, {id=5, q=a b} gives id=5&q=a+b in the HashMap's own unspecified order.
     */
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

    /**
     * Same format as buildUrl, but the list order is kept and names may repeat. Every element must
     * be a KeyValuePair, and the finished URL is also logged at error level.
     */
    private String buildUrlFromList(String baseUrl, List params) {
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(baseUrl).append("?");
                for (int i = 0; i < params.size(); i++) {
                    String value = ((KeyValuePair) params.get(i)).value == null ? "" : ((KeyValuePair) params.get(i)).value;
                    builder.append(((KeyValuePair) params.get(i)).name).append("=").append(URLEncoder.encode(value, "utf-8")).append("&");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.e("url", builder.substring(0, builder.length() - 1));
            return builder.substring(0, builder.length() - 1);
        }
        return baseUrl;
    }

    /**
     * Each map value must be a List of Strings, and each element becomes its own key=value. For
     * example, {tag=[x]} gives base?tag=x&tag=, while an empty list adds nothing for its key.
     */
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

    /**
     * The queue and the cookie manager are created together on the first call. Every call after
     * that, including each one from addToRequestQueue, clears the queue's cache.
     */
    public RequestQueue getRequestQueue() {

        if (requestQueue == null) {
            cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            CookieHandler.setDefault(cookieManager);
            requestQueue = Volley.newRequestQueue(appContext);
        }

        requestQueue.getCache().clear();

        return requestQueue;
    }

    public void addToRequestQueue(Request<?> req, String tag) {
        // Caching is turned off for each request. A blank tag falls back to one shared default
        // tag, so cancelling that tag cancels every untagged request.
        req.setShouldCache(false);
        req.setTag(TextUtils.isEmpty(tag) ? "VolleyTag" : (Object) tag);
        getRequestQueue().add(req);
    }

    public void cancelAll(Object userTag) {
        // Does nothing before a queue exists; otherwise it cancels every queued request whose tag
        // equals userTag.
        if (requestQueue != null) {
            requestQueue.cancelAll(userTag);
        }
    }

    public void getWithMap(String tag, String url, HashMap params, ResultCallback handler) {
        // Method 0 is Volley's GET, with no body and the parameters in the URL. Server refusals
        // come back as code 1 with errorMsg, and transport errors as code 0 with the raw message.
        ApiJsonRequest request = new ApiJsonRequest(0, buildUrl(url, params), null, new JsonObjectListener(this, handler), new PlainErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    public void getWithList(String tag, String url, List params, ResultCallback handler) {
        ApiJsonRequest request = new ApiJsonRequest(0, buildUrlFromList(url, params), null, new JsonArrayListener(this, handler), new ListErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    public void postJson(String tag, String url, JSONObject params, ResultCallback handler) {
        // Method 1 is Volley's POST with the JSON body. A refused reply is passed on whole as
        // text, and an empty transport error message is replaced by the default text.
        ApiJsonRequest request = new ApiJsonRequest(1, url, params, new JsonFallbackListener(this, handler), new TranslatedErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    public List getCookies2() {
        // Reads cookies from the manager made along with the queue; the constructor guarantees it
        // exists.
        return cookieManager.getCookieStore().getCookies();
    }

    public void getWithMultiValues(String tag, String url, HashMap params, ResultCallback handler) {
        ApiJsonRequest request = new ApiJsonRequest(0, buildUrlWithLists(url, params), null, new JsonDataListener(this, handler), new SimpleErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    public void postMap(String tag, String url, HashMap params, ResultCallback handler) {
        // The map becomes the JSON body. Failures report code 1 or code 0, always with non-empty
        // text from errorOrDefault.
        ApiJsonRequest request = new ApiJsonRequest(1, url, new JSONObject(params), new JsonMessageListener(this, handler), new FallbackErrorListener(this, handler));
        addToRequestQueue(request, tag);
    }

    /**
     * GET; params is a Map, a List of KeyValuePair or null
     */
    public void request(String tag, String url, Object params, ResultCallback handler) {
        // A List must hold KeyValuePair items. Any other non-null value must be a Map or the cast
        // throws ClassCastException, and a Map is copied into the HashMap that buildUrl expects.
        if (params instanceof List) {
            getWithList(tag, url, (List) params, handler);
        } else {
            getWithMap(tag, url, params == null ? null : new HashMap((Map) params), handler);
        }
    }

    public void get(String tag, String url, Object params, ResultCallback handler) {
        request(tag, url, params, handler);
    }

    public void sendRequest(String tag, String url, Object params, ResultCallback handler) {
        request(tag, url, params, handler);
    }

    public void sendPairRequest(String tag, String url, List params, ResultCallback handler) {
        getWithList(tag, url, params, handler);
    }

    /**
     * POST of the pairs as JSON (a repeated name becomes an array); a refusal hands on the whole reply
     */
    public void sendPairsRequest(String tag, String url, List params, ResultCallback handler) {
        JSONObject body = new JSONObject();
        try {
            // Example: pairs (a,1), (b,x), (a,2) give {"a":["1","2"],"b":"x"}, with null values
            // sent as empty strings. A JSONException is only logged, and the body built so far is
            // still posted.
            for (Object pair : params) {
                body.accumulate(((KeyValuePair) pair).name, ((KeyValuePair) pair).value == null ? "" : ((KeyValuePair) pair).value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postJson(tag, url, body, handler);
    }

    /**
     * GET with list values, each sent as key=value
     */
    public void post(String tag, String url, HashMap params, ResultCallback handler) {
        getWithMultiValues(tag, url, params, handler);
    }

    /**
     * POST of a map as JSON, tagged with the class name of the calling screen
     */
    public void postRequest(Context context, String url, HashMap params, ResultCallback handler) {
        postMap(context.getClass().getSimpleName(), url, params, handler);
    }

    public void loginRequest(String tag, String url, Map params, ResultCallback handler) {
        // The map is copied into a HashMap because postMap takes one; the POST body is the map
        // serialized as JSON.
        postMap(tag, url, new HashMap(params), handler);
    }

    public void sendLoginRequest(String tag, String url, Map params, ResultCallback handler) {
        loginRequest(tag, url, params, handler);
    }

    public void requestJson(String tag, String url, JSONObject params, ResultCallback handler) {
        postJson(tag, url, params, handler);
    }

}
