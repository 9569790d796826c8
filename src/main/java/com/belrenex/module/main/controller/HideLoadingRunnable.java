/*
 * Runnable wrapper that calls the fragment's hideLoadingNow method each time it is run.
 */
package com.belrenex.module.main.controller;

class HideLoadingRunnable implements Runnable {

	final HomeFragmentImpl fragment;
	
	HideLoadingRunnable(HomeFragmentImpl fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		fragment.hideLoadingNow();
	}

}
