/*
 * Stores the reason chosen in the reason dialog on the SalesReturnLogic and shows it in the
 * activity, replacing the default reason set when the type was picked.
 */
package com.belrenex.module.product.logic;

import com.belrenex.widget.AccountInputListener;

class SalesReturnReasonSelectedCallback implements AccountInputListener {
   final SalesReturnLogic logic;

   SalesReturnReasonSelectedCallback(SalesReturnLogic logic) {
      this.logic = logic;
   }

   @Override
   public void onStringSelected(String string) {
      logic.returnReason = string;
      logic.activity.setReason(string);
   }
}
