/*
 * Reports the text of the captured row to the adapter's OnTextSelectedListener when that row's
 * arrow icon is tapped.
 */
package com.belrenex.adapter;

import android.view.View;

class TextItemClickListener implements View.OnClickListener{

	final int position;
	final TextListAdapter adapter;
	
	TextItemClickListener(TextListAdapter adapter1,int position1){
		adapter=adapter1;
		position=position1;
	}
	@Override
	public void onClick(View arg0) {
		adapter.listener.onTextSelected(adapter.items[position]);
	}

}
