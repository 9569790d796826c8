/*
 * Click listener that calls sortBySales() on the BrandGalleryActivity_ it was built with, whatever
 * view was clicked.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class BrandGalleryBackClickListener
    implements android.view.View.OnClickListener
{

    BrandGalleryBackClickListener(BrandGalleryActivity_ brandgalleryactivity_)
    {
        activity = brandgalleryactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.sortBySales();
    }

    final BrandGalleryActivity_ activity;
}
