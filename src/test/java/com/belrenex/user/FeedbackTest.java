/*
 * Fills the feedback form, checks the completeness toast, picks a type from the dialog list and
 * sends, then checks that the hotline starts a call.
 */
package com.belrenex.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.module.user.controller.AdviceFeedbackActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Send feedback with its type. */
public class FeedbackTest extends ShopTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void needsEveryFieldThenSendsWithTheChosenType() {
        Activity a = start(intent(AdviceFeedbackActivity_.class));
        EditText kind = (EditText) a.findViewById(R.id.et_advise_reason);
        // The type field starts on the first type.
        assertEquals("功能意见", kind.getText().toString());
        type(a, R.id.edt_advise, "希望增加夜间模式");
        type(a, R.id.edt_your_name, "王五");
        a.findViewById(R.id.btn_submit).performClick();
        // Checked with no wait, so the completeness check answers before any request; the contact
        // phone is still empty here.
        assertEquals("请填写完整信息", lastToast());

        kind.performClick();
        // Row 3 of the type list is 浏览问题, which the click writes into the field.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.picker_list_view)).performItemClick(3);
        assertEquals("浏览问题", kind.getText().toString());
        type(a, R.id.edt_photo, "13900002222");
        a.findViewById(R.id.btn_submit).performClick();
        waitUntil(a::isFinishing);
        assertEquals("感谢您的反馈,我们会努力做得更好!", lastToast());
    }

    @Test
    public void hotlineCalls() {
        Activity a = start(intent(AdviceFeedbackActivity_.class));
        a.findViewById(R.id.tv_hotline).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        // ACTION_CALL places the call at once, unlike ACTION_DIAL, which only fills in the dialer.
        assertEquals(Intent.ACTION_CALL + " tel:400-555-0199", call.getAction() + " " + call.getData());
    }
}
