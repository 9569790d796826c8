/*
 * Runnable that captures an error message at construction and passes it to the fragment's
 * showError when run.
 */
package com.belrenex.module.main.controller;

class ShowErrorRunnable implements Runnable {

	final HomeFragmentImpl fragment;
	final String message;
	
	ShowErrorRunnable(HomeFragmentImpl fragment, String message) {
		this.fragment = fragment;
		this.message = message;
	}
	
	@Override
	public void run() {
		fragment.showError(message);
	}

}
