/*
 * Animator update listener that shows each animated value through the text view's numberFormat.
 * Once the fraction reaches 1, it sets playingState to 0, makes fromNumber equal number and calls
 * the end listener if one is set.
 */
package com.belrenex.widget;

class RiseFormatListener implements com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener {

	final RiseNumberTextView textView;

	RiseFormatListener(RiseNumberTextView textView) {
		super();
		this.textView = textView;
	}

	@Override
	public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animation) {
		textView.setText(textView.numberFormat.format(Float.parseFloat(animation
				.getAnimatedValue().toString())));
		if (animation.getAnimatedFraction() >= 1.0F) {
			textView.playingState = 0;
			textView.fromNumber = textView.number;
			if (textView.endListener != null)
				textView.endListener.onFinished();
		}
	}
}
