/*
 * Drives the address book screen with Robolectric against the test base's server. openBook logs in
 * and keeps the book's controller and list in fields, so it must run before add or backToBook.
 * add, edit and delete screens are opened from the book. Region fields are filled by touching them
 * and picking a dialog row. Each choice refills the lower levels, and the tests wait for that
 * through the street field. A save or delete is judged by the screen finishing, the toast, and the
 * row count once the book reloads.
 */
package com.belrenex.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.module.user.controller.AddressManagerActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The address book, and adding, editing and deleting an address with the region pickers. */
public class AddressTest extends ShopTestBase {

    /**
     * Set by openBook, or directly by the no-session test, and reused by backToBook to cycle this
     * same activity.
     */
    private ActivityController<AddressManagerActivity_> book;
    private ListView list;

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Down and event time are both now, with meta state 0; the event goes straight to the view's
     * dispatch, as a real touch would.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Touches a region field and picks a row of the list it opens. */
    private static void pick(Activity a, int field, int row) {
        // The picker is opened by dispatching a touch-down at (1,1) inside the field, not by a
        // click.
        touch(a.findViewById(field), MotionEvent.ACTION_DOWN, 1, 1);
        poll(() -> false, 2);
        // Reads the list of the most recently shown dialog, so this relies on the picker being the
        // latest dialog; row is a 0-based position.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.picker_list_view)).performItemClick(row);
    }

    /** Logs in and opens the address book as the personal centre does. */
    private void openBook(int rows) {
        login("13800000000", "123456");
        book = Robolectric.buildActivity(AddressManagerActivity_.class, intent(AddressManagerActivity_.class)).setup();
        list = (ListView) book.get().findViewById(R.id.listview);
        // Waits for the book's load to fill the list before any step touches it.
        waitUntil(() -> list.getCount() == rows);
    }

    /** Back from the screen the book opened: the book loads again. */
    private void backToBook(String shows, int rows) {
        // Stepping the controller through pause, stop, restart, start and resume imitates coming
        // back from the child screen, which makes the book load again.
        book.pause().stop().restart().start().resume();
        // Both count and text are checked because after an edit the old list already has the right
        // count.
        waitUntil(() -> list.getCount() == rows && texts(list).contains(shows));
    }

    /** Opens the book's add screen, which fills in the first region of each level. */
    private Activity add() {
        book.get().findViewById(R.id.add_address_btn).performClick();
        Activity add = next(book.get());
        // The street is filled last, so its default marks the add screen as ready.
        waitUntil(() -> "建外街道".equals(text(add, R.id.et_street)));
        type(add, R.id.et_consignee, "李四");
        type(add, R.id.et_phone, "13900001111");
        return add;
    }

    private static void save(Activity a, String toast) {
        a.findViewById(R.id.add_save_btn).performClick();
        waitUntil(a::isFinishing);
        assertEquals(toast, lastToast());
    }

    @Test
    public void addsWithThePickersThenEditsAndDeletesAfterConfirming() {
        // One address exists beforehand, so the book shows two rows after the add.
        openBook(1);
        Activity add = add();
        assertEquals("北京", text(add, R.id.et_province));
        // Row 1 of the provinces gives Shanghai; city, area and street refill, so the street is
        // awaited before the others are read.
        pick(add, R.id.et_province, 1);
        waitUntil(() -> "陆家嘴街道".equals(text(add, R.id.et_street)));
        assertEquals("上海市 浦东新区", text(add, R.id.et_city) + " " + text(add, R.id.et_area));
        // Row 1 of the Shanghai areas gives Xuhui, whose first street then fills in.
        pick(add, R.id.et_area, 1);
        waitUntil(() -> "天平路街道".equals(text(add, R.id.et_street)));
        type(add, R.id.et_address, "天平路1号");
        type(add, R.id.et_postcode, "200030");
        save(add, "添加成功");

        // A row shows province, city, area, street and address joined by spaces.
        backToBook("上海 上海市 徐汇区 天平路街道 天平路1号", 2);
        // Row 1 is the new address, after the existing one at row 0.
        shadowOf(list).performItemClick(1);
        Activity edit = next(book.get());
        waitUntil(() -> "天平路街道".equals(text(edit, R.id.et_street)));
        assertEquals("李四", text(edit, R.id.et_consignee));
        type(edit, R.id.et_address, "天平路2号");
        save(edit, "修改成功");

        backToBook("上海 上海市 徐汇区 天平路街道 天平路2号", 2);
        shadowOf(list).performItemClick(1);
        Activity del = next(book.get());
        del.findViewById(R.id.del_btn).performClick();
        // Delete asks first; nothing is removed until yes is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("你确定要删除这个地址吗?"));
        confirm.findViewById(R.id.yes_btn).performClick();
        waitUntil(del::isFinishing);
        assertEquals("删除成功", lastToast());
        backToBook("张三", 1);
    }

    @Test
    public void needsEveryFieldAndDeletesByTheRowSwipedOpen() {
        openBook(1);
        Activity add = add();
        type(add, R.id.et_address, "建国路1号");
        // Consignee and phone come from add and the regions from their defaults, so only the
        // postcode is missing here.
        add.findViewById(R.id.add_save_btn).performClick();
        assertEquals("信息不完整", lastToast());
        type(add, R.id.et_postcode, "100022");
        // A seven-digit phone passes the completeness check but not the format check; that toast
        // comes later, hence the wait, and the screen stays open.
        type(add, R.id.et_phone, "1390000");
        add.findViewById(R.id.add_save_btn).performClick();
        waitUntil(() -> "手机号码格式不正确".equals(lastToast()));
        assertFalse(add.isFinishing());
        type(add, R.id.et_phone, "13900001111");
        save(add, "添加成功");

        backToBook("北京 北京市 朝阳区 建外街道 建国路1号", 2);
        View row = list.getChildAt(1);
        int w = list.getWidth(), y = row.getTop() + 5;
        // A leftward drag from 10px inside the right edge to mid-width, 5px below the top of the
        // second row.
        touch(list, MotionEvent.ACTION_DOWN, w - 10, y);
        touch(list, MotionEvent.ACTION_MOVE, w - 40, y);
        touch(list, MotionEvent.ACTION_MOVE, w / 2f, y);
        touch(list, MotionEvent.ACTION_UP, w / 2f, y);
        poll(() -> false, 5);
        // The row is expected to settle open at a quarter of the list width, within 2px; a 480px
        // list gives -120.
        assertEquals(-w / 4f, row.getTranslationX(), 2);
        // The delete button in the swiped-open row removes it with no confirm dialog.
        row.findViewById(R.id.del_btn).performClick();
        waitUntil(() -> list.getCount() == 1);
    }

    @Test
    public void bookOfNoSessionShowsTheServerErrorToast() {
        // No login first, so the book's request fails and the network error string is shown as a
        // toast.
        book = Robolectric.buildActivity(AddressManagerActivity_.class, intent(AddressManagerActivity_.class)).setup();
        waitUntil(() -> book.get().getString(R.string.error_network).equals(lastToast()));
    }
}
