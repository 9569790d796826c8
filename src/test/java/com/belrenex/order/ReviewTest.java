/*
 * Reviews an item of the seeded received order from start to finish, and holds slot and
 * choosePhoto, which the return test reuses. choosePhoto answers both outside screens the photo
 * flow starts. It writes a small JPEG into DCIM as the gallery's pick, checks that the crop
 * request names that picture and the app's slot file, copies the picture there and returns
 * RESULT_OK. The test then goes through the rating labels, two refusals from the server, two
 * photos and a successful submit. Finally it reads the saved review back from the server to
 * compare its text, grade and photo bytes.
 */
package com.belrenex.order;

import static com.belrenex.order.OrderListsTest.call;
import static com.belrenex.order.OrderListsTest.clicked;
import static com.belrenex.order.OrderListsTest.list;
import static com.belrenex.order.OrderListsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.ApiUrls;
import com.belrenex.module.order.controller.FinishedOrderActivity_;
import com.belrenex.module.product.controller.AssessActivity_;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Map;

/** An order's items to review, and a review with ratings, text and photos. */
public class ReviewTest extends ShopTestBase {

    /** The app's own file for a photo slot (upload_pic1..5.jpg), which it uploads. */
    static File slot(int index) {
        // For index 1 this is "upload_pic1.jpg" under feifei/image in external storage.
        return new File(Environment.getExternalStorageDirectory().getPath() + "/feifei/image/upload_pic" + index + ".jpg");
    }

    /**
     * Taps the photo slot and picks 图库 in the chooser; answers the gallery with a picture of its own, then the
     * crop screen the app opens for it, as a crop app would: the picture goes to the output the app names.
     * Returns the gallery's picture.
     */
    static File choosePhoto(Activity screen, int slot, int index) throws Exception {
        screen.findViewById(slot).performClick();
        // The text confirms the chooser dialog opened; its no_btn is the gallery choice.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择上传图片的方式"));
        ShadowDialog.getLatestDialog().findViewById(R.id.no_btn).performClick();
        // Takes the gallery request off the queue of activities started for a result.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/gallery" + index + ".jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8 + index, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picture), crop.getData());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop must write into this slot's file, the one the app uploads.
        assertEquals(slot(index).getPath(), output.getPath());
        // Files.copy throws NoSuchFileException if the folder is missing, so the app must have
        // created it first.
        waitUntil(() -> slot(index).getParentFile().isDirectory());
        // REPLACE_EXISTING because the slot file may exist from an earlier choice.
        Files.copy(picture.toPath(), slot(index).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The result carries no data; the app finds the crop at the output it named.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        return picture;
    }

    @Test
    public void reviewsAnItemWithRatingsTextAndPhotos() throws Exception {
        login("13800000000", "123456");
        Activity orders = start(intent(FinishedOrderActivity_.class));
        ListView orderList = list(orders, R.id.lv_orders);
        waitUntil(() -> row(orderList, "我要评价") != null);
        View order = orderList.getAdapter().getView(orderList.getAdapter().getCount() - 1, null, orderList);
        ActivityController<AssessActivity_> shown = Robolectric.buildActivity(AssessActivity_.class,
                clicked(orders, order.findViewById(R.id.btn_order_pay))).setup();
        Activity items = shown.get();
        ListView itemList = items.findViewById(R.id.products_listview);
        waitUntil(() -> row(itemList, "立即评价") != null);
        View item = row(itemList, "立即评价");
        Activity review = start(clicked(items, item.findViewById(R.id.assessButton)));
        String pid = review.getIntent().getStringExtra("pid");

        ((RatingBar) review.findViewById(R.id.ratingbar_prd)).setRating(3);
        ((RatingBar) review.findViewById(R.id.ratingbar_shipping)).setRating(1);
        poll(() -> false, 5);
        // Three stars read "一般" and one star reads "不满意".
        assertEquals("一般", ((TextView) review.findViewById(R.id.prdtxt)).getText().toString());
        assertEquals("不满意", ((TextView) review.findViewById(R.id.shippingtxt)).getText().toString());
        // no text, then no rating: the server refuses each, the app shows the server's message and stays
        review.findViewById(R.id.btn_comment).performClick();
        waitUntil(() -> "评价内容不能为空".equals(lastToast()));
        ((EditText) review.findViewById(R.id.et_comment)).setText("还行");
        ((RatingBar) review.findViewById(R.id.ratingbar_speed)).setRating(0);
        review.findViewById(R.id.btn_comment).performClick();
        waitUntil(() -> "请为商品打分（1-5星）".equals(lastToast()));
        assertTrue(!review.isFinishing());
        ((RatingBar) review.findViewById(R.id.ratingbar_speed)).setRating(5);

        // The gallery file is kept to compare bytes with the uploads.
        File picked = choosePhoto(review, R.id.img1, 1);
        waitUntil(() -> review.findViewById(R.id.img2).getVisibility() == View.VISIBLE);
        choosePhoto(review, R.id.img2, 2);
        waitUntil(() -> review.findViewById(R.id.img3).getVisibility() == View.VISIBLE);

        ((EditText) review.findViewById(R.id.et_comment)).setText("做工不错，物流慢了点");
        review.findViewById(R.id.btn_comment).performClick();
        waitUntil(() -> "评价提交成功".equals(lastToast()) && review.isFinishing());
        // the review as the server keeps it: the three grades, the text and the two uploaded photos
        JSONObject saved = call(ApiUrls.productCommentListUrl, Map.of("sku", Map.of("1001", "A1001", "1006", "C3001").get(pid)))
                .getJSONObject("result").getJSONArray("result").getJSONObject(0);
        assertEquals("做工不错，物流慢了点", saved.getString("comment"));
        assertEquals("3", saved.getString("total_grade"));
        assertEquals(2, saved.getJSONArray("images").length());
        // The flag is ORed over both uploads, so a match counts whichever order the server lists
        // the images in.
        boolean held = false;
        for (int i = 0; i < 2; i++) {
            // Downloads each uploaded image from the URL the server saved.
            try (InputStream upload = new URL(saved.getJSONArray("images").getString(i)).openStream()) {
                held |= Arrays.equals(Files.readAllBytes(picked.toPath()), upload.readAllBytes());
            }
        }
        assertTrue("the gallery's picture is among the review's uploads", held);
        // back on the order's items, the reviewed one can no longer be reviewed
        shown.pause().resume();
        waitUntil(() -> row(itemList, "已经评价了") != null);
    }
}
