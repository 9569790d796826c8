/*
 * Holds the date, points and remark TextViews of one points record row.
 */
package com.belrenex.adapter;

import android.widget.TextView;

class PointsLogHolder
{
	public TextView date;
	public TextView points;
	public TextView remark;
}
