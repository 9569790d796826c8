/*
 * Runnable capturing an AssessOneProductActivity_ and a message string; run() passes both to the
 * static AssessOneProductActivity_.callSuperShowErrorView.
 */
package com.belrenex.module.product.controller;

class AssessOneProductStringTask
    implements Runnable
{

    AssessOneProductStringTask(AssessOneProductActivity_ assessoneproductactivity_, String s)
    {
        activity = assessoneproductactivity_;
        keyword = s;
    }

    @Override
    public void run()
    {
        AssessOneProductActivity_.callSuperShowErrorView(activity, keyword);
    }

    final AssessOneProductActivity_ activity;
    final String keyword;
}
