/*
 * Walks the password reset from the login screen: account check, choice of where the code goes,
 * code check, then the new password. One Next button drives every step, so step clicks it and
 * waits for the sign of the next stage, a toast or new field or button text. Another account is
 * logged in with remember set first, and its customer id is compared at the end to show the reset
 * logs in as the reset account. The code is read back from the test server, so a wrong code can be
 * chosen that surely differs.
 */
package com.belrenex.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.user.controller.LoginActivity_;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Reset a forgotten password in four steps. */
public class ForgetPasswordTest extends ShopTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // A short poll after each entry, so the button state can be checked right after typing.
        poll(() -> false, 1);
    }

    private static void step(Activity a, BooleanSupplier done) {
        a.findViewById(R.id.btn_next).performClick();
        waitUntil(done);
    }

    @Test
    public void resetsByEmailCodeInFourStepsAndLogsIn() {
        login("13700000000", "123456", true);
        String earlier = MyApplication.getInstance().settings.getCustomerId();
        Activity login = start(intent(LoginActivity_.class));
        login.findViewById(R.id.forget_pw).performClick();
        Activity a = start(shadowOf(login).getNextStartedActivity());
        Button button = a.findViewById(R.id.btn_next);
        // Next stays disabled until an account is typed.
        assertFalse(button.isEnabled());
        type(a, R.id.user_name, "13811119999");
        assertTrue(button.isEnabled());
        step(a, () -> "该账号不存在".equals(lastToast()));
        type(a, R.id.user_name, "13800000000");
        EditText type = a.findViewById(R.id.et_verify_type);
        step(a, () -> type.getText().toString().startsWith("已验证手机"));
        long t = SystemClock.uptimeMillis();
        // The verify-type field opens its chooser on a touch-down at (0,0).
        type.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        poll(() -> false, 2);
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView list = chooser.findViewById(R.id.picker_list_view);
        // Row 1 is the email: the field shows the masked address and the button text switches to
        // sending by email.
        shadowOf(list).performItemClick(1);
        assertEquals("已验证邮箱 d***@example.com", type.getText().toString());
        assertEquals("发送验证码到邮箱", button.getText().toString());
        step(a, () -> "验证码已发送".equals(lastToast()));
        // Picks a code that cannot match: 111111 if the server sent 000000, else 000000.
        type(a, R.id.verify_code, "000000".equals(server.lastCode("demo@example.com")) ? "111111" : "000000");
        step(a, () -> "验证码错误".equals(lastToast()));
        type(a, R.id.verify_code, server.lastCode("demo@example.com"));
        step(a, () -> "重置密码".equals(button.getText().toString()));
        type(a, R.id.new_pwd, "123456");
        type(a, R.id.new_pwd2, "12345");
        // 0 is View.VISIBLE: the mismatch note shows while the two passwords differ.
        assertEquals(0, a.findViewById(R.id.different_password).getVisibility());
        type(a, R.id.new_pwd2, "123456");
        assertTrue(button.isEnabled());
        button.performClick();
        waitUntil(a::isFinishing);
        // A finished reset closes this screen and opens the main screen.
        assertEquals(MainActivity_.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MyApplication.getInstance().settings.isLoggedIn());
        assertNotEquals(earlier, MyApplication.getInstance().settings.getCustomerId());
    }
}
