/*
 * LightingLogic built through create() that keeps the given Context. When that Context is a
 * LightingActivity, it becomes the inherited activity field; any other Context only logs a warning
 * and leaves activity unchanged.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.LightingActivity;

public final class LightingLogicService extends LightingLogic {

   private Context context;


   private LightingLogicService(Context context) {
      this.context = context;
      this.bindActivity();
   }

   public static LightingLogicService create(Context context) {
      return new LightingLogicService(context);
   }

   private void bindActivity() {
      Context context = this.context;
      if(context instanceof LightingActivity) {
         this.activity = (LightingActivity)context;
      } else {
         Log.w("LightingLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext LightingActivity won\'t be populated");
      }
   }
}
