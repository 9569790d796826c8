/*
 * Runnable that captures one boolean at construction and passes it to the fragment's setRefreshing
 * when run.
 */
package com.belrenex.module.main.controller;

class SetLoadingRunnable implements Runnable {

	final HomeFragmentImpl fragment;
	final boolean loading;
	
	SetLoadingRunnable(HomeFragmentImpl fragment, boolean loading) {
		this.fragment = fragment;
		this.loading = loading;
	}
	
	@Override
	public void run() {
		fragment.setRefreshing(loading);
	}

}
