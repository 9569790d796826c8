/*
 * Feedback screen. initViews sets the title, starts an empty feedbackList and hands the rest of
 * the setup to the presenter. onClicked routes taps by view id to closing the screen, showing the
 * reason picker, placing a phone call or submitting through the presenter.
 */
package com.belrenex.module.user.controller;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AdviceFeedbackActivity
    extends BaseActivity
{

    TextView phoneText;
    public EditText qqEdit;
    /**
     * Never assigned in this class. initViews and the submit branch dereference it, so it must be
     * set before either runs.
     */
    com.belrenex.module.user.account.AdviceFeedbackLogic presenter;
    public EditText emailEdit;
    public EditText phoneEdit;
    public List imagePaths;
    public List feedbackList;
    public EditText feedbackEdit;
    public String pendingText;
    /**
     * Public and never assigned here. The et_advise_reason branch calls show on it, so some other
     * code has to set it first.
     */
    public com.belrenex.widget.AccountTypeDialog pickerDialog;
    Button submitButton;

    public void showLoading(String text) {
        loadingDialog.show();
        loadingDialog.setMessage(text);
    }

    void initViews() {
        titleText.setText("\u610F\u89C1\u53CD\u9988");
        feedbackList = new ArrayList();
        // Runs after feedbackList exists, so the presenter can use the empty list during setup.
        presenter.setupView();
    }

    public void hideLoadingDialog() {
        loadingDialog.hide();
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_advise_reason:
                pickerDialog.show();
                break;
            case R.id.tv_hotline:
                // ACTION_CALL places the call directly instead of opening the dialer. The platform
                // requires the call-phone permission for this.
                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:400-555-0199"));
                startActivity(intent);
                break;
            case R.id.btn_submit:
                presenter.submit();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. The activity finishes and the event still goes on to super.
        if (keyCode == 4) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
