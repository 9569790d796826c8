/*
 * Title-less dialog using the closeable_dialog layout, which dismisses itself when its close_btn
 * image is clicked.
 */
package com.belrenex.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import com.belrenex.R;

public class CloseableDialog extends Dialog implements OnClickListener {

	private ImageView closeButton;
	
	public CloseableDialog(Context context) {
		super(context);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.close_btn:
			dismiss();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.closeable_dialog);
		closeButton = (ImageView) findViewById(R.id.close_btn);
		closeButton.setOnClickListener(this);
	}
	
	
	
}
