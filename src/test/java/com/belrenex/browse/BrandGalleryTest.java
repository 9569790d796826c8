/*
 * Drives the brand gallery for brand 101 through one long scenario. It checks the heading, four
 * sort orders, and that pulling up adds nothing. It then checks the category popup's filter,
 * opening and adding the right-hand product of the first row, and the back button. The helpers
 * read product names from rows the adapter builds afresh and then wait on them, so each assertion
 * sees the list only once the reload it triggered has replaced it.
 */
package com.belrenex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.BrandGalleryActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** A brand's gallery: its name, sort by sales and price, its category filter, paging, opening and adding a product. */
public class BrandGalleryTest extends Browsing {

    /** The product names the gallery's rows show, two a row. */
    static List<String> names(Activity screen) {
        // Each adapter row holds two products, left and right, so the result has two names per
        // row: four names means two rows.
        ListView list = screen.findViewById(R.id.product_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(texts(row.findViewById(R.id.product_left_title_textview)).get(0));
            out.add(texts(row.findViewById(R.id.product_right_title_textview)).get(0));
        }
        return out;
    }

    /**
     * The wait needs the loading dialog hidden as well as the expected order, so it passes only on
     * a list shown after the load has ended.
     */
    static void sortBy(Activity screen, int button, String... names) {
        screen.findViewById(button).performClick();
        waitUntil(() -> !((BaseActivity) screen).loadingDialog.isShowing() && names(screen).equals(Arrays.asList(names)));
    }

    @Test
    public void galleryShowsTheBrandSortsFiltersPagesAndAddsToTheLocalCart() {
        Activity screen = start(intent(BrandGalleryActivity_.class).putExtra("brand_id", "101"));
        waitUntil(() -> names(screen).size() == 4);
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("品牌馆", "安眠家纺")));
        assertEquals(Arrays.asList("[广货]纯棉四件套 1.5m", "纯棉四件套 1.8m", "记忆棉枕芯", "婴儿纱布浴巾"), names(screen));
        sortBy(screen, R.id.rb_sort, "记忆棉枕芯", "[广货]纯棉四件套 1.5m", "婴儿纱布浴巾", "纯棉四件套 1.8m");
        // The price button is pressed twice; the second order is exactly the reverse of the first,
        // so a second press flips the direction.
        sortBy(screen, R.id.rb_price_sort, "婴儿纱布浴巾", "记忆棉枕芯", "[广货]纯棉四件套 1.5m", "纯棉四件套 1.8m");
        sortBy(screen, R.id.rb_price_sort, "纯棉四件套 1.8m", "[广货]纯棉四件套 1.5m", "记忆棉枕芯", "婴儿纱布浴巾");
        sortBy(screen, R.id.rb_is_discount_header, "[广货]纯棉四件套 1.5m", "纯棉四件套 1.8m", "记忆棉枕芯", "婴儿纱布浴巾");

        // After the pull, a wait on a condition that never holds lets time pass; the count is
        // still four, so no further products were appended.
        pullUp(screen.findViewById(R.id.refresh_scroll));
        poll(() -> false, 25);
        assertEquals(4, names(screen).size());

        screen.findViewById(R.id.rb_is_discount).performClick();
        ListView categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview);
        assertEquals(Arrays.asList("不限", "床品套件", "枕芯", "婴儿洗浴"), Arrays.asList(
                texts(categories.getAdapter().getView(0, null, categories)).get(0), texts(categories.getAdapter().getView(1, null, categories)).get(0),
                texts(categories.getAdapter().getView(2, null, categories)).get(0), texts(categories.getAdapter().getView(3, null, categories)).get(0)));
        // Entry 0 is the no-limit choice, so index 1 is the first category, and only the two
        // bedding sets remain.
        categories.getAdapter().getView(1, null, categories).performClick();
        waitUntil(() -> names(screen).equals(Arrays.asList("[广货]纯棉四件套 1.5m", "纯棉四件套 1.8m")));

        // Row 0's right slot holds the second product, with sku A1002 and pid 1002. Logged out,
        // adding it keeps it in the local cart and shows the log-in toast.
        View row = ((ListView) screen.findViewById(R.id.product_list)).getAdapter().getView(0, null, null);
        row.findViewById(R.id.plane_right_container).performClick();
        assertEquals(Arrays.asList("ProductDetailActivity_ sku=A1002"), opened(screen));
        row.findViewById(R.id.product_right_add_to_cart).performClick();
        waitUntil(() -> "请先登录".equals(lastToast()));
        assertEquals("1002", ((HashMap) MyApplication.getInstance().settings.getLocalCart().get(0)).get("pid"));

        screen.findViewById(R.id.ivc_back_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
