/*
 * Click listener that calls onBackClick() on the AssessOneProductActivity_ it was built with, on
 * any click; the clicked view is ignored.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class AssessOneProductClickListener
    implements android.view.View.OnClickListener
{

    AssessOneProductClickListener(AssessOneProductActivity_ assessoneproductactivity_)
    {
        activity = assessoneproductactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackClick();
    }

    final AssessOneProductActivity_ activity;
}
