/*
 * Shows a title and the time left as hours:minutes:seconds, counting down once a second. Flash
 * sales run on Monday, Wednesday and Friday from 10:10 to 12:10 (the schedule FlashSaleLogic and
 * the home views use), so state 1 counts down to 12:10 today and state 0 to the next sale start.
 * When the time is up the callback hears onCountdownStateChanged with the state it was started in.
 */
package com.belrenex.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class TimeCountdownLayout extends LinearLayout {
	private TextView titleView;
	private TextView timeView;
	private CountDownTimer timer;
	private boolean restartOnAttach;
	private int lastState;
	private String lastTitle;
	private CountdownCallback lastCallback;

	public TimeCountdownLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		titleView = new TextView(context);
		timeView = new TextView(context);
		addView(titleView);
		addView(timeView);
	}

	public void setTextSize(float size) {
		titleView.setTextSize(size);
		timeView.setTextSize(size);
	}

	public void setTitleVisibility(int visibility) {
		titleView.setVisibility(visibility);
	}

	public void startCountdown(int state, String title, CountdownCallback callback) {
		start(state, title, callback);
	}

	public void start(final int state, String title, final CountdownCallback callback) {
		if (timer != null) {
			timer.cancel();
		}
		titleView.setText(title);
		lastState = state;
		lastTitle = title;
		lastCallback = callback;
		restartOnAttach = false;
		timer = new CountDownTimer(endTime(state) - System.currentTimeMillis(), 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				long seconds = millisUntilFinished / 1000;
				timeView.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
			}

			@Override
			public void onFinish() {
				timeView.setText("00:00:00");
				timer = null;
				callback.onCountdownStateChanged(state);
			}
		}.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (restartOnAttach) {
			start(lastState, lastTitle, lastCallback);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (timer != null) {
			timer.cancel();
			timer = null;
			restartOnAttach = true;
		}
		super.onDetachedFromWindow();
	}

	private static long endTime(int state) {
		Calendar end = Calendar.getInstance();
		end.set(Calendar.SECOND, 0);
		end.set(Calendar.MILLISECOND, 0);
		if (state == 1) {
			end.set(Calendar.HOUR_OF_DAY, 12);
			end.set(Calendar.MINUTE, 10);
			return end.getTimeInMillis();
		}
		end.set(Calendar.HOUR_OF_DAY, 10);
		end.set(Calendar.MINUTE, 10);
		// The first Monday, Wednesday or Friday 10:10 still ahead.
		while (end.getTimeInMillis() <= System.currentTimeMillis() || !isSaleDay(end.get(Calendar.DAY_OF_WEEK))) {
			end.add(Calendar.DAY_OF_MONTH, 1);
		}
		return end.getTimeInMillis();
	}

	private static boolean isSaleDay(int day) {
		return day == Calendar.MONDAY || day == Calendar.WEDNESDAY || day == Calendar.FRIDAY;
	}
}
