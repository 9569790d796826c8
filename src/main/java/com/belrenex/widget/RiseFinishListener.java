/*
 * Callback run when a rising-number text animation reaches its end.
 */
package com.belrenex.widget;

public interface RiseFinishListener {
	public abstract void onFinished();
}
