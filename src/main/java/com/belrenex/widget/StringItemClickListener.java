/*
 * Handles item clicks for AccountTypeDialog: it dismisses the dialog, then reports the string at
 * the tapped position.
 */
package com.belrenex.widget;

import android.view.View;
import android.widget.AdapterView;

class StringItemClickListener implements AdapterView.OnItemClickListener {
final AccountTypeDialog dialog;
StringItemClickListener(AccountTypeDialog adialog) {
	dialog = adialog;
}
@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	dialog.dismiss();
	// Every item must be a String, or this cast throws.
	dialog.listener.onStringSelected((String) dialog.items.get(position));
}
}
