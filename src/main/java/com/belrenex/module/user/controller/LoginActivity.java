/*
 * Controls the login screen. It passes the typed account, the password and the remember choice to
 * a LoginLogic presenter, forwards every text change to it, and opens the register and
 * forgot-password screens. The presenter is assigned by a subclass and calls back into the public
 * methods to toggle the submit button, the progress dialog and confirm dialogs.
 */
package com.belrenex.module.user.controller;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.module.user.account.LoginLogic;
import com.belrenex.widget.ConfirmDialog;

public class LoginActivity extends BaseActivity {

    CheckBox rememberCheck;
    Button submitButton;
    TextView forgetPasswordText;
    EditText accountInput;
    EditText passwordInput;
    Button loginButton;

    LoginLogic presenter;

    void openRegister() {
        Intent loginIntent = new Intent(this, RegisterActivity_.class);
        startActivity(loginIntent);
    }

    void login() {
        // Both inputs are trimmed, so surrounding spaces never reach the presenter, and a field
        // holding only spaces arrives as empty.
        presenter.login(accountInput.getText().toString().trim()
                ,passwordInput.getText().toString().trim()
                ,rememberCheck.isChecked());
    }

    void openForgetPassword() {
        Intent intent = new Intent(this, ForgetPasswordActivity_.class);
        startActivity(intent);
    }

    void initHint(){
        titleText.setText(getString(R.string.user_login_title));
    }

    /**
     * Called for each edit together with the field that changed, so the presenter can tell the
     * account input from the password input.
     */
    void applyText(TextView textView,CharSequence text) {
        presenter.onInputChanged(textView,text);
    }

    public EditText getPasswordView() {
        return passwordInput;
    }
    public void setSubmitEnabled(boolean enable) {
        submitButton.setEnabled(enable);
    }
    public void showProgress(String msg) {
        loadingDialog.show();
        loadingDialog.setMessage(msg);
    }
    public void hideProgress() {
        loadingDialog.hide();
    }
    public void showDialog(ConfirmDialog confirmDialog){
        confirmDialog.show();
    }
    public void hideDialog(ConfirmDialog confirmDialog){
        confirmDialog.hide();
    }
}
