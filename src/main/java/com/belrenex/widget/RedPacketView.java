/*
 * Red packet picker with a checkable list of packets and a check box paired with an amount field.
 * A change from a list item or the check box rebuilds a list of checked item codes, followed by
 * the amount when the box is checked and the text is non-empty. That list goes to the
 * SelectionListener. Touching the amount field unchecks the box.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.CheckableItemAdapter;
import com.belrenex.adapter.ItemCheckCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPacketView extends LinearLayout implements ItemCheckCallback {
	
	public RedPacketView(Context context,List items,SelectionListener selectionListener) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.red_packet_view,this);
		progressHelper = new LoadingDialog(context);
		this.items = items;
		this.listener = selectionListener;
		// One flag per item, all false at the start; indexes here follow items, so both must keep
		// the same length.
		checkedStates = new boolean[this.items.size()];
		for(int i=0;i<checkedStates.length;i++){
			checkedStates[i] = false;
		}
		adapter = new CheckableItemAdapter(context,this.items,this);
		checkBox = (CheckBox) findViewById(R.id.check_box);
		checkBox.setOnCheckedChangeListener(new RedPacketCheckListener(this));
		amountInput = (EditText) findViewById(R.id.red_packet_amount);
		listView = (ListViewForScrollView)findViewById(R.id.red_packet_list);
		listView.setAdapter(adapter);
		amountInput.addTextChangedListener(new AmountTextWatcher(this));
		amountInput.setOnTouchListener(new EditTouchListener(this));
		redPacketText = (TextView) findViewById(R.id.red_packet_msg);
	}
	private LoadingDialog progressHelper;
	private CheckableItemAdapter adapter;
	private ListViewForScrollView listView;
	CheckBox checkBox;
	EditText amountInput;
	private TextView redPacketText;
	List items;
	SelectionListener listener;
	boolean[] checkedStates;
	
	

	@Override
	public void onItemChecked(int position, boolean bChecked) {
		
		// Example: items with codes A, B, C, with B checked, the box checked and "5" typed, give
		// [B, 5]; with the box unchecked they give [B].
		checkedStates[position] = bChecked;
		List result = new ArrayList();
		for(int i=0;i<items.size();i++){
			if(checkedStates[i]){
				result.add(((HashMap)items.get(i)).get("code").toString());
			}
		}
		if(checkBox.isChecked()){
			if(amountInput.getText().toString().length()>0){
				result.add(amountInput.getText().toString());
			}
		}
		listener.onSelectionChanged(result);
		
		
	}
	
	public void setCheckBoxEnable(boolean enabled) {
		checkBox.setEnabled(enabled);
	}
	
	public void setRedPacketMsg(String amount){
		// A null amount throws; "0.00" or an empty string hides the line.
		if(amount.equals("0.00") || amount.equals("")){
			redPacketText.setVisibility(View.GONE);
		} else {
			redPacketText.setVisibility(View.VISIBLE);
			redPacketText.setText("- ￥"+amount);
		}
	}
}
