/*
 * Builds the view of one home page floor: the floor's type (ProductOption value, the server's
 * floor_type) picks the widget, which is then bound with the floor's items. A type this app
 * does not know gives null, and the floor is left out.
 */
package com.belrenex.widget;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.belrenex.module.main.controller.BannerHomeFragment;
import com.belrenex.module.main.model.ProductOption;

public final class HomeModuleViewFactory {

    private HomeModuleViewFactory() {
    }

    public static View create(FragmentActivity activity, ProductOption option, BannerHomeFragment host) {
        HomeBaseView view;
        String type = option.getValue();
        if ("banner_pair".equals(type)) {
            view = new BannerPairWidget(activity);
        } else if ("ten_slot".equals(type)) {
            view = new TenSlotWidget(activity);
        } else if ("showcase_five".equals(type)) {
            view = new ShowcaseFiveView(activity);
        } else if ("showcase_six".equals(type)) {
            view = new ShowcaseSixView(activity);
        } else if ("showcase_alt".equals(type)) {
            view = new ShowcaseAltView(activity);
        } else if ("product_carousel".equals(type)) {
            view = new ProductCarouselView(activity);
        } else if ("promotion_banner".equals(type)) {
            // The end of the sale countdown is passed on to the home fragment.
            view = new PromotionBannerView(activity, host);
        } else {
            return null;
        }
        view.bindSection(option);
        return view;
    }
}
