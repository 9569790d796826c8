/*
 * When a return type is picked, stores its text as returnType and shows it as the amount. It then
 * takes the first entry of the return_reason list as the default reason and builds a title-less
 * AccountTypeDialog over that list, whose choice goes to SalesReturnReasonSelectedCallback.
 */
package com.belrenex.module.product.logic;

import android.view.Window;

import com.belrenex.widget.AccountTypeDialog;
import com.belrenex.widget.OnPickListener;

import java.util.HashMap;
import java.util.List;

class SalesReturnReasonCallback implements OnPickListener {
   final SalesReturnLogic logic;

   SalesReturnReasonCallback(SalesReturnLogic logic) {
      this.logic = logic;
   }

   @Override
   @SuppressWarnings({ "unchecked" })
   public void onPick(HashMap values) {
      logic.returnType = ((String) values.get("text"));
      logic.activity.setAmount(logic.returnType);
      List returnReason = (List) values.get("return_reason");
      // The return_reason list must hold at least one entry, since get(0) on an empty list throws.
      logic.returnReason = ((String) returnReason.get(0));
      logic.activity.setReason((String) returnReason.get(0));
      logic.reasonDialog = new AccountTypeDialog(logic.activity, returnReason,
            new SalesReturnReasonSelectedCallback(logic));
      logic.reasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   }
}
