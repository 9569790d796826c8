/*
 * Settings screen that reads and writes the shared settings object on the application instance. It
 * covers a notification switch, a push time window shown as start and end, a three-way option
 * group, and rows for about, dialing, feedback and logout. A subclass fills in its view fields and
 * settingPresenter before initViews runs. It also acts as the SettingView listener that the
 * TimePickerDialog reports picks to, and onClicked routes every click by view id.
 */
package com.belrenex.module.user.controller;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.account.SettingLogic;
import com.belrenex.widget.SettingView;
import com.belrenex.widget.SwitchButton;
import com.belrenex.widget.TimePickerDialog;

public class SettingActivity extends BaseActivity implements SettingView {

    RadioGroup optionRadioGroup;

    RelativeLayout aboutLayout;

    RadioButton optionRadioFirst;

    RadioButton optionRadioSecond;

    RadioButton optionRadioThird;

    TextView timeText;

    SwitchButton notificationSwitch;

    RelativeLayout dialLayout;

    RelativeLayout feedbackLayout;

    Button logoutButton;

    int pendingValue;

    private TimePickerDialog timePickerDialog;

    SettingLogic settingPresenter;

    public void showProgress(String msg) {
        loadingDialog.show();
        loadingDialog.setMessage(msg);
    }

    @Override
    public void onStartTimeSelected(String time) {
        // The text is rebuilt from the stored start and end rather than from the argument, so it
        // shows what settings holds after the write.
        MyApplication.getInstance().settings.setDate((time));

        timeText.setText(MyApplication.getInstance().settings.getStartDate() + " - " + MyApplication.getInstance().settings.getEndDate());
    }

    @Override
    public void onEndTimeSelected(String time) {
        MyApplication.getInstance().settings.setEndDate(time);

        // Both hours come from the first two characters, so every time must start with a two-digit
        // hour. For example, start 22:00 and end 06:00 give 6 < 22 and the next-day form, while
        // 08:00 to 08:30 give 8 = 8 and the plain form.
        int mShopPushStartH = Integer.parseInt(MyApplication.getInstance().settings.getStartDate().substring(0, 2));
        int mShopPushEndH = Integer.parseInt(time.substring(0, 2));

        // an end hour before the start hour means the range ends on the next day
        if (mShopPushEndH < mShopPushStartH) {
            timeText.setText(MyApplication.getInstance().settings.getStartDate() + " - " + "次日" + time);
        } else {
            timeText.setText(MyApplication.getInstance().settings.getStartDate() + " - " + time);
        }
    }

    void initViews() {
        titleText.setText(getString(R.string.setting));

        PreferenceManager.getDefaultSharedPreferences(this);

        // The stored state is applied before the listener is attached, so this first setChecked
        // does not write back to settings.
        notificationSwitch.setChecked(MyApplication.getInstance().settings.isNotificationOn());
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                MyApplication.getInstance().settings.setNotificationEnabled(checked);
            }
        });

        // The dialog starts from the stored start and end times and reports picks back to this
        // activity through its SettingView callbacks.
        timePickerDialog = new TimePickerDialog(this,
                MyApplication.getInstance().settings.getStartDate(),
                MyApplication.getInstance().settings.getEndDate(),
                this);

        timePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int mShopPushStartH = Integer.parseInt(MyApplication.getInstance().settings.getStartDate().substring(0, 2));
        int mShopPushEndH = Integer.parseInt(MyApplication.getInstance().settings.getEndDate().substring(0, 2));

        if (mShopPushEndH < mShopPushStartH) {
            timeText.setText(MyApplication.getInstance().settings.getStartDate() + " - " + "次日" + MyApplication.getInstance().settings.getEndDate());
        } else {
            timeText.setText(MyApplication.getInstance().settings.getStartDate() + " - " + MyApplication.getInstance().settings.getEndDate());
        }

        // Only indexes 0 to 2 check a button; any other stored index leaves the group with nothing
        // checked. The group listener is attached afterwards, so this check is not reported as a
        // user change.
        switch (MyApplication.getInstance().settings.getOptionIndex()) {
            case 0:
                optionRadioFirst.setChecked(true);
                break;
            case 1:
                optionRadioSecond.setChecked(true);
                break;
            case 2:
                optionRadioThird.setChecked(true);
                break;
            default:
                break;
        }

        optionRadioGroup.setOnCheckedChangeListener(new SettingCheckedChangeListener(this));
    }

    public void hideProgress() {
        loadingDialog.hide();
    }

    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                this.finish();
                break;
            case R.id.settingBack:
                SettingActivity.this.startActivity(new Intent(SettingActivity.this, AboutUsActivity_.class));
                break;
            case R.id.dateText:
                timePickerDialog.show();
                break;
            case R.id.dialLayout:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "555-010-0000"));
                startActivity(it);
                break;
            case R.id.feedbackLayout:
                settingPresenter.openMarket();
                break;
            case R.id.logoutButton:
                settingPresenter.logout();
                break;
            default:
                break;
        }
    }

}
