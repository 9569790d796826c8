/*
 * Runnable wrapper that calls the fragment's hideError method whenever it is run.
 */
package com.belrenex.module.main.controller;

class HideErrorRunnable implements Runnable {

	final HomeFragmentImpl fragment;
	
	HideErrorRunnable(HomeFragmentImpl fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		fragment.hideError();
	}

}
