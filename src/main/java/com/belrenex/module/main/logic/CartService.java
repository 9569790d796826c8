/*
 * Holds the cart screen's state and sends its server requests, each paired with a callback that
 * updates this state or drives the cart fragment. CartCallback fills groups, totalQuantity and
 * subtotal, and it creates selectionFlags. pendingCount tracks the latest quantity edit. Every
 * request is tagged with the fragment's className, so activity must be set before any call.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.CartFragment;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.network.KeyValuePair;
import com.belrenex.widget.ItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartService {

    /**
     * Holds ShippingGroup objects, which are replaced wholesale on each successful cart load.
     */
    List groups = new ArrayList<>();
    /**
     * Per-product flags keyed by pid. This is null until a cart load succeeds.
     */
    HashMap<String, Boolean> selectionFlags;

    MainActivity activity;

    CartFragment cartFragment;

    int totalQuantity = 0;
    float subtotal = 0;
    /**
     * Last count sent by updateQuantity. QuantityCallback ignores success replies whose count
     * differs: after edits to 3 then 4, the reply for 3 has no effect.
     */
    int pendingCount = 0;

    /**
     * Returns true when any flag is true. It throws if called before selectionFlags exists.
     */
    boolean anySelected() {

        for (Map.Entry<String, Boolean> flag : selectionFlags.entrySet()) {
            if (flag.getValue())
                return true;
        }

        return false;
    }

    final CartFragment getCartFragment() {
        if (cartFragment == null) {
            // This is the tag FragmentPagerAdapter gives item 3 of main_content, and it is cached
            // once found.
            cartFragment = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_content + ":" + 3);
        }

        return cartFragment;
    }

    public void loadCart() {

        MyApplication.getInstance().getSession().get(
                getCartFragment().className,
                ApiUrls.getCartUrl,
                (HashMap) null,
                new CartCallback(this));
    }

    public void updateQuantity(ItemViewHolder itemView, String pid, int count) {

        HashMap params = new HashMap<>();
        params.put("pid", pid);
        params.put("pcount", count + "");

        // Set before sending, so a slower reply for an earlier count is recognised as stale.
        pendingCount = count;

        MyApplication.getInstance().getSession().get(
                getCartFragment().className,
                ApiUrls.editCartUrl,
                params,
                new QuantityCallback(this, count, itemView, pid));
    }

    public void removeProduct(String pid) {

        HashMap params = new HashMap<>();
        params.put("pid", pid);

        MyApplication.getInstance().getSession().get(
                getCartFragment().className,
                ApiUrls.delCartUrl,
                params,
                new ReloadCallback(this));
    }

    public void addSkus(List skus) {
        HashMap params = new HashMap<>();
        params.put("skus", skus);

        MyApplication.getInstance().getSession().post(
                getCartFragment().className,
                ApiUrls.productsUrl,
                params,
                new AddSkusCallback(this));
    }

    /**
     * Replays queued add-to-cart entries one at a time, head first. RemoveItemCallback removes the
     * head and calls this again, and once the queue is empty the cart is reloaded.
     */
    public void syncPending() {
        if (MyApplication.getInstance().settings.getPendingCarts().size() > 0) {
            HashMap params = new HashMap<>();
            params.put("pid", ((HashMap) MyApplication.getInstance().settings.getPendingCarts().get(0)).get("pid"));
            params.put("pcount", ((HashMap) MyApplication.getInstance().settings.getPendingCarts().get(0)).get("pcount"));

            MyApplication.getInstance().getSession().get(
                    getCartFragment().className,
                    ApiUrls.addToCartUrl,
                    params,
                    new RemoveItemCallback(this));
        } else {
            loadCart();
        }
    }

    public void addFavorite(String pid) {
        HashMap params = new HashMap<>();
        params.put("pid", pid);

        MyApplication.getInstance().getSession().get(
                getCartFragment().className,
                ApiUrls.setFavoriteUrl,
                params,
                new FavoriteCallback(this));
    }

    public void removeProducts(List pids) {
        HashMap params = new HashMap<>();
        params.put("pids", pids);

        MyApplication.getInstance().getSession().post(
                getCartFragment().className,
                ApiUrls.delCartUrl,
                params,
                new RefreshCallback(this));
    }

    public void selectItems(List pids) {

        List select = new ArrayList<>();
        // A list of pairs lets the "pid[]" key repeat once per product, which a HashMap cannot
        // hold.
        for (int i = 0; i < pids.size(); i++) {
            select.add(new KeyValuePair("pid[]", (String) pids.get(i)));
        }

        MyApplication.getInstance().getSession().get(
                getCartFragment().className,
                ApiUrls.selectedProductsUrl,
                select,
                new SelectAllCallback(this));

    }

    /**
     * Sends the same request as selectItems. Only the callback differs: it opens order submission
     * instead of reloading the cart.
     */
    public void deselectItems(List pids) {

        List select = new ArrayList<>();
        for (int i = 0; i < pids.size(); i++) {
            select.add(new KeyValuePair("pid[]", (String) pids.get(i)));
        }

        MyApplication.getInstance().getSession().get(
                getCartFragment().className,
                ApiUrls.selectedProductsUrl,
                select,
                new DeselectAllCallback(this));

    }
}
