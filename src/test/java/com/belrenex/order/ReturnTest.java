/*
 * Drives the returns list and the return-or-exchange form. It reuses list from the order tests and
 * choosePhoto from the review test. productButton scans each order row, and the product grid
 * inside it, for a return button with the given label. pick works the app's picker dialog. The
 * first test applies for an exchange with photos, then checks after a reload that the product's
 * button reads "不可申请" and the row count is unchanged. The second checks that a photo deleted
 * before upload and an application already made through the backend are both reported, while the
 * form stays open.
 */
package com.belrenex.order;

import static com.belrenex.order.OrderListsTest.list;
import static com.belrenex.order.ReviewTest.choosePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.ApiUrls;
import com.belrenex.module.order.controller.SalesReturnListActivity_;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The returns list and a return or exchange applied for with its type, reason, text and photos. */
public class ReturnTest extends ShopTestBase {

    /** The return button of the first product of the list showing the text ("申请" / "不可申请"), or null. */
    static View productButton(ListView orders, String text) {
        for (int i = 0; orders.getAdapter() != null && i < orders.getAdapter().getCount(); i++) {
            // Each order row is built afresh and its product grid taken from it. A row without
            // gridView1 is skipped by the null check below.
            GridView products = orders.getAdapter().getView(i, null, orders).findViewById(R.id.gridView1);
            for (int j = 0; products != null && j < products.getAdapter().getCount(); j++) {
                View button = products.getAdapter().getView(j, null, products).findViewById(R.id.product_return_button);
                // The label must match exactly, so "申请" does not match "不可申请".
                if (((TextView) button).getText().toString().equals(text)) return button;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens a picker dialog by tapping the view and picks its item at the position. */
    static void pick(Activity screen, int view, int position) {
        screen.findViewById(view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(R.id.picker_list_view);
        // Clicks the item the picker's adapter builds at that position, passing the position as
        // the id too.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        // The condition never holds, so the call only waits out its five rounds, letting the pick
        // show before the caller reads the fields.
        poll(() -> false, 5);
    }

    @Test
    public void appliesForAnExchangeWithReasonTextAndPhotos() throws Exception {
        login("13800000000", "123456");
        Activity returns = start(intent(SalesReturnListActivity_.class));
        ListView orders = list(returns, R.id.lv_orders);
        waitUntil(() -> productButton(orders, "申请") != null);
        productButton(orders, "申请").performClick();
        Activity apply = start(shadowOf(returns).getNextStartedActivity());
        // The form is loaded once the default reason shows. On this screen the amount view holds
        // the type, productBrand the reason and currentStatus the product.
        waitUntil(() -> text(apply, R.id.productBrand).equals("七天无理由退货"));
        assertEquals("退货", text(apply, R.id.amount));
        String product = text(apply, R.id.currentStatus);

        // Type 1 is the exchange, and choosing it resets the reason to the first one for
        // exchanges.
        pick(apply, R.id.amount, 1);
        assertEquals("换货", text(apply, R.id.amount));
        assertEquals("尺寸不合适", text(apply, R.id.productBrand));
        pick(apply, R.id.productBrand, 1);
        assertEquals("商品破损(需上传图片)", text(apply, R.id.productBrand));

        // this reason needs a photo
        apply.findViewById(R.id.btn1).performClick();
        assertEquals("请选择要上传的图片。", lastToast());

        // two photos from the gallery (the camera's file:// output cannot be handed on under Robolectric)
        choosePhoto(apply, R.id.photo1, 1);
        // The next slot shows only after a photo fills the one before it.
        waitUntil(() -> apply.findViewById(R.id.photo2).getVisibility() == View.VISIBLE);
        choosePhoto(apply, R.id.photo2, 2);
        waitUntil(() -> apply.findViewById(R.id.photo3).getVisibility() == View.VISIBLE);

        ((EditText) apply.findViewById(R.id.remark)).setText("收到时外包装破损");
        apply.findViewById(R.id.btn1).performClick();
        waitUntil(() -> "申请退换货成功".equals(lastToast()) && apply.isFinishing());
        // The row count before the reload, to compare with after it.
        int rows = orders.getAdapter().getCount();
        boolean[] reloaded = {false};
        // The observer proves the adapter really reloaded, rather than the old rows being read
        // again.
        orders.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        ((PullToRefreshListView) returns.findViewById(R.id.lv_orders)).refresh();
        // After a successful application the product's button turns to "不可申请".
        waitUntil(() -> reloaded[0] && productButton(orders, "不可申请") != null);
        assertEquals(rows, orders.getAdapter().getCount());
        assertTrue(product.length() > 0);
    }

    @Test
    public void photoUploadFailureAndServerRefusalAreShown() throws Exception {
        login("13800000000", "123456");
        Activity returns = start(intent(SalesReturnListActivity_.class));
        ListView orders = list(returns, R.id.lv_orders);
        waitUntil(() -> productButton(orders, "申请") != null);
        productButton(orders, "申请").performClick();
        Intent form = shadowOf(returns).getNextStartedActivity();
        Activity apply = start(form);
        waitUntil(() -> text(apply, R.id.productBrand).equals("七天无理由退货"));

        // the chosen photo is gone by the time it is uploaded
        pick(apply, R.id.productBrand, 1);
        ImageView slot = apply.findViewById(R.id.photo1);
        // The slot's drawable before a photo, so that its replacement can be noticed.
        Drawable empty = slot.getDrawable();
        choosePhoto(apply, R.id.photo1, 1);
        waitUntil(() -> slot.getDrawable() != empty);
        // Removes the slot file the crop step wrote, so the upload on submit has nothing to send.
        assertTrue(ReviewTest.slot(1).delete());
        apply.findViewById(R.id.btn1).performClick();
        waitUntil(() -> "图片上传失败，请重新尝试！".equals(lastToast()));

        // applied for meanwhile (from elsewhere): the server's refusal
        OrderListsTest.call(ApiUrls.rmaApplySubmitUrl, Map.of("order_number", form.getStringExtra("order_number"),
                "sku", form.getStringExtra("sku"), "return_type", "退货", "return_reason", "七天无理由退货"));
        // Back to the first reason, the one the form opened with.
        pick(apply, R.id.productBrand, 0);
        apply.findViewById(R.id.btn1).performClick();
        waitUntil(() -> "该商品已申请退换货".equals(lastToast()));
        // A refused application leaves the form open.
        assertFalse(apply.isFinishing());
    }
}
