/*
 * Click listener that forwards each click, with the clicked view, to onPhotoClick(view) on the
 * AssessOneProductActivity_ given at construction.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class AssessOneProductImageClickListener
    implements android.view.View.OnClickListener
{

    AssessOneProductImageClickListener(AssessOneProductActivity_ assessoneproductactivity_)
    {
        activity = assessoneproductactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onPhotoClick(view);
    }

    final AssessOneProductActivity_ activity;
}
