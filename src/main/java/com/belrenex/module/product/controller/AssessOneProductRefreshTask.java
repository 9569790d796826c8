/*
 * Runnable that keeps an AssessOneProductActivity_ and a string and, on run, passes them to the
 * static AssessOneProductActivity_.callSuperSetSatisfactionTwo.
 */
package com.belrenex.module.product.controller;

class AssessOneProductRefreshTask
    implements Runnable
{

    AssessOneProductRefreshTask(AssessOneProductActivity_ assessoneproductactivity_, String s)
    {
        activity = assessoneproductactivity_;
        keyword = s;
    }

    @Override
    public void run()
    {
        AssessOneProductActivity_.callSuperSetSatisfactionTwo(activity, keyword);
    }

    final AssessOneProductActivity_ activity;
    final String keyword;
}
