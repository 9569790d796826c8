/*
 * Runnable wrapper that calls the fragment's restoreContent method each time it is run.
 */
package com.belrenex.module.main.controller;

class RestoreContentRunnable implements Runnable {

	final HomeFragmentImpl fragment;
	
	RestoreContentRunnable(HomeFragmentImpl fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		fragment.restoreContent();
	}

}
