/*
 * Shows a title-less dialog that lists HashMap items by their text entry. Tapping an item
 * dismisses the dialog and hands that map to the OnPickListener. The constructor copies the list,
 * so later additions or removals in the caller's list do not appear. onCreate builds the ListView,
 * the adapter and the click listener.
 */
package com.belrenex.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.belrenex.R;

import java.util.ArrayList;
import java.util.List;

public class ListPickerDialog extends Dialog {
	private Context context;
	private ListView listView;
    /**
     * Package-visible so PickerItemClickListener can read the picked map by position.
     */
    List items;
	private TextItemAdapter adapter;
	OnPickListener listener;
	public ListPickerDialog(Context aContext, List pItems, OnPickListener listener) {
		super(aContext);
		context = aContext;
		this.listener = listener;
		items = new ArrayList(pItems);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_list_picker); 
        listView = (ListView) findViewById(R.id.picker_list_view);
        adapter = new TextItemAdapter(this, context, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PickerItemClickListener(this));
	}
}
