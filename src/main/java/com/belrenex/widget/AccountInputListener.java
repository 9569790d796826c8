/*
 * Callback that receives the string chosen in an AccountTypeDialog.
 */
package com.belrenex.widget;

public interface AccountInputListener {
	public void onStringSelected(String data);
}
