/*
 * Forwards each click to the BrandGalleryActivity_'s own onClick(view), so the activity receives
 * the clicked view unchanged.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class BrandGalleryDelegateClickListener
    implements android.view.View.OnClickListener
{

    BrandGalleryDelegateClickListener(BrandGalleryActivity_ brandgalleryactivity_)
    {
        activity = brandgalleryactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onClick(view);
    }

    final BrandGalleryActivity_ activity;
}
