/*
 * Click listener that passes each clicked view straight to the fragment's handleClick method,
 * adding nothing else.
 */
package com.belrenex.module.main.controller;

import android.view.View;

class HandleClickListener2 implements View.OnClickListener {

	final HomeFragmentImpl fragment;
	
	HandleClickListener2(HomeFragmentImpl fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.handleClick(v);
	}

}
