/*
 * Runnable that, when run, tells the activity's listView that its refresh is complete; listView
 * must already be set by then.
 */
package com.belrenex.module.product.controller;

class AssessDetailRefreshRunnable
          implements Runnable {

      final ProductAssessDetailActivity activity;

      AssessDetailRefreshRunnable(ProductAssessDetailActivity productassessdetailactivity) {
          activity = productassessdetailactivity;
      }

      @Override
      public void run() {
          activity.listView.onRefreshComplete();
      }
  }
