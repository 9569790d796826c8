/*
 * Shows a title-less dialog listing plain strings, reusing the list-picker layout. Tapping a row
 * dismisses the dialog and passes that string to the AccountInputListener. Items are copied in the
 * constructor. onCreate wires the ListView to a StringItemAdapter and a StringItemClickListener.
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

public class AccountTypeDialog extends Dialog {
	private Context context;
	private ListView listView;
    /**
     * Package-visible so the click listener can read the chosen string by position.
     */
    List items;
	private StringItemAdapter adapter;
	AccountInputListener listener;
	public AccountTypeDialog(Context aContext, List pItems, AccountInputListener listener) {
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
        adapter = new StringItemAdapter(this, context, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new StringItemClickListener(this));
	}
}
