/*
 * Checks the login screen against the test server: the submit button's enabled state, a login that
 * stores the account, and the error dialog for a wrong password and for an unknown user. Field a
 * holds the activity each test starts, and type and submitEnabled act on it.
 */
package com.belrenex.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.AppSettings;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.user.controller.LoginActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Log in. */
public class LoginTest extends ShopTestBase {

    private Activity a;

    private void type(String account, String password) {
        ((EditText) a.findViewById(R.id.user_name)).setText(account);
        ((EditText) a.findViewById(R.id.user_pwd)).setText(password);
        // Lets the button's enabled state catch up before it is checked.
        poll(() -> false, 1);
    }

    private boolean submitEnabled() {
        return a.findViewById(R.id.login_btn).isEnabled();
    }

    @Test
    public void logsInRemembersThePasswordAndGoesBack() {
        a = start(intent(LoginActivity_.class));
        type("13800000000", "123456");
        // With save_pwd clicked, the password is expected in settings afterwards.
        a.findViewById(R.id.save_pwd).performClick();
        a.findViewById(R.id.login_btn).performClick();
        waitUntil(a::isFinishing);
        AppSettings settings = MyApplication.getInstance().settings;
        assertTrue(settings.isLoggedIn());
        assertEquals("13800000000 123456", settings.getUsername() + " " + settings.getPassword());
        // Success only finishes the screen; no new activity is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void needsBothFieldsAndShowsTheServerErrorWithRetryAndCancel() {
        a = start(intent(LoginActivity_.class));
        assertFalse(submitEnabled());
        // An empty password keeps the button disabled.
        type("13800000000", "");
        assertFalse(submitEnabled());
        type("13800000000", "654321");
        assertTrue(submitEnabled());
        a.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(texts(error.getWindow().getDecorView()).containsAll(java.util.List.of("出错了", "密码错误", "重试", "取消")));
        // Yes is Retry: it closes the dialog and leaves the screen open for another try.
        error.findViewById(R.id.yes_btn).performClick();
        poll(() -> false, 2);
        assertFalse(error.isShowing());
        assertFalse(a.isFinishing());

        type("13900009999", "123456");
        a.findViewById(R.id.login_btn).performClick();
        // The same dialog object is shown for the second error, so waiting on its isShowing is
        // enough.
        waitUntil(error::isShowing);
        assertTrue(texts(error.getWindow().getDecorView()).contains("用户不存在"));
        // No is Cancel: it opens the main screen without logging in.
        error.findViewById(R.id.no_btn).performClick();
        assertEquals(MainActivity_.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApplication.getInstance().settings.isLoggedIn());
    }
}
