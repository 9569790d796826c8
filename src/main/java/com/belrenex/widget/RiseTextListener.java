/*
 * Animator update listener that shows the animated value's raw toString text, with no number
 * formatting.
 */
package com.belrenex.widget;

class RiseTextListener implements com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener {

	final RiseNumberTextView textView;
	RiseTextListener(RiseNumberTextView riseNumberTextView) {
		super();
		textView = riseNumberTextView;
	}
	
	@Override
	public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animation) {
		textView.setText(animation
				.getAnimatedValue().toString());
		// At fraction 1 it sets playingState to 0, makes fromNumber equal number and calls
		// endListener only when one is set.
		if (animation.getAnimatedFraction() >= 1.0F) {
			textView.playingState = 0;
			textView.fromNumber = textView.number;
			if (textView.endListener != null)
				textView.endListener.onFinished();
		}
	}

}
