/*
 * Handles the sales-return detail response for a SalesReturnLogic, hiding its activity's loading
 * indicator in both cases. Success hands the JSON to onOrderLoaded. Failure logs the status and
 * error type under the activity's class name, then also runs the base ResultCallback error
 * handling.
 */
package com.belrenex.module.product.logic;

import android.util.Log;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class SalesReturnDetailCallback extends ResultCallback {

   final SalesReturnLogic logic;

   SalesReturnDetailCallback(SalesReturnLogic logic) {
      this.logic = logic;
   }

   @Override
   public void onError(int type, String status) {
      logic.activity.hideLoading();
      Log.e(logic.activity.className, "getSalesReturnDetailFail msg:"
            + status + ", errorType:" + type);
      super.onError(type, status);
   }

   @Override
   public void onSuccess(JSONObject json) {
      logic.activity.hideLoading();
      logic.onOrderLoaded(json);
   }
}
