/*
 * Exercises the three browsing tabs of the main screen, each test starting its own MainActivity_
 * and picking a tab by its radio button. The home test checks the seven floor widgets in order and
 * where banner, tagged and carousel clicks lead. The specials test checks the flash sale, the
 * switch between recommendation grids, a pull-down reload, and a logged-out quick add kept in the
 * pending carts. The wander test logs in a new account, opens the fourth floor, adds a product and
 * pages to the end, reading opened screens back through opened().
 */
package com.belrenex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.module.main.controller.MainActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The main screen's browsing tabs: home (banners and floors), specials, wander; quick add to cart from them. */
public class HomeTabsTest extends Browsing {

    @Test
    public void homeShowsEachFloorWidgetAndItsClicksOpenTheirTargets() {
        Activity main = start(intent(MainActivity_.class));
        ViewGroup floors = main.findViewById(R.id.ll_floor);
        // The floors arrive from the server, so the count of seven is waited for before the widget
        // classes are read in order.
        waitUntil(() -> floors.getChildCount() == 7);
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < floors.getChildCount(); i++) kinds.add(floors.getChildAt(i).getClass().getSimpleName());
        assertEquals(Arrays.asList("BannerPairWidget", "ShowcaseFiveView", "ShowcaseSixView", "TenSlotWidget",
                "ShowcaseAltView", "ProductCarouselView", "PromotionBannerView"), kinds);
        assertTrue(texts(floors).containsAll(Arrays.asList("品牌推荐", "人气好物", "猜你喜欢", "蓝牙音箱", "￥129.00")));

        ViewPager banners = main.findViewById(R.id.viewpager_banner);
        waitUntil(() -> banners.getAdapter().getCount() > 0);
        Set<String> opened = new HashSet<>();
        // Each page is set without smooth scrolling and given one poll round, then every child the
        // pager holds is clicked, neighbours included, so a target can be opened more than once.
        // The set absorbs the repeats, and containsAll only asks for the three expected targets.
        for (int page = 0; page < 3; page++) {
            banners.setCurrentItem(page, false);
            poll(() -> true, 1);
            for (int i = 0; i < banners.getChildCount(); i++) banners.getChildAt(i).findViewById(R.id.banner_image).performClick();
            opened.addAll(opened(main));
        }
        assertTrue(opened.toString(), opened.containsAll(Arrays.asList("ProductDetailActivity_ sku=A1001",
                "SearchProductListActivity_ keyword=台灯", "WebViewActivity_ url=http://m.shop.example/activity/spring")));

        // Floor views are tagged with a kind and a value joined by "@@##@@". A category tag opens
        // the product list with that category_id, and a search tag opens the results for that
        // keyword.
        floors.findViewWithTag("category@@##@@3168").performClick();
        floors.findViewWithTag("search@@##@@四件套").performClick();
        // Child 5 is the ProductCarouselView, the sixth kind asserted above; its first item is sku
        // A1002.
        floors.getChildAt(5).findViewById(R.id.carousel_first_container).performClick();
        assertEquals(Arrays.asList("ProductListActivity_ category_id=3168", "SearchProductListActivity_ keyword=四件套",
                "ProductDetailActivity_ sku=A1002"), opened(main));
    }

    @Test
    public void specialsShowTheFlashSaleAndSwitchRecommendationGridsAndAddToTheLocalCartLoggedOut() {
        Activity main = start(intent(MainActivity_.class));
        ((RadioButton) main.findViewById(R.id.radio_button2)).setChecked(true);
        // The tab's views can be absent right after selection, so the lookup is null-checked
        // before its children are counted.
        waitUntil(() -> main.findViewById(R.id.ll_current_rushbuy) != null && ((ViewGroup) main.findViewById(R.id.ll_current_rushbuy)).getChildCount() > 0);
        ViewGroup sale = main.findViewById(R.id.ll_current_rushbuy);
        assertTrue(texts(sale).toString(), texts(sale).containsAll(Arrays.asList("电热水壶 1.7L", "￥59.00", "LED护眼台灯 白色")));
        assertEquals("99元起", ((RadioButton) main.findViewById(R.id.rb3)).getText().toString());

        GridView grid = main.findViewById(R.id.extra_gridview);
        assertEquals("折叠收纳箱 3只装", firstName(grid));
        ((RadioButton) main.findViewById(R.id.rb3)).setChecked(true);
        assertEquals("LED护眼台灯 白色", firstName(grid));
        // a pull-down reloads the grids and keeps the chosen one
        Object shown = grid.getAdapter();
        ((PullToRefreshScrollView) main.findViewById(R.id.ptr_scrollview)).refresh();
        // The grid gets a new adapter object on reload, so a different instance is the sign the
        // refresh finished; the rb3 grid must still be the one shown afterwards.
        waitUntil(() -> grid.getAdapter() != shown);
        assertEquals("LED护眼台灯 白色", firstName(grid));

        View item = grid.getAdapter().getView(0, null, grid);
        item.findViewById(R.id.wrapper).performClick();
        assertEquals(Arrays.asList("ProductDetailActivity_ sku=C3001"), opened(main));
        item.findViewById(R.id.addButton).performClick();
        waitUntil(() -> "请先登录".equals(lastToast()));
        // Logged out, the add is kept on the device, and the kept entry holds pid and pcount as
        // strings.
        HashMap kept = (HashMap) MyApplication.getInstance().settings.getPendingCarts().get(0);
        assertEquals("1006", kept.get("pid"));
        assertEquals("1", kept.get("pcount"));
    }

    @Test
    public void wanderShowsAFloorsProductsPagesOnAndAddsToTheCart() {
        // Logging in first makes the add below go through and answer with the success toast.
        loginAsNewUser();
        MainActivity main = (MainActivity) start(intent(MainActivity_.class));
        ((RadioButton) main.findViewById(R.id.radio_button3)).setChecked(true);
        waitUntil(() -> wander(main) != null && ((ViewPager) wander(main).findViewById(R.id.view_pager)).getAdapter() != null);
        ViewPager floors = wander(main).findViewById(R.id.view_pager);
        assertEquals("灯饰", floors.getAdapter().getPageTitle(3));
        floors.setCurrentItem(3);
        // Products are read from index 1 onward, so a count above 1 means at least one product has
        // arrived.
        waitUntil(() -> lighting(main) != null && lighting(main).getRefreshableView().getAdapter().getCount() > 1);
        ListView list = lighting(main).getRefreshableView();
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(Arrays.asList("LED护眼台灯 白色", "￥159.00"), texts(row).subList(0, 2));

        row.findViewById(R.id.plane_left_container).performClick();
        assertEquals(Arrays.asList("ProductDetailActivity_ sku=C3001"), opened(main));
        row.findViewById(R.id.product_left_add_to_cart).performClick();
        waitUntil(() -> "操作成功".equals(lastToast()));

        // The list is scrolled to its last row, and the test waits until it cannot scroll further
        // down. The pull then acts at the list's end, and the floor answers that it has nothing
        // more.
        list.setSelection(list.getAdapter().getCount() - 1);
        waitUntil(() -> !list.canScrollVertically(1));
        pullUp(lighting(main));
        waitUntil(() -> "暂时没有更多了哦".equals(lastToast()));
    }

    private static View wander(MainActivity main) {
        // The tag has the form FragmentPagerAdapter gives its pages, ending in the page position,
        // so 2 is the third tab, wander. The result is null until that fragment has been added and
        // has a view.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("android:switcher:2131165723:2");
        return tab == null ? null : tab.getView();
    }

    /** The list of the wander tab's fourth floor, once the pager has made it. */
    private static PullToRefreshListView lighting(MainActivity main) {
        // The outer lookup is not null-checked, so callers first wait for the wander tab. The
        // inner tag "3" matches the page index set on the floor pager.
        Fragment floor = main.getSupportFragmentManager().findFragmentByTag("android:switcher:2131165723:2")
                .getChildFragmentManager().findFragmentByTag("3");
        return floor == null || floor.getView() == null ? null : (PullToRefreshListView) floor.getView().findViewById(R.id.normal_list_view);
    }

    /**
     * Reads the first text of a freshly built view for grid item 0, the product name.
     */
    private static String firstName(GridView grid) {
        return texts(grid.getAdapter().getView(0, null, grid)).get(0);
    }
}
