/*
 * Password-reset form whose flow sits in the presenter. The activity exposes getters for the
 * phone, code and two password fields, and forwards text changes, the next button and type choices
 * to the presenter. In return it offers setters the presenter uses to change visibility, enabled
 * state and button text. showAccountTypes builds the account-type dialog and sets the initial type
 * from the first entry. Touching the type field before that call would find accountTypeDialog
 * still null.
 */
package com.belrenex.module.user.controller;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;

import java.util.List;

public class ForgetPasswordActivity
    extends BaseActivity
    implements com.belrenex.widget.AccountInputListener
{

    EditText countryEdit;
    Button submitButton;
    TextView typeLabel;
    /**
     * Created only in showAccountTypes, and a later call replaces it with a new dialog.
     */
    private com.belrenex.widget.AccountTypeDialog accountTypeDialog;
    EditText phoneEdit;
    TextView hintLabel;
    EditText codeEdit;
    EditText passwordEdit;
    EditText confirmEdit;
    TextView timerLabel;
    TextView tipLabel;
    com.belrenex.module.user.account.ForgetPasswordLogic presenter;

    /**
     * codeInput and phoneInput go to setVisibility, so they must be View.VISIBLE, INVISIBLE or
     * GONE.
     */
    public void updateView(int codeInput, int phoneInput, String phoneEntry, boolean isClickable) {
        hintLabel.setVisibility(codeInput);
        codeEdit.setVisibility(phoneInput);
        submitButton.setText(phoneEntry);
        submitButton.setEnabled(isClickable);
    }

    void showDialogOnTouch(MotionEvent event) {
        // 0 is MotionEvent.ACTION_DOWN, so one touch opens the dialog once, not again on move or
        // up events.
        if (event.getAction() == 0) {
            accountTypeDialog.show();
        }
    }

    void formatInput(TextView inputView, CharSequence charSequence) {
        // The presenter gets the specific field, so it can tell which of the four inputs changed.
        presenter.onInputChanged(inputView, charSequence);
    }

    public void updateFields(boolean codeEnabled, int timerVisibility, int passwordVisibility, int confirmVisibility, String buttonText, boolean buttonEnabled) {
        codeEdit.setEnabled(codeEnabled);
        timerLabel.setVisibility(timerVisibility);
        passwordEdit.setVisibility(passwordVisibility);
        confirmEdit.setVisibility(confirmVisibility);
        submitButton.setText(buttonText);
        submitButton.setEnabled(buttonEnabled);
    }

    /**
     * accountTypes must hold at least one String, because get(0) is read regardless of size.
     */
    public void showAccountTypes(boolean isEditable, int labelVisibility, List accountTypes) {
        phoneEdit.setEnabled(isEditable);
        typeLabel.setVisibility(labelVisibility);
        // The type field is shown only when there is a choice. With one entry it keeps whatever
        // visibility it had.
        if (accountTypes.size() > 1) {
            countryEdit.setVisibility(View.VISIBLE);
            countryEdit.setText((CharSequence)accountTypes.get(0));
        }
        int selectedIndex;
        // The first entry sets the initial type: if it contains the first marker string the index
        // is 0, otherwise 1. Unlike onStringSelected, this path does not call
        // presenter.selectAccountType.
        if (((String)accountTypes.get(0)).contains("\u624B\u673A")) {
            selectedIndex = 0;
        } else {
            selectedIndex = 1;
        }
        updateButtonText(selectedIndex);
        // This activity is passed as the dialog's AccountInputListener, whose onStringSelected
        // below handles a choice.
        accountTypeDialog = new com.belrenex.widget.AccountTypeDialog(this, accountTypes, this);
    }

    public void setTipVisibility(int visibility) {
        tipLabel.setVisibility(visibility);
    }

    void onNextClicked(View view) {
        // Once the next step starts, the type field no longer accepts edits, so the chosen type
        // stays fixed for the rest of the flow.
        if (countryEdit.getVisibility() == View.VISIBLE) {
            countryEdit.setEnabled(false);
        }
        presenter.performStep();
    }

    public void setButtonText(String text) {
        submitButton.setText(text);
    }

    public void setButtonEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    public void showLoading(String text) {
        loadingDialog.show();
        loadingDialog.setMessage(text);
    }

    @Override
    public void onStringSelected(String type) {
        countryEdit.setText(type);
        // Index 0 for the first marker, 1 for the second. An entry containing neither only updates
        // the text, and the presenter keeps its previous type.
        if (type.contains("\u624B\u673A")) {
            updateButtonText(0);
            presenter.selectAccountType(0);
        } else
        if (type.contains("\u90AE\u7BB1")) {
            updateButtonText(1);
            presenter.selectAccountType(1);
        }
    }

    void initViews() {
        titleText.setText(getString(R.string.title_forget_password));
        // The presenter sets up the first step's view state from here.
        presenter.showStepError();
    }

    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    public String getCode() {
        return codeEdit.getText().toString();
    }

    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    public String getConfirmPassword() {
        return confirmEdit.getText().toString();
    }

    private void updateButtonText(int accountType) {
        // Any value other than 0 selects the email strings, for both the button and the label.
        submitButton.setText(accountType == 0 ? getString(R.string.text_phone_submit) : getString(R.string.text_email_submit));
        typeLabel.setText(accountType == 0 ? getString(R.string.label_phone_account) : getString(R.string.label_email_account));
    }

    public void hideLoadingDialog() {
        loadingDialog.hide();
    }
}
