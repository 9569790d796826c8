package com.belrenex.widget;

class RiseFormatListener implements com.c.a.an {

	final RiseNumberTextView textView;

	RiseFormatListener(RiseNumberTextView textView) {
		super();
		this.textView = textView;
	}

	@Override
	public void a(com.c.a.ag animation) {
		textView.setText(textView.numberFormat.format(Float.parseFloat(animation
				.h().toString())));
		if (animation.i() >= 1.0F) {
			textView.playingState = 0;
			textView.fromNumber = textView.number;
			if (textView.endListener != null)
				textView.endListener.onFinished();
		}
	}
}
