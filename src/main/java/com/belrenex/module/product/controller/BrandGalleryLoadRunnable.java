/*
 * Runnable that, when run, calls BrandGalleryActivity_.access$000 with the activity it was
 * constructed with.
 */
package com.belrenex.module.product.controller;

class BrandGalleryLoadRunnable
        implements Runnable {

    final BrandGalleryActivity_ activity;

    BrandGalleryLoadRunnable(BrandGalleryActivity_ brandgalleryactivity_) {
        activity = brandgalleryactivity_;
    }

    @Override
    public void run() {
        BrandGalleryActivity_.access$000(activity);
    }
}
