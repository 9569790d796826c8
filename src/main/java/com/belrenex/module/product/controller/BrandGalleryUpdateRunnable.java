/*
 * Runnable that, when run, calls BrandGalleryActivity_.access$400 with the activity it was
 * constructed with.
 */
package com.belrenex.module.product.controller;

class BrandGalleryUpdateRunnable
        implements Runnable {

    final BrandGalleryActivity_ activity;

    BrandGalleryUpdateRunnable(BrandGalleryActivity_ brandgalleryactivity_) {
        activity = brandgalleryactivity_;
    }

    @Override
    public void run() {
        BrandGalleryActivity_.access$400(activity);
    }
}
