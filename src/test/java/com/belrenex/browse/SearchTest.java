/*
 * Tests keyword search: the entry screen opened from the main screen's sliding menu with its saved
 * history, and the results screen. For the results it covers sorts, the grid toggle, the filter
 * popup, opening a product, the end of paging, the button to the main screen, and an empty result.
 * search() types a keyword and presses the search control. names() reads results from index 1,
 * past the header row, and expect() waits until they match.
 */
package com.belrenex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.product.controller.SearchProductListActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keyword search: the entry screen with its history, and the results with sort, filter, list/grid and more. */
public class SearchTest extends Browsing {

    private static void search(Activity entry, String keyword) {
        ((EditText) entry.findViewById(R.id.search_product_keyword)).setText(keyword);
        entry.findViewById(R.id.search_product_hint).performClick();
    }

    @Test
    public void searchEntryKeepsItsHistoryAndSearchesFromIt() {
        Activity main = start(intent(MainActivity_.class));
        ((MainActivity_) main).getSlidingMenu().findViewById(R.id.edit_product).performClick();
        // next() gives the entry screen the menu click started. Submitting hands the keyword to
        // the results screen and finishes the entry screen.
        Activity entry = next(main);
        search(entry, "台灯");
        assertEquals(Arrays.asList("SearchProductListActivity_ keyword=台灯"), opened(entry));
        assertTrue(entry.isFinishing());

        // Two more entry screens search LED and then 台灯 again. The history holds one copy of the
        // repeated keyword, placed after LED and comma-joined. opened(again) expects both intents,
        // including the one started from the other entry screen.
        Activity again = start(intent(entry.getClass()));
        search(again, "LED");
        search(start(intent(entry.getClass())), "台灯");
        assertEquals("LED,台灯", MyApplication.getInstance().settings.getSearchHistory());
        assertEquals(Arrays.asList("SearchProductListActivity_ keyword=LED", "SearchProductListActivity_ keyword=台灯"), opened(again));

        Activity third = start(intent(entry.getClass()));
        ListView history = third.findViewById(R.id.search_product_history);
        // Position 1 of the history list is its second entry, 台灯. Clearing empties the saved
        // history and hides the clear button.
        history.performItemClick(history.getAdapter().getView(1, null, history), 1, 1);
        assertEquals(Arrays.asList("SearchProductListActivity_ keyword=台灯"), opened(third));
        third.findViewById(R.id.clear_product_search_history).performClick();
        assertEquals("", MyApplication.getInstance().settings.getSearchHistory());
        assertEquals(View.GONE, third.findViewById(R.id.clear_product_search_history).getVisibility());
    }

    static List<String> names(Activity screen) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.product_sort_name)).getRefreshableView();
        List<String> out = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.productName)).getText().toString());
        }
        return out;
    }

    static void expect(Activity screen, String... names) {
        waitUntil(() -> names(screen).equals(Arrays.asList(names)));
    }

    @Test
    public void resultsSortFilterSwitchToGridOpenAProductEndAndLeadToTheCart() {
        Activity screen = start(intent(SearchProductListActivity_.class).putExtra("keyword", "LED"));
        expect(screen, "LED护眼台灯 白色", "LED护眼台灯 黑色", "LED吸顶灯 客厅");
        // The first price press only has to finish loading. The second gives the ceiling light
        // first, then the white and black lamps, and sort_sp restores the first order.
        screen.findViewById(R.id.sort_price).performClick();
        waitUntil(() -> !((BaseActivity) screen).loadingDialog.isShowing());
        screen.findViewById(R.id.sort_price).performClick();
        expect(screen, "LED吸顶灯 客厅", "LED护眼台灯 白色", "LED护眼台灯 黑色");
        screen.findViewById(R.id.sort_sp).performClick();
        expect(screen, "LED护眼台灯 白色", "LED护眼台灯 黑色", "LED吸顶灯 客厅");

        // In grid mode a row holds two products, so row 1's texts run name, two prices, then the
        // next product's name. The second press returns to the list.
        screen.findViewById(R.id.product_sort_button).performClick();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.product_sort_name)).getRefreshableView();
        assertEquals(Arrays.asList("LED护眼台灯 白色", "￥159.00", "￥229.00", "LED护眼台灯 黑色"),
                texts(list.getAdapter().getView(1, null, list)).subList(0, 4));
        screen.findViewById(R.id.product_sort_button).performClick();

        // Group 1 is the category group; picking its child 2 leaves only the ceiling light.
        screen.findViewById(R.id.sort_items).performClick();
        ExpandableListView filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.product_filter_list);
        assertEquals("分类", texts(filters.getExpandableListAdapter().getGroupView(1, false, null, filters)).get(0));
        filters.getExpandableListAdapter().getChildView(1, 2, false, null, filters).performClick();
        expect(screen, "LED吸顶灯 客厅");

        // The list was taken before filtering and is still the results list, so position 1 is now
        // the ceiling light, sku C3003.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(Arrays.asList("ProductDetailActivity_ sku=C3003"), opened(screen));
        pullUp(screen.findViewById(R.id.product_sort_name));
        waitUntil(() -> "没有更多数据了".equals(lastToast()));
        // This button opens MainActivity_ and sets the saved current tab to 3.
        screen.findViewById(R.id.product_filter_button).performClick();
        assertEquals(Arrays.asList("MainActivity_"), opened(screen));
        assertEquals(3, MyApplication.getInstance().settings.getCurrentTab());
    }

    @Test
    public void aSearchWithoutResultsShowsTheEmptyView() {
        // A keyword with no matches makes product_container visible with the no-results message.
        Activity screen = start(intent(SearchProductListActivity_.class).putExtra("keyword", "潜水艇"));
        waitUntil(() -> screen.findViewById(R.id.product_container).isShown());
        assertTrue(texts(screen.findViewById(R.id.product_container)).contains("没有找到相关商品"));
    }
}
