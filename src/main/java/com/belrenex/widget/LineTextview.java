/*
 * TextView whose text is struck through, used for the crossed-out original price next to a sale
 * price.
 */
package com.belrenex.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class LineTextview extends TextView {
	public LineTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}
}
