/*
 * Loads products for one wander sub-page and adds products to the cart. loadProducts records the
 * label that getChildFragment uses to find the child fragment inside the WanderFragment pager.
 * WanderProductsCallback then fills products and shows them there.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.module.main.controller.WanderChildFragment;
import com.belrenex.module.main.controller.WanderFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WanderChildService {

    MainActivity activity;

    private WanderChildFragment wanderChildFragment;

    private String label = "";
    List products = new ArrayList();

    /**
     * The child is resolved once through the pager item 2 of main_content and then cached, so
     * later label changes do not switch to another child.
     */
    WanderChildFragment getChildFragment() {
        if (wanderChildFragment == null) {
            wanderChildFragment = (WanderChildFragment) ((WanderFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_content + ":" + 2)).getChildAdapter().getChildFragment(label);
        }

        return wanderChildFragment;
    }

    public void addToCart(String pid, String pcount) {
        HashMap params = new HashMap();
        params.put("pid", pid);
        params.put("pcount", pcount);

        // When logged out, the same params are also queued as a pending cart entry for
        // CartService.syncPending to replay. The request is still sent.
        if (!MyApplication.getInstance().settings.isLoggedIn()) {
            MyApplication.getInstance().settings.getPendingCarts().add(params);
        }

        MyApplication.getInstance().getSession().get(
                getChildFragment().className,
                ApiUrls.addToCartUrl,
                params,
                new WanderAddCallback(this));
    }

    public void loadProducts(String label, String propName, String propVal) {

        // Must be set before getChildFragment below, which looks the child up by this label on
        // first use.
        this.label = label;

        HashMap params = new HashMap();
        params.put("label", propName);
        params.put("page", propVal);

        MyApplication.getInstance().getSession().get(
                getChildFragment().className,
                ApiUrls.randomProductListUrl,
                params,
                new WanderProductsCallback(this));
    }
}
