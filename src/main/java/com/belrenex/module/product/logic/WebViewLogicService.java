/*
 * Subclass of WebViewLogic, built through create, whose constructor sets the inherited activity
 * field when the Context is a WebViewActivity. For any other Context it only logs a warning and
 * activity keeps its default null.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.WebViewActivity;

public final class WebViewLogicService extends WebViewLogic
{
  private Context context;

  private WebViewLogicService(Context context)
  {
    this.context = context;
    injectActivity();
  }

  public static WebViewLogicService create(Context context)
  {
    return new WebViewLogicService(context);
  }

  private void injectActivity()
  {
    if ((this.context instanceof WebViewActivity))
      this.activity = ((WebViewActivity)this.context);
    else
      Log.w("WebViewLogicService_", "Due to Context class " + this.context.getClass().getSimpleName() + ", the @RootContext WebViewActivity won't be populated");
  }
}
