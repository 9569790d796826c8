/*
 * Progress dialog with an optional message line. The message is stored in a field so onCreate can
 * apply it once the layout exists.
 */
package com.belrenex.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrenex.R;

public class LoadingDialog extends AlertDialog {
private TextView messageView;
private String message = "";
public LoadingDialog(Context context) {
	super(context);
}
/**
 * Call this only after the dialog has been created, because messageView is set in onCreate; a null
 * or empty message hides the line.
 */
public void showMessage(String newMessage) {
	message = newMessage;
	messageView.setText(message);
	if (message == null || message.equals("")) {
		messageView.setVisibility(View.GONE);
	} else {
		messageView.setVisibility(View.VISIBLE);
	}
}
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.dialog_loading);
	messageView = (TextView) findViewById(R.id.loading_dialog_message);
	// Visibility is left as the layout defines it; only showMessage changes it.
	messageView.setText(message);
}
}
