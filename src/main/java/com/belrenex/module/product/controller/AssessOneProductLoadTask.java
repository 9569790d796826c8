/*
 * Runnable that captures an AssessOneProductActivity_ and a string, then on run passes both
 * unchanged to the static AssessOneProductActivity_.callSuperSetSatisfactionThree.
 */
package com.belrenex.module.product.controller;

class AssessOneProductLoadTask
    implements Runnable
{

    AssessOneProductLoadTask(AssessOneProductActivity_ assessoneproductactivity_, String s)
    {
        activity = assessoneproductactivity_;
        keyword = s;
    }

    @Override
    public void run()
    {
        AssessOneProductActivity_.callSuperSetSatisfactionThree(activity, keyword);
    }

    final AssessOneProductActivity_ activity;
    final String keyword;
}
