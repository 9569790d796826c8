/*
 * Click listener that forwards each click, with the clicked view, to the fragment's handleClick
 * method.
 */
package com.belrenex.module.main.controller;

import android.view.View;

class HandleClickListener implements View.OnClickListener {

	final HomeFragmentImpl fragment;
	
	HandleClickListener(HomeFragmentImpl fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.handleClick(v);
	}

}
