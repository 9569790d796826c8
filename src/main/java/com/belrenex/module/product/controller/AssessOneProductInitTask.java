/*
 * Runnable holding an AssessOneProductActivity_; when run, it calls the static
 * AssessOneProductActivity_.callSuperHideErrorView for that activity.
 */
package com.belrenex.module.product.controller;

class AssessOneProductInitTask
    implements Runnable
{

    AssessOneProductInitTask(AssessOneProductActivity_ assessoneproductactivity_)
    {
        activity = assessoneproductactivity_;
    }

    @Override
    public void run()
    {
        AssessOneProductActivity_.callSuperHideErrorView(activity);
    }

    final AssessOneProductActivity_ activity;
}
