/*
 * Rebuilds the red packet selection when the check box changes. It collects the codes of checked
 * list items in list order, adds the typed amount when the box is now checked and the field is
 * non-empty, and sends the list to the view's SelectionListener.
 */
package com.belrenex.widget;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class RedPacketCheckListener implements OnCheckedChangeListener {

	final RedPacketView redPacketView;
	
	RedPacketCheckListener(RedPacketView redPacketView)
    {
        super();
        this.redPacketView = redPacketView;
    }
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		List result = new ArrayList();
		for(int i=0;i<redPacketView.items.size();i++){
			if(redPacketView.checkedStates[i]){
				result.add(((HashMap)redPacketView.items.get(i)).get("code").toString());
			}
		}
		// Uses the new state passed in, so unchecking drops the amount from the list.
		if(isChecked){
			if(redPacketView.amountInput.getText().toString().length()>0){
				result.add(redPacketView.amountInput.getText().toString());
			}
		}
		redPacketView.listener.onSelectionChanged(result);
		
		
		
	}

}
