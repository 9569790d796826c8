/*
 * Holds the state of one product detail screen and sends its network requests. Each public method
 * posts one request through the application session, tagged with activity.className. It hands the
 * reply to a callback in this package, which writes into these fields or calls the activity, so
 * activity must be set first. Some flows chain: a cart quantity update triggers reloadPage, and
 * its reply opens order submission whether it succeeds or fails.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.ProductDetailActivity;
import com.belrenex.network.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductDetailLogic {

    /**
     * The fields below are filled by ProductDetailLoadCallback and passed together to the
     * activity's showProductDetail.
     */
    boolean isFavorite;
    List imageUrls;
    String productId;
    String name;
    String price;
    String marketPrice;
    String manufacturerHotline;
    String shippingCode;
    String saleRules;
    String manufacturerId;
    int quantity;
    HashMap attributes;
    List otherProducts;
    List gifts;
    String subtitle;
    String description;
    String manufacturerName;
    String point;
    boolean hasYearEndSale;
    List productConfigs;
    ProductDetailActivity activity;
    public ProductDetailLogic()
    {
        // The lists start empty rather than null because the load callback clears them before
        // refilling. attributes, saleRules and the string fields stay null until a reply sets
        // them.
        imageUrls = new ArrayList();
        hasYearEndSale = false;
        productConfigs = new ArrayList();
        otherProducts = new ArrayList();
        gifts = new ArrayList();
    }

    public void loadCartCount()
    {
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.CART_LIST, (HashMap) null, (ResultCallback) new CartCountCallback(ProductDetailLogic.this));
    }

    public void loadProductDetail(String sku)
    {
        String url = ApiUrls.PRODUCT_INFO_BY_SKU;
        HashMap params = new HashMap();
        params.put("sku", sku);
        MyApplication.getInstance().getSession().request(activity.className, url, params, new ProductDetailLoadCallback(ProductDetailLogic.this));
    }

    public void addToCart(String pid, String pcount)
    {
        String url = ApiUrls.CART_PRODUCT_ADD;
        HashMap params = new HashMap();
        params.put("pid", pid);
        params.put("pcount", pcount);
        // For a logged-out user the pid and pcount map is also stored in the local cart. The same
        // request is still sent to the server in both cases.
        if (!MyApplication.getInstance().settings.isLogin())
        {
            MyApplication.getInstance().settings.getLocalCart().add(params);
        }
        MyApplication.getInstance().getSession().request(activity.className, url, params, new AddToCartCallback(ProductDetailLogic.this));
    }

    public void submitOrder(List items)
    {
        // The items list is passed in place of a parameter map, and the freight price comes back
        // through PriceCallback.
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.FREIGHT_PRICE, items, new PriceCallback(ProductDetailLogic.this));
    }

    public void reloadPage()
    {
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.CART_LIST, (HashMap) null, (ResultCallback) new ReloadCallback(ProductDetailLogic.this));
    }

    public void addFavorite(String pid)
    {
        String url = ApiUrls.FAVORITE_PRODUCT_ADD;
        HashMap params = new HashMap();
        params.put("pid", pid);
        MyApplication.getInstance().getSession().request(activity.className, url, params, new AddFavoriteCallback(ProductDetailLogic.this));
    }

    public void updateCartQuantity(String pId, String count)
    {
        String url = ApiUrls.CART_ADD_ORDER;
        HashMap params = new HashMap();
        params.put("pid", pId);
        params.put("pcount", count);
        MyApplication.getInstance().getSession().request(activity.className, url, params, new CartUpdateCallback(ProductDetailLogic.this));
    }

    public void loadRegions()
    {
        String url = ApiUrls.CITY_LIST;
        HashMap params = new HashMap();
        // Sends an empty parameter map. The reply's provinces and cities are appended to the
        // application settings before the SKU dialog opens.
        MyApplication.getInstance().getSession().request(activity.className, url, params, new RegionLoadCallback(ProductDetailLogic.this));
    }

    public void removeFavorite(String pid)
    {
        String url = ApiUrls.FAVORITE_PRODUCT_CANCEL;
        HashMap params = new HashMap();
        params.put("pid", pid);
        MyApplication.getInstance().getSession().request(activity.className, url, params, new RemoveFavoriteCallback(ProductDetailLogic.this));
    }
}
