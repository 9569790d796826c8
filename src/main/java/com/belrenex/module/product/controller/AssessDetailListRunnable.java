/*
 * Runnable that captures a ProductAssessDetailActivity_, a position and a list when built, and on
 * run passes all three unchanged to ProductAssessDetailActivity_.access$100.
 */
package com.belrenex.module.product.controller;

import java.util.List;

class AssessDetailListRunnable implements Runnable {

	final ProductAssessDetailActivity_ activity;

	final int position;

	final List items;

	AssessDetailListRunnable(
			ProductAssessDetailActivity_ productassessdetailactivity_, int i,
			List list) {
		activity = productassessdetailactivity_;
		position = i;
		items = list;
	}

	@Override
	public void run() {
		ProductAssessDetailActivity_.access$100(activity, position, items);
	}
}
