/*
 * Checks the settings screen. The push-hours picker, image option and notification switch are kept
 * in AppSettings and shown again when the screen is opened anew. The service line, rating and
 * about-us entries start the expected activities, and logging out clears the stored account.
 * started describes the next started intent by its action and then its data, or its short class
 * name when it has none.
 */
package com.belrenex.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.AppSettings;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.AboutUsActivity_;
import com.belrenex.module.user.controller.SettingActivity_;
import com.belrenex.widget.spinnerwheel.AbstractWheel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings, log out, about us. */
public class SettingTest extends ShopTestBase {

    private static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // A null action prints as "null", so an explicit intent to about us would read "null
        // .AboutUsActivity_".
        return i.getAction() + " " + (i.getData() != null ? i.getData() : i.getComponent().getShortClassName());
    }

    @Test
    public void keepsPushHoursImageOptionAndNotificationSwitch() {
        Activity a = start(intent(SettingActivity_.class));
        TextView hours = (TextView) a.findViewById(R.id.dateText);
        assertEquals("08:00 - 22:00", hours.getText().toString());
        hours.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((AbstractWheel) picker.findViewById(R.id.start_wheel)).setCurrentItem(22);
        ((AbstractWheel) picker.findViewById(R.id.end_wheel)).setCurrentItem(6);
        picker.findViewById(R.id.timepicker_ok).performClick();
        // An end before the start shows as the next day: start 22, end 6 gives 22:00 - 次日06:00.
        assertEquals("22:00 - 次日06:00", hours.getText().toString());
        a.findViewById(R.id.photo_manage_RadioButton2).performClick();
        ((CompoundButton) a.findViewById(R.id.btnSwitchNotification)).setChecked(false);

        // A fresh AppSettings on the activity shows the saved values, not only the open screen's
        // state.
        AppSettings saved = new AppSettings(a);
        assertEquals("22:00 06:00", saved.getNotifyStartTime() + " " + saved.getNotifyEndTime());
        // The second radio button gives option index 1.
        assertEquals(1, saved.getOptionIndex());
        assertFalse(saved.isNotificationEnabled());
        Activity again = start(intent(SettingActivity_.class));
        assertTrue(((RadioButton) again.findViewById(R.id.photo_manage_RadioButton2)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.btnSwitchNotification)).isChecked());
    }

    @Test
    public void opensServiceLineRatingAndAboutUs() {
        Activity a = start(intent(SettingActivity_.class));
        a.findViewById(R.id.dialLayout).performClick();
        assertEquals(Intent.ACTION_DIAL + " tel:555-010-0000", started(a));
        a.findViewById(R.id.feedbackLayout).performClick();
        // The rating entry opens the app's store page through a market URI.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.belrenex", started(a));
        // Despite its id, settingBack opens about us.
        a.findViewById(R.id.settingBack).performClick();
        Activity about = next(a);
        assertTrue(about instanceof AboutUsActivity_);
        ExpandableListView groups = (ExpandableListView) about.findViewById(R.id.listview);
        assertTrue(texts(groups).containsAll(java.util.List.of("商场简介", "集团简介", "飞飞质检", "联系我们")));
        shadowOf(groups).performItemClick(0);
        // Gives the group time to expand before its text is read.
        poll(() -> false, 10);
        assertTrue(groups.isGroupExpanded(0));
        assertTrue(texts(groups).get(2).startsWith("本商城是一家综合性网上购物商城"));
    }

    @Test
    public void logsOut() {
        login("13800000000", "123456");
        Activity a = start(intent(SettingActivity_.class));
        a.findViewById(R.id.logoutButton).performClick();
        waitUntil(a::isFinishing);
        AppSettings settings = MyApplication.getInstance().settings;
        assertFalse(settings.isLoggedIn());
        // Both username and password are emptied, so their join is the empty string.
        assertEquals("", settings.getUsername() + settings.getPassword());
    }
}
