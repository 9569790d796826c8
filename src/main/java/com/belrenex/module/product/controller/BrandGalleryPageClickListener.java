/*
 * Click listener that calls sortByDefault() on its BrandGalleryActivity_ for every click, ignoring
 * the clicked view.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class BrandGalleryPageClickListener
    implements android.view.View.OnClickListener
{

    BrandGalleryPageClickListener(BrandGalleryActivity_ brandgalleryactivity_)
    {
        activity = brandgalleryactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.sortByDefault();
    }

    final BrandGalleryActivity_ activity;
}
