/*
 * Tests a category's product list screen against the test shop: sort buttons, the list/grid toggle
 * and the filter popup. It also covers opening a product, the end of paging, a logged-in quick
 * add, and the cases of a category without filters and a failed load. names() reads rows from
 * index 1, skipping the pull header, and takes the name view's id because list and grid rows use
 * different ones. expect() waits until the names equal the given order, so each step sees the
 * reloaded list.
 */
package com.belrenex.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.ProductListActivity;
import com.belrenex.module.product.controller.ProductListActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A category's product list: sort, filter, list/grid, more, open a product, quick add to the cart. */
public class ProductListTest extends Browsing {

    static Activity category(String id) {
        return start(intent(ProductListActivity_.class).putExtra("category_id", id));
    }

    static PullToRefreshListView pull(Activity screen) {
        return screen.findViewById(R.id.product_listview);
    }

    /** The product names the list's rows show, in order (row 0 is the pull header). */
    static List<String> names(Activity screen, int nameId) {
        ListView list = pull(screen).getRefreshableView();
        List<String> out = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(nameId)).getText().toString());
        }
        return out;
    }

    static void expect(Activity screen, String... names) {
        waitUntil(() -> names(screen, R.id.productName).equals(Arrays.asList(names)));
    }

    @Test
    public void categorySortsSwitchesToGridFiltersOpensAProductAndEndsItsPages() {
        Activity screen = category("3168");
        expect(screen, "[广货]纯棉四件套 1.5m", "纯棉四件套 1.8m", "记忆棉枕芯");
        // sort_2 pressed twice gives one order and then its exact reverse. sort_1 then gives the
        // same order as the first sort_2.
        screen.findViewById(R.id.sort_2).performClick();
        expect(screen, "记忆棉枕芯", "[广货]纯棉四件套 1.5m", "纯棉四件套 1.8m");
        screen.findViewById(R.id.sort_2).performClick();
        expect(screen, "纯棉四件套 1.8m", "[广货]纯棉四件套 1.5m", "记忆棉枕芯");
        screen.findViewById(R.id.sort_1).performClick();
        expect(screen, "记忆棉枕芯", "[广货]纯棉四件套 1.5m", "纯棉四件套 1.8m");
        // The search button toggles grid mode, where a row holds two products. Three products make
        // two rows whose left names are the first and third, and the second row's right slot is
        // invisible because it has no product. The second press returns to the list.
        screen.findViewById(R.id.search).performClick();
        assertEquals(Arrays.asList("记忆棉枕芯", "纯棉四件套 1.8m"), names(screen, R.id.product_left_title_textview));
        ListView grid = pull(screen).getRefreshableView();
        assertEquals(View.INVISIBLE, grid.getAdapter().getView(2, null, grid).findViewById(R.id.plane_right_container).getVisibility());
        screen.findViewById(R.id.search).performClick();

        screen.findViewById(R.id.sort_0).performClick();
        ExpandableListView filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.filter_list);
        // Group 0's header shows the group name and its current choice; picking child 2 of that
        // group leaves only the pillow.
        assertEquals(Arrays.asList("材质", "全部"), texts(filters.getExpandableListAdapter().getGroupView(0, false, null, filters)));
        filters.getExpandableListAdapter().getChildView(0, 2, false, null, filters).performClick();
        expect(screen, "记忆棉枕芯");

        ListView list = pull(screen).getRefreshableView();
        // Position 1 is the first product after the header, sku A1003.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(Arrays.asList("ProductDetailActivity_ sku=A1003"), opened(screen));

        pullUp(pull(screen));
        waitUntil(() -> "没有更多数据了".equals(lastToast()));

        // a filter chosen after the second page has loaded starts again from page 1
        Activity hooks = category("3495");
        waitUntil(() -> names(hooks, R.id.productName).size() == 10);
        ListView rows = pull(hooks).getRefreshableView();
        // Category 3495 first loads ten products. Selecting row 10, the last one with the header
        // at 0, and waiting until the list cannot scroll down puts it at its end, and the pull
        // then brings one more.
        rows.setSelection(10);
        waitUntil(() -> !rows.canScrollVertically(1));
        pullUp(pull(hooks));
        waitUntil(() -> names(hooks, R.id.productName).size() == 11);
        hooks.findViewById(R.id.sort_0).performClick();
        ExpandableListView colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.filter_list);
        colours.getExpandableListAdapter().getChildView(0, 1, false, null, colours).performClick();
        // Seven is fewer than the eleven shown before, so the filtered result replaced the loaded
        // pages rather than being appended to them.
        waitUntil(() -> names(hooks, R.id.productName).size() == 7);
    }

    @Test
    public void quickAddPutsTheProductInTheServersCartLoggedIn() {
        loginAsNewUser();
        Activity screen = category("3221");
        expect(screen, "LED护眼台灯 白色", "LED护眼台灯 黑色");
        ListView list = pull(screen).getRefreshableView();
        // Row 2 is the second product, the black lamp. Logged in, the add reaches the server: the
        // badge shows 1 and the pending carts stay empty.
        list.getAdapter().getView(2, null, list).findViewById(R.id.buyButton).performClick();
        waitUntil(() -> "已成功添加到购物车".equals(lastToast()));
        TextView badge = ((ProductListActivity) screen).getBadge();
        waitUntil(() -> badge.isShown() && "1".equals(badge.getText().toString()));
        assertEquals(0, MyApplication.getInstance().settings.getPendingCarts().size());
    }

    @Test
    public void aCategoryWithoutFiltersSaysSoAndAnUnknownOneShowsTheErrorView() {
        // Category 3169 has one product and no filters, so the filter button only shows a toast.
        // Category 9999 makes the load fail, which shows both the network toast and the error
        // view's text.
        Activity plain = category("3169");
        expect(plain, "折叠收纳箱 3只装");
        plain.findViewById(R.id.sort_0).performClick();
        assertEquals("暂无筛选的选项", lastToast());

        Activity unknown = category("9999");
        waitUntil(() -> "网络连接失败，请检查网络".equals(lastToast()));
        waitUntil(() -> texts(unknown.getWindow().getDecorView()).contains("网络超时，请重新尝试"));
    }

}
