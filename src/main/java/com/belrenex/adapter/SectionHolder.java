/*
 * Caches a section header's letter TextView so recycled headers can skip findViewById.
 */
package com.belrenex.adapter;

import android.widget.TextView;

 class SectionHolder {
	TextView titleView;
	final LetterIndexAdapter owner;
	SectionHolder(LetterIndexAdapter owner1){
		owner=owner1;
	}
}
