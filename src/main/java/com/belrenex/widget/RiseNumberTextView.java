/*
 * TextView that counts up (or down) from the number it last showed to a new one. withNumber sets
 * the target, start runs the animation; RiseFormatListener writes each value with numberFormat
 * and, at the end, makes the target the next starting number.
 */
package com.belrenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;

import java.text.DecimalFormat;

public class RiseNumberTextView extends TextView {
	/** 1 while the animation runs, 0 once it has ended. */
	int playingState = 0;
	float number;
	float fromNumber;
	DecimalFormat numberFormat = new DecimalFormat("##0.00");
	/** Told when an animation ends; may be null. */
	RiseFinishListener endListener;
	private long duration = 1000;

	public RiseNumberTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RiseNumberTextView withNumber(float number) {
		this.number = number;
		return this;
	}

	public RiseNumberTextView setDuration(long duration) {
		this.duration = duration;
		return this;
	}

	public void start() {
		playingState = 1;
		ValueAnimator animator = ValueAnimator.ofFloat(fromNumber, number);
		animator.setDuration(duration);
		animator.addUpdateListener(new RiseFormatListener(this));
		animator.start();
	}
}
