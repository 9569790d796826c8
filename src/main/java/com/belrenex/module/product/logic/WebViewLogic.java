/*
 * Sends favorite and add-to-cart requests for a product SKU through the application session,
 * tagged with the activity's class name. Each outcome is shown in the WebViewActivity through
 * toasts and visibility setters. The activity field is set by the subclass factory and must be
 * present before either method is called.
 */
package com.belrenex.module.product.logic;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.WebViewActivity;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewLogic {
	WebViewActivity activity;

	public void addFavorite(final String sku) {
		HashMap paramsMap = new HashMap();
		paramsMap.put("pid", sku);
		MyApplication
				.getInstance()
				.getSession()
				.request(this.activity.className, ApiUrls.setFavoriteUrl, paramsMap,
						new ResultCallback() {

							@Override
							public void onError(int errorType, String errorMsg) {
								// A failed favorite hides the title, and a successful one shows
								// it, so the title reflects the last favorite result.
								activity.setTitleVisible(false);
								NetUtils.showToastWithBackground("收藏失败...请稍后重试");
							}

							@Override
							public void onSuccess(JSONObject result) {
								NetUtils.showToast("成功收藏该商品");
								activity.setTitleVisible(true);
							}
						});

	}

	public void addToCart(String sku, String quantity) {
		HashMap paramsMap = new HashMap();
		paramsMap.put("pid", sku);
		paramsMap.put("pcount", quantity);

		MyApplication
				.getInstance()
				.getSession()
				.request(this.activity.className, ApiUrls.addToCartUrl, paramsMap,
						new ResultCallback() {

							@Override
							public void onError(int errorType, String errorMsg) {
								activity.hideLoading();

								// Type 0 shows the generic network-error string, and type 1 maps
								// the server text through getCartErrorMessage. Other types show
								// nothing, though loading is already hidden.
								switch (errorType) {
								case 0:
									NetUtils.showToastWithBackground(activity
											.getString(R.string.network_error));
									break;
								case 1:
									final String error = NetUtils
											.getCartErrorMessage(errorMsg);

									NetUtils.showToastWithBackground(error);
									break;

								default:
									break;

								}
							}

							@Override
							public void onSuccess(JSONObject result)
									throws JSONException {
								String code = result.getJSONObject("result")
										.getString("code");

								// Cart success is reported as the string "true" in result.code.
								// Any other code is mapped to a message by getCartErrorMessage and
								// shown as a toast.
								if (code.equals("true")) {
									activity.setProgressVisible(true);
								} else {
									activity.setProgressVisible(false);

									final String error = NetUtils
											.getCartErrorMessage(code);

									NetUtils.showToastWithBackground(error);
								}

							}

						});
	}
}
