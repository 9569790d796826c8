/*
 * Starts the main screen directly and works its shell: the five tab buttons, the sliding menu with
 * its category and brand pages, the product list's cart icon and the back key. Fragments are found
 * by the tags FragmentPagerAdapter gives its pages. Each tap that starts a screen is checked by
 * taking the recorded intent off Robolectric's queue.
 */
package com.belrenex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.BrandListFragment;
import com.belrenex.module.main.controller.CategoryFragment;
import com.belrenex.module.main.controller.HomeFragmentImpl;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.main.controller.MainFragmentImpl;
import com.belrenex.module.main.controller.ThreadSafeBannerHomeFragment;
import com.belrenex.module.main.controller.ThreadSafeHomeFragment;
import com.belrenex.module.main.controller.ThreadSafeWanderFragment;
import com.belrenex.module.product.controller.BrandGalleryActivity_;
import com.belrenex.module.product.controller.ProductListActivity_;
import com.belrenex.module.product.controller.SearchProductActivity_;

import com.zentavia.widget.listview.IndexableStickyHeaderListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

/** The main screen's shell: its tabs, the sliding menu and leaving the app. */
public class ShellTest extends ShopTestBase {

    /**
     * Tab buttons in page order: a button's index here is its pager page and the tab number kept
     * in settings.
     */
    private static final int[] TABS = {R.id.radio_button1, R.id.radio_button2, R.id.radio_button3, R.id.radio_button4, R.id.radio_button5};

    private static Fragment shown(Activity main, int pager, int page) {
        // The condition never holds; the call only gives the tap's page change time to finish
        // before the lookup.
        poll(() -> false, 5);
        // Tags have the form android:switcher:<pager id>:<page>, so the pager's view id and the
        // page index pick out one fragment.
        return ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + page);
    }

    @Test
    public void eachTabShowsItsFragment() {
        Activity main = start(intent(MainActivity_.class));
        // Expected fragment class for each tab index; index 3, the fourth button, is the cart tab.
        Class<?>[] fragments = {ThreadSafeBannerHomeFragment.class, ThreadSafeHomeFragment.class,
                ThreadSafeWanderFragment.class, HomeFragmentImpl.class, MainFragmentImpl.class};
        for (int i = TABS.length - 1; i >= 0; i--) {
            main.findViewById(TABS[i]).performClick();
            Fragment tab = shown(main, R.id.main_content, i);
            assertEquals(fragments[i], tab.getClass());
            assertTrue(tab.isVisible() && tab.getUserVisibleHint());
            // The pager must hold only the current page's view, and settings must record the tab
            // just chosen.
            assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.main_content)).getChildCount());
            assertEquals(i, MyApplication.getInstance().settings.getCurrentTab());
        }
    }

    @Test
    public void theMenuSearchesAndOpensCategoriesAndBrands() {
        MainActivity main = (MainActivity) start(intent(MainActivity_.class));
        // Opening the menu brings up its pager of category and brand pages.
        main.getSlidingMenu().showMenu();
        ViewPager pages = (ViewPager) main.getSlidingMenu().findViewById(R.id.view_pager);
        assertEquals("商品分类", pages.getAdapter().getPageTitle(0));
        assertEquals("品牌", pages.getAdapter().getPageTitle(1));
        main.findViewById(R.id.edit_product).performClick();
        assertEquals(SearchProductActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CategoryFragment categories = (CategoryFragment) shown(main, R.id.view_pager, 0);
        ExpandableListView groups = (ExpandableListView) categories.getView().findViewById(R.id.expandable_list);
        waitUntil(() -> groups.findViewById(R.id.category_first_layout) != null);
        // The first group's own row opens the product list for that whole category, 3168.
        groups.findViewById(R.id.category_first_layout).performClick();
        assertEquals("3168", opened(main, ProductListActivity_.class).getStringExtra("category_id"));
        // Clicking flat position 1 expands a group, which brings up sub-category rows.
        groups.performItemClick(null, 1, 0);
        waitUntil(() -> groups.findViewById(R.id.secondName) != null);
        groups.findViewById(R.id.secondName).performClick();
        assertEquals("3202", opened(main, ProductListActivity_.class).getStringExtra("category_id"));
        // the group has two sub-categories, so the row's third cell is empty and opens nothing
        groups.findViewById(R.id.thirdName).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        pages.setCurrentItem(1);
        BrandListFragment brands = (BrandListFragment) shown(main, R.id.view_pager, 1);
        // The brand rows sit in the inner list of the indexed sticky-header view.
        ListView list = ((IndexableStickyHeaderListView) brands.getView().findViewById(R.id.brand_listview)).getStickyHeadersListView();
        waitUntil(() -> list.getChildCount() > 0);
        // The first row carries its index letter above the brand name.
        assertEquals(Arrays.asList("A", "安眠家纺"), texts(list.getChildAt(0)));
        list.performItemClick(null, 0, 0);
        assertEquals("101", opened(main, BrandGalleryActivity_.class).getStringExtra("brand_id"));
    }

    /**
     * Takes the next started intent off the queue, checks which screen it targets and answers it
     * for its extras.
     */
    private static Intent opened(Activity from, Class<?> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void theProductListsCartIconOpensTheCartTab() {
        Activity list = start(intent(ProductListActivity_.class).putExtra("category_id", "3168"));
        // The cart icon on a product list opens the main screen on the cart tab, with button 4
        // checked and page 3 showing.
        list.findViewById(R.id.badge_target).performClick();
        Activity main = next(list);
        assertTrue(((RadioButton) main.findViewById(R.id.radio_button4)).isChecked());
        assertEquals(HomeFragmentImpl.class, shown(main, R.id.main_content, 3).getClass());
    }

    @Test
    public void backClosesTheMenuThenConfirmsBeforeLeaving() {
        MainActivity main = (MainActivity) start(intent(MainActivity_.class));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.getSlidingMenu().showMenu();
        // The first back only closes the open menu, and no exit dialog is left showing.
        main.dispatchKeyEvent(back);
        assertFalse(main.getSlidingMenu().isMenuShowing());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // With the menu closed, back opens the exit dialog, and its no button keeps the process
        // alive.
        main.dispatchKeyEvent(back);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(texts(exit.getWindow().getDecorView()).contains("确认退出吗?"));
        exit.findViewById(R.id.no_btn).performClick();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // The next back reshows the same dialog object, whose yes button kills the process.
        main.dispatchKeyEvent(back);
        exit.findViewById(R.id.yes_btn).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
