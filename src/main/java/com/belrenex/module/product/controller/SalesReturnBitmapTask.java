/*
 * Runnable that captures an activity, an int index and a Bitmap, then passes all three to the
 * static SalesReturnActivity_.callSuperSetPhotoBitmap when it runs. The bitmap reference is stored
 * as given, not copied.
 */
package com.belrenex.module.product.controller;

import android.graphics.Bitmap;

class SalesReturnBitmapTask implements Runnable {
    final SalesReturnActivity_ activity;
    final int index;
    final Bitmap bitmap;

    SalesReturnBitmapTask(SalesReturnActivity_ activity, int index, Bitmap bitmap) {
        this.activity = activity;
        this.index = index;
        this.bitmap = bitmap;
    }

    @Override
    public void run()
    {
        SalesReturnActivity_.callSuperSetPhotoBitmap(activity, index, bitmap);
    }
}
