/*
 * Click listener that passes each click and its view to onPhotoClick(view) of the
 * AssessOneProductActivity_ given at construction, and does nothing more.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class AssessOneProductSubmitClickListener
    implements android.view.View.OnClickListener
{

    AssessOneProductSubmitClickListener(AssessOneProductActivity_ assessoneproductactivity_)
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
