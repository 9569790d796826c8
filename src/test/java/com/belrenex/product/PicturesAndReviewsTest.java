/*
 * Robolectric tests of the full-screen picture viewer, the review list of a sku and a few screens
 * started straight from an intent. The viewer is reached two ways: from a banner picture on the
 * product page, and from a review photo. reviews opens the list and waits for a known review;
 * review picks the laid-out row of one user; pageShown finds the banner page that is currently
 * scrolled into view. The tests reuse ProductDetailTest's open and text helpers. The tall screen
 * qualifier matters because review only searches rows that are laid out.
 */
package com.belrenex.product;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RatingBar;
import android.webkit.WebView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.module.product.controller.ConsultBeforeBuyActivity;
import com.belrenex.module.product.controller.ProductAssessDetailActivity_;
import com.belrenex.module.product.controller.ProductDetailActivity;
import com.belrenex.module.product.controller.ProductPicDetailActivity_;
import com.belrenex.module.product.controller.SalesReturnDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;

/** Big pictures, all reviews of a product and the screens nothing in the app starts. */
@Config(qualifiers = "h2000dp") // tall enough to lay out every review, also those other tests add
public class PicturesAndReviewsTest extends ShopTestBase {

    /**
     * The list counts as loaded once a known review text appears anywhere in the window.
     */
    static Activity reviews(String sku) {
        Activity a = start(intent(ProductAssessDetailActivity_.class).putExtra("sku", sku));
        waitUntil(() -> texts(a.getWindow().getDecorView()).contains("面料很舒服，洗了也不起球"));
        return a;
    }

    /** The row in the list of the review by this user. */
    static View review(Activity a, String user) {
        // Only the children currently laid out are searched, not every adapter item, so a row that
        // is off screen is not found and null is returned.
        android.widget.ListView l = ((PullToRefreshListView) a.findViewById(R.id.assess_list)).getRefreshableView();
        for (int i = 0; i < l.getChildCount(); i++) {
            View name = l.getChildAt(i).findViewById(R.id.comment_username);
            // Some children have no username view, hence the null check; contentEquals compares
            // the string with the TextView's CharSequence.
            if (name != null && user.contentEquals(((android.widget.TextView) name).getText())) return l.getChildAt(i);
        }
        return null;
    }

    @Test
    public void bannerPicturesPageAndCannotBeSavedBeforeTheyLoad() {
        ProductDetailActivity detail = ProductDetailTest.open("A1001");
        // The banner's sticker view may not exist straight after the page loads, so the click
        // waits for it.
        waitUntil(() -> detail.findViewById(R.id.sticker) != null);
        detail.findViewById(R.id.sticker).performClick();
        Activity big = next(detail);
        // tips shows position over count: the first of two pictures reads "1/2", and moving the
        // pager to item 1 makes it "2/2".
        assertEquals("1/2", ProductDetailTest.text(big, R.id.tips));
        ((ViewPager) big.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals("2/2", ProductDetailTest.text(big, R.id.tips));
        // Saving straight away, before the picture has loaded, gives the failure toast.
        big.findViewById(R.id.iv_download).performClick();
        assertEquals("图片保存失败，请重新尝试", lastToast());
        big.findViewById(R.id.iv_back).performClick();
        assertTrue(big.isFinishing());

        // the banner loops, so its third page is the first picture again
        ViewPager banner = (ViewPager) detail.findViewById(R.id.product_detail_banner_pager);
        // Without smooth scrolling the pager's scroll offset jumps straight to the page, so
        // pageShown can match it.
        banner.setCurrentItem(2, false);
        waitUntil(() -> pageShown(banner) != null);
        // The sticker is looked up inside the shown page, because neighbouring pages that are kept
        // alive also contain a sticker view.
        pageShown(banner).findViewById(R.id.sticker).performClick();
        assertEquals("1/2", ProductDetailTest.text(next(detail), R.id.tips));
    }

    /**
     * Answers the child whose left edge equals the pager's scrollX. The width check skips the time
     * before layout, when every left and the scroll are both 0 and the first child would wrongly
     * match. Answers null until a page lines up.
     */
    private static View pageShown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getWidth() > 0 && pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        return null;
    }

    @Test
    public void reviewPhotoOpensFullScreenAndSaves() {
        Activity list = reviews("A1001");
        View row = review(list, "王**");
        // The 王** review has a second photo; tapping it opens the viewer on that photo.
        assertEquals(View.VISIBLE, row.findViewById(R.id.comment_photo_2).getVisibility());
        row.findViewById(R.id.comment_photo_2).performClick();
        Activity big = next(list);
        assertEquals("2/2", ProductDetailTest.text(big, R.id.tips));
        // The picture loaded only once the loading bar is GONE; only then can saving succeed,
        // unlike in the banner test.
        waitUntil(() -> big.findViewById(R.id.loading_bar).getVisibility() == View.GONE);
        big.findViewById(R.id.iv_download).performClick();
        assertTrue(lastToast(), lastToast().startsWith("保存成功至 /feifei/"));
        // The toast ends with the saved file's name, which is then checked to exist with content
        // under the external storage directory.
        String name = lastToast().substring("保存成功至 /feifei/".length());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "feifei/" + name).length() > 0);
    }

    @Test
    public void reviewsListAndALikeReachesTheShop() {
        // Logged in, so the like clicked below is made as a user.
        login("13800000000", "123456");
        Activity list = reviews("A1001");
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(java.util.List.of("王**", "感谢您的支持", "尺寸：1.5m")));
        View row = review(list, "王**");
        assertEquals(5f, ((RatingBar) row.findViewById(R.id.comment_rating)).getRating(), 0f);
        assertEquals(4f, ((RatingBar) review(list, "李**").findViewById(R.id.comment_rating)).getRating(), 0f);
        assertEquals(View.INVISIBLE, review(list, "李**").findViewById(R.id.comment_photo_1).getVisibility());
        // The count is read before the click so the test can expect exactly one more; for example
        // 12 becomes "13".
        int likes = Integer.parseInt(ProductDetailTest.text(row, R.id.comment_favorite_count));
        row.findViewById(R.id.comment_favorite_container).performClick();
        assertEquals(String.valueOf(likes + 1), ProductDetailTest.text(row, R.id.comment_favorite_count));
        // the liked row, reused for another review, no longer shows the like
        android.widget.ListView lv = ((PullToRefreshListView) list.findViewById(R.id.assess_list)).getRefreshableView();
        // Rebinds the liked row's view as the convertView for the 李** position. A reused view must
        // not keep the liked colour checked on the next line.
        lv.getAdapter().getView(lv.getPositionForView(review(list, "李**")), row, lv);
        assertNotEquals(0xffda76dc, ((android.widget.TextView) row.findViewById(R.id.comment_favorite_count)).getCurrentTextColor());
        // A wait with no condition, then a pull refresh reloads the list; the count still one
        // higher shows the like was stored by the shop, not only drawn.
        poll(() -> false, 20);
        ((PullToRefreshListView) list.findViewById(R.id.assess_list)).refresh();
        waitUntil(() -> String.valueOf(likes + 1).equals(ProductDetailTest.text(review(list, "王**"), R.id.comment_favorite_count)));

        // Sku B2001 has no reviews, so the list shows its empty view.
        Activity none = start(intent(ProductAssessDetailActivity_.class).putExtra("sku", "B2001"));
        waitUntil(() -> none.findViewById(R.id.assess_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pictureTextAndUnreachedScreensOpenByIntent() {
        // The page gets its HTML through the pic_text extra; the image d.jpg must come out in the
        // loaded data as d_cache_800_0_80.jpg.
        Activity pic = start(intent(ProductPicDetailActivity_.class).putExtra("pic_text", "<p>细节<img src=\"http://x/d.jpg\"/></p>"));
        // A fixed wait with no condition, giving the web view time to load its data.
        poll(() -> false, 5);
        assertEquals("图文详情", ProductDetailTest.text(pic, R.id.title));
        assertEquals(View.GONE, pic.findViewById(R.id.loading_layout).getVisibility());
        assertTrue(shadowOf((WebView) pic.findViewById(R.id.webview)).getLastLoadData().data.contains("d_cache_800_0_80.jpg"));

        ProductDetailActivity detail = ProductDetailTest.open("D4001");
        // On product D4001 the sale rules row opens ConsultBeforeBuyActivity.
        detail.findViewById(R.id.saleRulesLayout).performClick();
        assertEquals(ConsultBeforeBuyActivity.class, next(detail).getClass());
        // Started with no extras, this screen stays open rather than finishing.
        assertFalse(start(intent(SalesReturnDetailActivity.class)).isFinishing());
    }
}
