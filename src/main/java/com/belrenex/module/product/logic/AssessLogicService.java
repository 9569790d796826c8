/*
 * Subclass of ProductAssessLoader, built only through create, that sets the inherited activity
 * field when the Context is an AssessActivity. For any other Context it only logs a warning and
 * activity keeps its default null, which every loader call that uses activity relies on.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.AssessActivity;

public final class AssessLogicService extends ProductAssessLoader {
  private Context context;

  private AssessLogicService(Context context) {
    this.context = context;
    injectActivity();
  }

  public static AssessLogicService create(Context context) {
    return new AssessLogicService(context);
  }

  private void injectActivity() {
    if ((context instanceof AssessActivity))
      this.activity = ((AssessActivity)this.context);
    else
      Log.w("AssessLogicService_", "Due to Context class " + this.context.getClass().getSimpleName() + ", the @RootContext AssessActivity won't be populated");
  }
}
