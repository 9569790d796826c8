/*
 * Two-button confirmation dialog. Its texts are held in fields, set by the full constructor or the
 * setters. onCreate inflates the layout and copies those texts into the views. A click on the
 * positive or negative button reports true or false to the ConfirmResultListener and then
 * dismisses the dialog. The setters only change fields, so a dialog that is already showing needs
 * applyTexts afterwards.
 */
package com.belrenex.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.belrenex.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private ConfirmResultListener listener;
    private Button negativeButton;
    private String negativeText;
    private String messageText;
    private TextView messageView;
    private String positiveText;
    private Button positiveButton;
    private String titleText;
    private TextView titleView;

    /**
     * Leaves every text and the listener null; setListener must run before any button is clicked,
     * as onClick calls the listener without a check.
     */
    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, String title, String message, String positive, String negative, ConfirmResultListener listener) {
        super(context);
        this.titleText = title;
        this.messageText = message;
        this.positiveText = positive;
        this.negativeText = negative;
        this.listener = listener;
    }

    /**
     * Needs onCreate to have run, since the views are looked up there and are null before it.
     */
    public void applyTexts() {
        this.titleView.setText(this.titleText);
        this.messageView.setText(this.messageText);
        this.positiveButton.setText(this.positiveText);
        this.negativeButton.setText(this.negativeText);
    }

    public void setListener(ConfirmResultListener listener) {
        this.listener = listener;
    }

    public void setMessageText(String txt) {
        this.messageText = txt;
    }

    public void setTitleText(String txt) {
        this.titleText = txt;
    }

    public void setPositiveText(String txt) {
        this.positiveText = txt;
    }

    public void setNegativeText(String txt) {
        this.negativeText = txt;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener receives the result before the dialog is dismissed.
            case R.id.yes_btn:
                this.listener.onResult(true);
                dismiss();
                return;
            case R.id.no_btn:
                this.listener.onResult(false);
                dismiss();
                return;
            // Clicks from any other view id are ignored.
            default:
                return;
        }
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires it to be requested before
        // setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.custom_dialog);
        this.titleView = (TextView) findViewById(R.id.title);
        this.messageView = (TextView) findViewById(R.id.content);
        this.positiveButton = (Button) findViewById(R.id.yes_btn);
        this.negativeButton = (Button) findViewById(R.id.no_btn);
        this.titleView.setText(this.titleText);
        this.messageView.setText(this.messageText);
        this.positiveButton.setText(this.positiveText);
        this.negativeButton.setText(this.negativeText);
        // The dialog is its own click listener; onClick tells the two buttons apart by view id.
        this.positiveButton.setOnClickListener(this);
        this.negativeButton.setOnClickListener(this);
    }
}
