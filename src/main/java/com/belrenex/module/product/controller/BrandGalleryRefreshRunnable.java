/*
 * Runnable that, when run, calls BrandGalleryActivity_.access$300 with the activity it was
 * constructed with.
 */
package com.belrenex.module.product.controller;

class BrandGalleryRefreshRunnable
        implements Runnable {

    final BrandGalleryActivity_ activity;

    BrandGalleryRefreshRunnable(BrandGalleryActivity_ brandgalleryactivity_) {
        activity = brandgalleryactivity_;
    }

    @Override
    public void run() {
        BrandGalleryActivity_.access$300(activity);
    }
}
