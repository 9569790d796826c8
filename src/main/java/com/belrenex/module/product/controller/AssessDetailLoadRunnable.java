/*
 * Runnable that, when run, calls ProductAssessDetailActivity_.access$000 with the activity
 * instance it received at construction, doing nothing else.
 */
package com.belrenex.module.product.controller;

class AssessDetailLoadRunnable
          implements Runnable {

      final ProductAssessDetailActivity_ activity;

      AssessDetailLoadRunnable(ProductAssessDetailActivity_ productassessdetailactivity_) {
          activity = productassessdetailactivity_;
      }

      @Override
      public void run() {
          ProductAssessDetailActivity_.access$000(activity);
      }
  }
