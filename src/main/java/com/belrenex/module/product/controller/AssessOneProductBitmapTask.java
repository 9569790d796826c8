/*
 * Defers one call: the constructor captures an AssessOneProductActivity_, a photo index and a
 * Bitmap, and run() hands all three to the static
 * AssessOneProductActivity_.callSuperSetPhotoBitmap.
 */
package com.belrenex.module.product.controller;

import android.graphics.Bitmap;

class AssessOneProductBitmapTask
    implements Runnable
{

    AssessOneProductBitmapTask(AssessOneProductActivity_ assessoneproductactivity_, int i, Bitmap bitmap1)
    {
        activity = assessoneproductactivity_;
        index = i;
        bitmap = bitmap1;
    }

    @Override
    public void run()
    {
        AssessOneProductActivity_.callSuperSetPhotoBitmap(activity, index, bitmap);
    }

    final AssessOneProductActivity_ activity;
    final Bitmap bitmap;
    final int index;
}
