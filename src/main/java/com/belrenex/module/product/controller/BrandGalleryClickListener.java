/*
 * Click listener that calls onBackClick() on its BrandGalleryActivity_ for every click, ignoring
 * which view was clicked.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class BrandGalleryClickListener
    implements android.view.View.OnClickListener
{

    BrandGalleryClickListener(BrandGalleryActivity_ brandgalleryactivity_)
    {
        activity = brandgalleryactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackClick();
    }

    final BrandGalleryActivity_ activity;
}
