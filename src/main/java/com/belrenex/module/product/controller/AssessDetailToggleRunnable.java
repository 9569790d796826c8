/*
 * Runnable that captures an activity and a boolean when built and, when run, passes both to
 * ProductAssessDetailActivity_.access$300 unchanged.
 */
package com.belrenex.module.product.controller;

class AssessDetailToggleRunnable implements Runnable {

	final boolean enabled;
	final ProductAssessDetailActivity_ activity;

	AssessDetailToggleRunnable(ProductAssessDetailActivity_ productassessdetailactivity_,
			boolean flag) {
		activity = productassessdetailactivity_;
		enabled = flag;
	}

	@Override
	public void run() {
		ProductAssessDetailActivity_.access$300(activity, enabled);
	}
}
