/*
 * Runnable that, when run, calls ProductAssessDetailActivity_.access$400 with the activity
 * instance it stored at construction, doing nothing else.
 */
package com.belrenex.module.product.controller;

class AssessDetailShowRunnable
          implements Runnable {

      final ProductAssessDetailActivity_ activity;

      AssessDetailShowRunnable(ProductAssessDetailActivity_ productassessdetailactivity_) {
          activity = productassessdetailactivity_;
      }

      @Override
      public void run() {
          ProductAssessDetailActivity_.access$400(activity);
      }
}
