/*
 * Callback through which an ObservableScrollView reports a scroll change, passing itself and four
 * int values.
 */
package com.belrenex.widget;

public interface OnScrollChangedListener {
	void onScrollChanged(ObservableScrollView who, int l, int t, int oldl, int oldt);
}
