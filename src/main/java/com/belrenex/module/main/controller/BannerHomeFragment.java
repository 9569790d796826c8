/*
 * Home screen fragment with an auto-scrolling banner carousel above a stack of product floor
 * modules, where banner and product taps become navigation. setupView sizes and wires the pager,
 * indicator and pull-to-refresh, then asks the presenter for banners and floors. The presenter
 * answers through showBanners and showModules, or through showErrorView on failure. Pull-down
 * refresh and restoreContent repeat the same two loads. showModules or a countdown callback ends
 * the refresh animation.
 */
package com.belrenex.module.main.controller;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belrenex.R;
import com.belrenex.adapter.BannerAdapter;
import com.belrenex.adapter.LinkClickListener;
import com.belrenex.adapter.ProductClickListener;
import com.belrenex.common.BaseViewFragment;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.logic.HomeLogic;
import com.belrenex.module.main.model.ProductOption;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.product.controller.SearchProductListActivity_;
import com.belrenex.module.product.controller.WebViewActivity_;
import com.belrenex.widget.CountdownCallback;
import com.belrenex.widget.EndlessViewPager;
import com.belrenex.widget.EndlessViewPagerCircleIndicator;
import com.belrenex.widget.HomeModuleViewFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BannerHomeFragment extends BaseViewFragment implements ProductClickListener, LinkClickListener,
        CountdownCallback, PullToRefreshBase.OnRefreshListener2 {

    private BannerAdapter bannerAdapter;
    private RelativeLayout.LayoutParams bannerParams;

    PullToRefreshScrollView scrollView;

    EndlessViewPager bannerPager;
    EndlessViewPagerCircleIndicator bannerIndicator;
    LinearLayout moduleContainer;

    HomeLogic presenter;

    @Override
    public void restoreContent() {
        super.restoreContent();
        presenter.loadBanners();
        presenter.loadFloors();
    }

    void setupView() {
        titleView.setText(getResources().getString(R.string.title_home));
        // The indicator dot radius scales with screen width using integer division, e.g. 1080 / 96
        // = 11.
        bannerIndicator.setRadius(MyApplication.getInstance().settings.getScreenWidth() / 96);
        scrollView.setOnRefreshListener(this);

        // Banner height is the screen width times the banner_ratio string resource parsed as a
        // float, e.g. 1080 * 0.5 = 540; a non-numeric resource throws NumberFormatException here.
        bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (MyApplication.getInstance().settings.getScreenWidth() *
                        Float.parseFloat(getResources().getString(R.string.banner_ratio))));
        bannerPager.setLayoutParams(bannerParams);
        bannerAdapter = new BannerAdapter(getActivity(), new ArrayList<>(), this);
        bannerPager.setAdapter(bannerAdapter);

        bannerPager.setPageTransformer(true, new com.a.a.a.b_2());
        bannerPager.setInterval(2000);
        bannerIndicator.setViewPager(bannerPager);

        ((MainActivity) getActivity()).getSlidingMenu().addIgnoredView(bannerPager);
        ((MainActivity) getActivity()).getSlidingMenu().addIgnoredView(bannerIndicator);
        // Loading is cleared before the requests below are sent; showModules clears it again once
        // floors arrive.
        hideLoading();

        presenter.loadBanners();
        presenter.loadFloors();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        presenter.loadBanners();
        presenter.loadFloors();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onProductClicked(String sku) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity_.class);
        intent.putExtra("sku", sku);
        getActivity().startActivity(intent);
    }

    @Override
    public void onLinkClick(String name, String urlStr) {
        if (urlStr.contains("http://m.shop.example/product-detail-")) {
            // The sku is everything after the last hyphen, so a link ending in product-detail-1234
            // gives "1234".
            String pid = urlStr.substring(urlStr.lastIndexOf("-") + 1);
            Intent intent = new Intent(getActivity(), ProductDetailActivity_.class);
            intent.putExtra("sku", pid);
            startActivity(intent);
        } else if (urlStr.contains("http://m.shop.example/item/")) {
            // Here the sku is whatever follows the last slash, so a link ending in /item/5678
            // gives "5678".
            String pid = urlStr.substring(urlStr.lastIndexOf("/") + 1);
            Intent intent = new Intent(getActivity(), ProductDetailActivity_.class);
            intent.putExtra("sku", pid);
            startActivity(intent);
        } else if (urlStr.contains("query=")) {
            Intent intent = new Intent(getActivity(), SearchProductListActivity_.class);
            // Six is the length of "query=", so "?query=shoes&page=2" yields "shoes"; the keyword
            // is passed as written, without URL decoding.
            int keywordStart = urlStr.indexOf("query=") + 6;
            // the keyword runs up to the next parameter or to the end of the link
            int keywordEnd = urlStr.indexOf("&", keywordStart);
            if (keywordEnd < 0) {
                keywordEnd = urlStr.length();
            }
            intent.putExtra("keyword", urlStr.substring(keywordStart, keywordEnd));
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), WebViewActivity_.class);
            intent.putExtra("url", urlStr);
            getActivity().startActivity(intent);
        }

    }

    public void showBanners(List<HashMap<String, Object>> list) {
        // An empty list is ignored, so the previous banners stay shown. One banner hides the
        // indicator and turns off looping and auto-scroll. Two or more turn them back on, since a
        // refresh can change the count.
        if (list.size() > 0) {
            bannerAdapter.updateData(list);
            if (list.size() == 1) {
                bannerIndicator.setVisibility(View.INVISIBLE);
                bannerAdapter.setLoop(false);
                bannerPager.stopAutoScroll();

            } else {
                bannerIndicator.setVisibility(View.VISIBLE);
                bannerAdapter.setLoop(true);
                bannerPager.startAutoScroll();
            }
        }
    }

    /**
     * Rebuilds the floors from scratch on each call. Options with no items are skipped, and so are
     * options for which the factory returns null. The method then reveals the scroll view that
     * showErrorView may have hidden, ends the refresh animation and clears loading.
     */
    public void showModules(List<ProductOption> list) {
        moduleContainer.removeAllViews();
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).getItems().size() > 0) {
                View itemView = HomeModuleViewFactory.create(getActivity(), list.get(i), this);
                if (itemView != null) {
                    Log.i("createHomeModuleView", list.get(i).getName() + "");
                    moduleContainer.addView(itemView);
                }
            }
        }
        scrollView.setVisibility(View.VISIBLE);
        scrollView.onRefreshComplete();
        hideLoading();
    }

    @Override
    public void showErrorView(String message) {
        scrollView.setVisibility(View.INVISIBLE);
        super.showErrorView(message);
    }

    @Override
    public void onCountdownStateChanged(int state) {
        scrollView.onRefreshComplete();
    }

}
