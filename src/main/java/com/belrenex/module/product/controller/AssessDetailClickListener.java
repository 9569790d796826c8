/*
 * Click listener holding a ProductAssessDetailActivity_; any click on the view it is attached to
 * calls that activity's finishActivity method.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class AssessDetailClickListener
          implements android.view.View.OnClickListener {

      final ProductAssessDetailActivity_ activity;

      AssessDetailClickListener(ProductAssessDetailActivity_ productassessdetailactivity_) {
          activity = productassessdetailactivity_;
      }

      @Override
      public void onClick(View view) {
          activity.finishActivity();
      }
  }
