/*
 * Click listener that calls toggleSort() on the BrandGalleryActivity_ it was constructed with,
 * whatever view was clicked.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class BrandGalleryNextClickListener
    implements android.view.View.OnClickListener
{

    BrandGalleryNextClickListener(BrandGalleryActivity_ brandgalleryactivity_)
    {
        activity = brandgalleryactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.toggleSort();
    }

    final BrandGalleryActivity_ activity;
}
