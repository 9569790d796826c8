package com.belrenex.widget;

class RiseTextListener implements com.c.a.an {

	final RiseNumberTextView textView;
	RiseTextListener(RiseNumberTextView riseNumberTextView) {
		super();
		textView = riseNumberTextView;
	}
	
	@Override
	public void a(com.c.a.ag animation) {
		textView.setText(animation
				.h().toString());
		if (animation.i() >= 1.0F) {
			textView.playingState = 0;
			textView.fromNumber = textView.number;
			if (textView.endListener != null)
				textView.endListener.onFinished();
		}
	}

}
