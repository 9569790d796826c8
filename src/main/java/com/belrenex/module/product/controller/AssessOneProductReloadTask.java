/*
 * Runnable that, when run, calls the static AssessOneProductActivity_.callSuperHideLoading with
 * the activity captured in its constructor.
 */
package com.belrenex.module.product.controller;

class AssessOneProductReloadTask
    implements Runnable
{

    AssessOneProductReloadTask(AssessOneProductActivity_ assessoneproductactivity_)
    {
        activity = assessoneproductactivity_;
    }

    @Override
    public void run()
    {
        AssessOneProductActivity_.callSuperHideLoading(activity);
    }

    final AssessOneProductActivity_ activity;
}
