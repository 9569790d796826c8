/*
 * Handles item clicks for ListPickerDialog: it dismisses the dialog, then passes the map at the
 * tapped position to the dialog's listener.
 */
package com.belrenex.widget;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class PickerItemClickListener implements AdapterView.OnItemClickListener {
final ListPickerDialog dialog;
PickerItemClickListener(ListPickerDialog adialog) {
	dialog = adialog;
}
@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	dialog.dismiss();
	// The position indexes the dialog's own copy, which holds the same items in the same order as
	// the adapter's copy.
	dialog.listener.onPick((HashMap) dialog.items.get(position));
}
}
