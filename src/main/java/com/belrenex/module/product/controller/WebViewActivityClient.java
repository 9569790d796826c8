/*
 * Hooks a WebViewActivity's WebView so store pages drive native screens. onLoadResource spots cart
 * and favorite API requests and repeats them through activity.presenter with the product id cut
 * from the query; shouldOverrideUrlLoading routes login, cart, product, item and search links to
 * native activities or handler messages; onPageFinished trims page elements with injected scripts.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.network.NetUtils;

class WebViewActivityClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewActivityClient(WebViewActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        int startIndex;
        int endIndex;

        // The pid value starts after "pid=" found past the first "?" and ends at the next "&" or
        // the url end: "...addToCart?a=1&pid=57&b=2" gives "57". Quantity sent is always "1".
        if (url.contains("http://m.store.example/api/cart/addToCart?")) {
            startIndex = url.indexOf("pid=", url.indexOf("?")) + 4;
            endIndex = url.indexOf("&", startIndex);
            if (endIndex < 0) {
                endIndex = url.length();
            }
            activity.presenter.addToCart(url.substring(startIndex, endIndex), "1");

        } else if (url.contains("http://m.store.example/api/favorite/setFavoriteByPid?")) {
            // Only "?pid=" is searched, so the id must be the first query parameter:
            // "...setFavoriteByPid?pid=8&x=1" gives "8".
            startIndex = url.indexOf("?pid=") + 5;
            endIndex = url.indexOf("&", startIndex);
            if (endIndex < 0) {
                endIndex = url.length();
            }
            // Favorites need a logged-in user; otherwise message 2 goes to activity.handler
            // instead of the presenter.
            if (MyApplication.getInstance().settings.isLoggedIn()) {
                activity.presenter.addFavorite(url.substring(startIndex, endIndex));
            } else {
                activity.handler.obtainMessage(2).sendToTarget();
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // strip the mobile site's own banner, footer, status bar and buttons
        view.loadUrl("javascript:(function() { " +
                "var node=document.getElementsByClassName('top-tip')[0]; node.parentNode.removeChild(node); " +
                "var footer=document.getElementsByClassName('footer')[0];footer.parentNode.removeChild(footer);" +
                "var bottom =document.getElementsByClassName('row site-status-wrap')[0];bottom.parentNode.removeChild(bottom);" +
                "})()");

        // Each removal is a separate script, so an element missing on this page stops only that
        // script, not the others.
        view.loadUrl("javascript:(function() { " +
                "var button=document.getElementById('J_Taojia');button.parentNode.removeChild(button);" +
                "})()");

        view.loadUrl("javascript:(function() { " +
                "document.getElementById(\"addToChartShade\").style.opacity=0;" +
                "})()");

        activity.webView.getSettings().setBlockNetworkImage(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int startIndex;
        int endIndex;
        Log.i("url", url);
        // Returning false lets the WebView load the url itself; true means this client handled or
        // dropped it. With isGame set, every url loads normally.
        if (activity.isGame) {
            return false;
        } else {
            // Checks run in this order and the first match wins, so a login url that also contains
            // "query=" opens login, not search.
            if (url.contains("m.store.example/login")) {
                NetUtils.showToast("请先登录");

                Intent intent = new Intent(activity, LoginActivity_.class);
                activity.startActivity(intent);
                return true;
            } else if (url.contains("m.store.example/shopping-cart")) {
                // No cart page loads; the dialog shows and message 3 reaches activity.handler
                // after 5 * 1000 = 5000 ms.
                activity.loadingDialog.show();
                activity.handler.sendEmptyMessageDelayed(3, 5 * 1000);

                return true;
            } else if (url.contains("http://m.store.example/product-detail-")) {
                // The sku lies between the last "-" and ".html" (or the url end):
                // "...product-detail-1024.html" gives "1024".
                startIndex = url.lastIndexOf("-");
                if (url.contains(".html")) {
                    endIndex = url.indexOf(".html");
                } else {
                    endIndex = url.length();
                }
                String pid = url.substring(startIndex + 1, endIndex);

                Intent intent = new Intent(activity, ProductDetailActivity_.class);
                intent.putExtra("sku", pid);
                activity.startActivity(intent);
                return true;
            } else if (url.contains("http://m.store.example/item/")) {
                // Everything after the last "/" is the sku: "...item/3301" gives "3301".
                String pid = url.substring(url.lastIndexOf("/") + 1);

                Intent intent = new Intent(activity, ProductDetailActivity_.class);
                intent.putExtra("sku", pid);
                activity.startActivity(intent);
                return true;
            } else if (url.contains("query=")) {
                // The keyword is passed on exactly as in the url, undecoded:
                // "...?query=red%20shoe&p=2" gives "red%20shoe".
                startIndex = url.indexOf("query=") + 6;
                // the keyword ends at the next "&" after it, or at the end of the url
                endIndex = url.indexOf("&", startIndex);
                if (endIndex < 0) {
                    endIndex = url.length();
                }
                String keyword = url.substring(startIndex, endIndex);

                Intent intent = new Intent(activity, SearchProductListActivity_.class);
                intent.putExtra("keyword", keyword);
                activity.startActivity(intent);
                return true;
            } else if (url.contains("activity")) {
                activity.syncCookies(url);
                return false;
            } else {
                // Any other url is dropped: returning true without loading keeps the current page.
                return true;
            }
        }
    }
}
