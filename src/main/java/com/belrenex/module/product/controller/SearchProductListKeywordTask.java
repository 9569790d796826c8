/*
 * Runnable capturing a SearchProductListActivity_ and a message string; run() passes both to the
 * static SearchProductListActivity_.callSuperShowErrorView.
 */
package com.belrenex.module.product.controller;

class SearchProductListKeywordTask
    implements Runnable
{

    SearchProductListKeywordTask(SearchProductListActivity_ searchproductlistactivity_, String s)
    {
        activity = searchproductlistactivity_;
        keyword = s;
    }

    @Override
    public void run()
    {
        SearchProductListActivity_.callSuperShowErrorView(activity, keyword);
    }

    final SearchProductListActivity_ activity;
    final String keyword;
}
