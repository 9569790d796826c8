/*
 * Caches a letter-index row's name view so recycled rows can skip findViewById.
 */
package com.belrenex.adapter;

import android.widget.TextView;

class ItemHolder {
	public TextView nameView;
	final LetterIndexAdapter owner;
	ItemHolder(LetterIndexAdapter owner1){
		owner=owner1;
	}
}
