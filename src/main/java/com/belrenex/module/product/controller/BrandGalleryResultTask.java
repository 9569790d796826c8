/*
 * Runnable that keeps a BrandGalleryActivity_ and a string and, on run, passes both to the static
 * BrandGalleryActivity_.access$100.
 */
package com.belrenex.module.product.controller;

class BrandGalleryResultTask
    implements Runnable
{

    BrandGalleryResultTask(BrandGalleryActivity_ brandgalleryactivity_, String s)
    {
        activity = brandgalleryactivity_;
        keyword = s;
    }

    @Override
    public void run()
    {
        BrandGalleryActivity_.access$100(activity, keyword);
    }

    final BrandGalleryActivity_ activity;
    final String keyword;
}
