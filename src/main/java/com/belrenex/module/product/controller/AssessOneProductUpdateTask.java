/*
 * Runnable that stores an AssessOneProductActivity_ and a string, and on run passes both to the
 * static AssessOneProductActivity_.callSuperSetSatisfactionOne.
 */
package com.belrenex.module.product.controller;

class AssessOneProductUpdateTask
    implements Runnable
{

    AssessOneProductUpdateTask(AssessOneProductActivity_ assessoneproductactivity_, String s)
    {
        activity = assessoneproductactivity_;
        keyword = s;
    }

    @Override
    public void run()
    {
        AssessOneProductActivity_.callSuperSetSatisfactionOne(activity, keyword);
    }

    final AssessOneProductActivity_ activity;
    final String keyword;
}
