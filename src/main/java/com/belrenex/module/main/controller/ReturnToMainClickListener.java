/*
 * Click listener that ignores which view was clicked and always calls the fragment's returnToMain
 * method.
 */
package com.belrenex.module.main.controller;

import android.view.View;

class ReturnToMainClickListener implements View.OnClickListener {

	final HomeFragmentImpl fragment;
	
	ReturnToMainClickListener(HomeFragmentImpl fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.returnToMain();
	}

}
