/*
 * Touch listener for the red packet amount field that clears the view's check box on each
 * press-down.
 */
package com.belrenex.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class EditTouchListener implements OnTouchListener {

	final RedPacketView redPacketView;
	
	EditTouchListener(RedPacketView redPacketView)
    {
        super();
        this.redPacketView = redPacketView;
    }
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			redPacketView.checkBox.setChecked(false);
		}
		// Returning false leaves the touch unconsumed, so the field still handles it as usual.
		return false;
	}

}
