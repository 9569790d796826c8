/*
 * Tests the in-app web page screen by calling its WebViewClient directly rather than loading real
 * pages. One test checks which site links the client takes over and which screens they open. That
 * includes the delayed jump to the main screen's tab 3 and a page where item links stay in the web
 * view. The other feeds cart and favourite api urls to onLoadResource, first logged out and then
 * logged in, and reads the server cart through cartCount().
 */
package com.belrenex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.ProductListActivity;
import com.belrenex.module.product.controller.WebViewActivity_;

import org.junit.Test;

import java.util.Arrays;

/** The in-app web page: loads its url, opens the app's screens for the site's links, adds to cart and favourites. */
public class WebViewTest extends Browsing {

    static Activity page(String url) {
        return start(intent(WebViewActivity_.class).putExtra("url", url));
    }

    static WebView web(Activity page) {
        return page.findViewById(R.id.webview);
    }

    @Test
    public void pageLoadsItsUrlAndOpensTheAppsScreensForTheSitesLinks() {
        Activity page = page("http://m.store.example/activity/spring");
        WebView web = web(page);
        assertEquals("http://m.store.example/activity/spring", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A true result means the client handled the link itself. Product, item and search links
        // open app screens, and the login link shows the log-in toast and opens LoginActivity_.
        // The about link is handled without opening any screen, while the summer page returns
        // false and stays in the web view.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/product-detail-A1001.html"));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/item/C3001"));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/search?query=台灯&page=1"));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/login"));
        assertEquals("请先登录", lastToast());
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/about"));
        assertFalse(client.shouldOverrideUrlLoading(web, "http://m.store.example/activity/summer"));
        assertEquals(Arrays.asList("ProductDetailActivity_ sku=A1001", "ProductDetailActivity_ sku=C3001",
                "SearchProductListActivity_ keyword=台灯", "LoginActivity_"), opened(page));

        // The cart link opens nothing at once. After 5000 ms of clock, MainActivity_ starts and
        // the saved tab is 3.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/shopping-cart"));
        advance(5000);
        assertEquals(Arrays.asList("MainActivity_"), opened(page));
        assertEquals(3, MyApplication.getInstance().settings.getCurrentTab());

        Activity game = page("http://m.store.example/game/lucky");
        // On a game page the same item link returns false and is left to the web view.
        assertFalse(shadowOf(web(game)).getWebViewClient().shouldOverrideUrlLoading(web(game), "http://m.store.example/item/C3001"));
    }

    @Test
    public void pageAddsToTheCartAndFavouritesLoggedInAndSendsToLoginLoggedOut() {
        Activity out = page("http://m.store.example/activity/spring");
        // Logged out, a favourite call seen as a loaded resource gives the log-in toast and opens
        // LoginActivity_.
        shadowOf(web(out)).getWebViewClient().onLoadResource(web(out), "http://m.store.example/api/favorite/setFavoriteByPid?pid=1012");
        waitUntil(() -> "请先登录".equals(lastToast()));
        assertEquals(Arrays.asList("LoginActivity_"), opened(out));

        loginAsNewUser();
        Activity page = page("http://m.store.example/activity/spring");
        WebViewClient client = shadowOf(web(page)).getWebViewClient();
        client.onLoadResource(web(page), "http://m.store.example/api/cart/addToCart?pid=1012&pcount=1");
        waitUntil(() -> cartCount() == 1);
        // The new account's cart starts empty, and pcount=1 made the count 1. A call without
        // pcount still adds one, making 2.
        client.onLoadResource(web(page), "http://m.store.example/api/cart/addToCart?pid=1012");
        waitUntil(() -> cartCount() == 2);
        client.onLoadResource(web(page), "http://m.store.example/api/favorite/setFavoriteByPid?pid=1012");
        waitUntil(() -> "成功收藏该商品".equals(lastToast()));
    }

    /** The number of items in the cart, as a product list's cart badge shows it. */
    static int cartCount() {
        // Each call starts a new product list for category 3169 and reads its cart badge. The wait
        // ends once the badge is hidden or shows a count other than 0, and the badge's text is
        // then parsed as the count.
        ProductListActivity list = (ProductListActivity) ProductListTest.category("3169");
        waitUntil(() -> list.getBadge().getVisibility() != View.VISIBLE || !"0".equals(list.getBadge().getText().toString()));
        return Integer.parseInt(list.getBadge().getText().toString());
    }
}
