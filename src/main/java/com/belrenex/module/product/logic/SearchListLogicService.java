/*
 * Subclass of SearchProductListLogic, built through create, whose constructor sets the inherited
 * activity field when the Context is a SearchProductListActivity. For any other Context it only
 * logs a warning and activity keeps its default null.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.SearchProductListActivity;

public final class SearchListLogicService extends SearchProductListLogic
{
  private Context context;

  private SearchListLogicService(Context context)
  {
    this.context = context;
    injectActivity();
  }

  public static SearchListLogicService create(Context context)
  {
    return new SearchListLogicService(context);
  }

  private void injectActivity()
  {
    if ((this.context instanceof SearchProductListActivity))
      this.activity = ((SearchProductListActivity)this.context);
    else
      Log.w("SearchListLogicService_", "Due to Context class " + this.context.getClass().getSimpleName() + ", the @RootContext SearchProductListActivity won't be populated");
  }
}
