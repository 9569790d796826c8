/*
 * Click listener whose every click calls submitAssess() on the AssessOneProductActivity_ passed to
 * its constructor; the clicked view is not used.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class AssessOneProductNextClickListener
    implements android.view.View.OnClickListener
{

    AssessOneProductNextClickListener(AssessOneProductActivity_ assessoneproductactivity_)
    {
        activity = assessoneproductactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.submitAssess();
    }

    final AssessOneProductActivity_ activity;
}
