/*
 * Callback told which list position the user tapped in SelectListAdapter.
 */
package com.belrenex.adapter;

public interface OnSelectListener
{
	public abstract void onItemSelected(int position);
}
