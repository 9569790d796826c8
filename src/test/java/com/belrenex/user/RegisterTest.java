/*
 * Registers a phone account: ask for an SMS code, read it back from the test server, enter
 * matching passwords and submit. After that the app is logged in as the new account and the main
 * screen opens. Another account is logged in first so its customer id can be compared. The second
 * test checks the phone locally before any request, then the server's refusal of a taken phone and
 * of a wrong code, and that the login link closes the screen.
 */
package com.belrenex.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.module.user.controller.RegisterActivity_;

import org.junit.Test;

/** Register a new account. */
public class RegisterTest extends ShopTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Gives the mismatch note and register button time to update.
        poll(() -> false, 1);
    }

    @Test
    public void registersWithTheSmsCodeAndIsLoggedIn() {
        login("13700000000", "123456", true);
        String earlier = MyApplication.getInstance().settings.getCustomerId();
        Activity login = start(intent(LoginActivity_.class));
        login.findViewById(R.id.register).performClick();
        Activity reg = start(shadowOf(login).getNextStartedActivity());
        type(reg, R.id.user_name, "13911112222");
        reg.findViewById(R.id.get_verify_code).performClick();
        waitUntil(() -> "验证码已发送".equals(lastToast()));
        type(reg, R.id.verify_code, server.lastCode("13911112222"));
        type(reg, R.id.user_pwd, "abc123");
        type(reg, R.id.user_pwd2, "abc124");
        assertEquals(View.VISIBLE, reg.findViewById(R.id.different_password).getVisibility());
        // While the passwords differ the note shows and register stays disabled.
        assertFalse(reg.findViewById(R.id.register_btn).isEnabled());
        type(reg, R.id.user_pwd2, "abc123");
        assertTrue(reg.findViewById(R.id.register_btn).isEnabled());
        reg.findViewById(R.id.register_btn).performClick();
        waitUntil(reg::isFinishing);
        assertEquals(MainActivity_.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MyApplication.getInstance().settings.isLoggedIn());
        assertEquals("13911112222", MyApplication.getInstance().settings.getUsername());
        assertNotEquals(earlier, MyApplication.getInstance().settings.getCustomerId());
    }

    @Test
    public void checksThePhoneBeforeSendingAndStaysOnARegisterError() {
        Activity reg = start(intent(RegisterActivity_.class));
        // An empty phone is refused with a toast before any request, so no wait is needed.
        reg.findViewById(R.id.get_verify_code).performClick();
        assertEquals("请输入手机号码", lastToast());
        // Eleven digits but a number the format check rejects, also refused without a wait.
        type(reg, R.id.user_name, "12345678901");
        reg.findViewById(R.id.get_verify_code).performClick();
        assertEquals("手机号码格式不正确", lastToast());

        // the shop's own refusals: a registered phone, then a code that is not the one sent
        type(reg, R.id.user_name, "13800000000");
        reg.findViewById(R.id.get_verify_code).performClick();
        waitUntil(() -> "该手机号已注册".equals(lastToast()));
        type(reg, R.id.user_name, "13911113333");
        reg.findViewById(R.id.get_verify_code).performClick();
        waitUntil(() -> "验证码已发送".equals(lastToast()));
        // Chooses a code that differs from the one sent: 111111 when it was 000000, else 000000.
        type(reg, R.id.verify_code, "000000".equals(server.lastCode("13911113333")) ? "111111" : "000000");
        type(reg, R.id.user_pwd, "abc123");
        type(reg, R.id.user_pwd2, "abc123");
        reg.findViewById(R.id.register_btn).performClick();
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertFalse(reg.isFinishing());
        assertFalse(MyApplication.getInstance().settings.isLoggedIn());
        reg.findViewById(R.id.login_txt).performClick();
        // The login link finishes this screen at once.
        assertTrue(reg.isFinishing());
    }
}
