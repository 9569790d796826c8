/*
 * Opens the URL passed in the intent in a progress web view after copying the app's stored cookies
 * that belong to that URL's host. initWebView reads the url extra, configures scripting, zoom,
 * layout, DOM storage and caching, installs the client, syncs cookies and loads the page.
 */
package com.belrenex.module.product.controller;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.logic.WebViewLogic;
import com.belrenex.widget.ProgressWebView;

import java.net.HttpCookie;
import java.util.List;

public class WebViewActivity extends BaseActivity {

	ProgressWebView webView;

	private String url;

	public void setProgressVisible(boolean visible) {

	}

	public void setTitleVisible(boolean visible) {

	}

	public void syncCookies(String url) {

		List<HttpCookie> cookies = MyApplication.getInstance().settings.getCookies();

		// With no stored cookies the WebView cookie store is left untouched; otherwise it is
		// cleared first, so afterwards it holds only cookies matching the host.
		if (!cookies.isEmpty()) {
			CookieSyncManager.createInstance(this);

			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.removeAllCookie();

			// A null url gives a null host, which matches no domain, so the store ends up empty.
			String host = url == null ? null : Uri.parse(url).getHost();

			for (HttpCookie cookie : cookies) {

				if (!hostMatchesDomain(host, cookie.getDomain())) {
					continue;
				}

				String cookieString = cookie.getName() + "="
						+ cookie.getValue() + "; domain=" + cookie.getDomain();
				cookieManager.setCookie(url, cookieString);
				CookieSyncManager.getInstance().sync();
			}

		}
	}

	/**
	 * One leading dot is dropped and both sides are lower-cased. Example: domain ".Example.com"
	 * matches host "shop.example.com" and "example.com", but not "badexample.com", because a
	 * suffix match needs the preceding dot.
	 */
	private static boolean hostMatchesDomain(String host, String domain) {
		if (host == null || domain == null) {
			return false;
		}
		String d = domain.startsWith(".") ? domain.substring(1) : domain;
		if (d.length() == 0) {
			return false;
		}
		String h = host.toLowerCase(java.util.Locale.US);
		d = d.toLowerCase(java.util.Locale.US);
		return h.equals(d) || h.endsWith("." + d);
	}

	private final int stateIdle = 0;
	private final int stateLoading = 1;
	private final int stateError = 2;
	private final int stateDone = 3;

	boolean isGame = false;

	void initWebView() {

		titleText.setText("示例商店");

		url = getIntent().getStringExtra("url");
		
		Log.i("url", url);

		// Any occurrence of the substring anywhere in the URL marks the page as a game.
		if (url.contains("game"))
			isGame = true;

		webView.getSettings().setJavaScriptEnabled(true);

		// 设置渲染优先级
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

		webView.getSettings().setBlockNetworkImage(true);

		// 开启缩放支持
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true);
		// 自适应屏幕
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// 设置DOM存储
		webView.getSettings().setDomStorageEnabled(true);
		// 设置缓存
		final String cachePath = getApplicationContext().getCacheDir()
				.getAbsolutePath();

		webView.getSettings().setAppCachePath(cachePath);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAppCacheEnabled(true);

		// 不显示缩放控件
		webView.getSettings().setDisplayZoomControls(false);

		webView.setWebViewClient(webClient);

		// 加载前同步Cookie
		syncCookies(url);
		// Cookies are synced just before this call so the first request already carries them.
		webView.loadUrl(url);
	}

	WebViewClient webClient = new WebViewActivityClient(this);

	Handler handler = new WebViewMessageHandler(this);
	WebViewLogic presenter;
}
