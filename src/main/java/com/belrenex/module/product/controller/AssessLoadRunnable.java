/*
 * Runnable that, when run, calls AssessActivity_.callSuperHideLoading with the activity it stored
 * at construction.
 */
package com.belrenex.module.product.controller;

class AssessLoadRunnable
          implements Runnable {

      final AssessActivity_ activity;

      AssessLoadRunnable(AssessActivity_ assessactivity_) {
          activity = assessactivity_;
      }

      @Override
      public void run() {
          AssessActivity_.callSuperHideLoading(activity);
      }
}
