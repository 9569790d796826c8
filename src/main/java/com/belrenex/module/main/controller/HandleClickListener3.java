/*
 * Click listener that forwards every click, with the clicked view, to the fragment's handleClick
 * method.
 */
package com.belrenex.module.main.controller;

import android.view.View;

class HandleClickListener3 implements View.OnClickListener {

	final HomeFragmentImpl fragment;
	
	HandleClickListener3(HomeFragmentImpl fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.handleClick(v);
	}

}
