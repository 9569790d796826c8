/*
 * Callback that receives a tapped banner item's "title" and "href" strings.
 */
package com.belrenex.adapter;

public interface LinkClickListener {
	void onLinkClick(String title, String href);
}
