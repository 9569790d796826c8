/*
 * Runnable that stores an activity and a message string at construction and, when run, hands both
 * to ProductAssessDetailActivity_.access$200.
 */
package com.belrenex.module.product.controller;

class AssessDetailMessageRunnable implements Runnable {
	final ProductAssessDetailActivity_ activity;

	AssessDetailMessageRunnable(ProductAssessDetailActivity_ productassessdetailactivity_,
			String s) {
		activity = productassessdetailactivity_;
		message = s;
	}

	final String message;

	@Override
	public void run() {
		ProductAssessDetailActivity_.access$200(activity, message);
	}
}
