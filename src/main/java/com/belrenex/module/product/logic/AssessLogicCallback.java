/*
 * Network result handler for a ProductAssessLoader: on either outcome it first hides the
 * activity's loading indicator, then passes errors to showError and JSON bodies to
 * parseAssessments.
 */
package com.belrenex.module.product.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class AssessLogicCallback extends ResultCallback {

   AssessLogicCallback(ProductAssessLoader loader) {
      this.loader = loader;
   }

   final ProductAssessLoader loader;

   @Override
   public void onError(int type, String status) {
      loader.activity.hideLoading();
      loader.showError(type, status);
   }

   @Override
   public void onSuccess(JSONObject json) {
      loader.activity.hideLoading();
      loader.parseAssessments(json);
   }
}
