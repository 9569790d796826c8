/*
 * Holds the three cell TextViews and the divider of one category grid row.
 */
package com.belrenex.adapter;

import android.view.View;
import android.widget.TextView;

class GridHolder
{
	public TextView firstName;
	public TextView secondName;
	public TextView thirdName;
	public View divider;
}
