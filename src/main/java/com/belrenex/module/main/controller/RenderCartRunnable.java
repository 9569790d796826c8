/*
 * Runnable that captures a cart item list, a count and an amount when built, then passes all three
 * unchanged to the fragment's renderCart when run.
 */
package com.belrenex.module.main.controller;

import java.util.List;

class RenderCartRunnable implements Runnable {

	final HomeFragmentImpl fragment;
	final List items;
	final int count;
	final float amount;
	
	RenderCartRunnable(HomeFragmentImpl fragment, List items, int count, float amount) {
		this.fragment = fragment;
		this.items = items;
		this.count = count;
		this.amount = amount;
	}
	
	@Override
	public void run() {
		fragment.renderCart(items, count, amount);
	}

}
