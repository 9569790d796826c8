/*
 * Controls the registration screen. It exposes the four inputs to a RegisterLogic presenter,
 * forwards text changes, the verify-code request and submit to it, and shows or hides an error
 * text and a progress dialog when the presenter calls back. The presenter is assigned by a
 * subclass during onCreate, before any view is bound.
 */
package com.belrenex.module.user.controller;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.user.account.RegisterLogic;

public class RegisterActivity extends BaseActivity {

    TextView agreementLink;
    EditText confirmPasswordInput;
    TextView errorText2;
    EditText codeInput;
    Button registerButton;
    EditText accountInput;
    EditText passwordInput;

    RegisterLogic presenter;

    void initHint() {
        titleText.setText(getString(R.string.user_register_title));
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        agreementLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    void requestVerifyCode() {
        presenter.sendVerifyCode();
    }

    void applyText(TextView textView,CharSequence text) {
        presenter.onTextChanged(textView, text);
    }

    void close() {
        finish();
    }

    void submit() {
        presenter.register();
    }

    /**
     * Unlike the login screen, these getters return the text untrimmed, spaces included.
     */
    public String getAccount() {
        return accountInput.getText().toString();
    }
    public String getPassword() {
        return passwordInput.getText().toString();
    }
    public String getConfirmPassword(){
        return confirmPasswordInput.getText().toString();
    }
    public String getCode() {
        return codeInput.getText().toString();
    }
    public void setRegisterEnabled(boolean enable) {
        registerButton.setEnabled(enable);
    }
    public void showProgress(String msg) {
        loadingDialog.show();
        loadingDialog.setMessage(msg);
    }

    public void showError() {
        errorText2.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        // INVISIBLE keeps the error text's layout space, so showing it again does not shift the
        // form.
        errorText2.setVisibility(View.INVISIBLE);
    }

    public void hideProgress() {
        loadingDialog.hide();
    }
}
