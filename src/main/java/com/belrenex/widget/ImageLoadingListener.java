/*
 * Callback for the image loader used by CartItemView: one callback shows the row's loading bar,
 * the ones that receive a Bitmap or a failure hide it again, and the cancel callback does nothing.
 */
package com.belrenex.widget;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadingListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    final CartItemView outer;

    ImageLoadingListener(CartItemView view) {
        this.outer = view;
    }

    @Override // com.nostra13.universalimageloader.core.listener.ImageLoadingListener
    public void onLoadingStarted(String imageUri, View view) {
        this.outer.viewHolder.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override // com.nostra13.universalimageloader.core.listener.ImageLoadingListener
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override // com.nostra13.universalimageloader.core.listener.ImageLoadingListener
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        this.outer.viewHolder.loadingBar.setVisibility(View.INVISIBLE);
    }

    @Override // com.nostra13.universalimageloader.core.listener.ImageLoadingListener
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.outer.viewHolder.loadingBar.setVisibility(View.INVISIBLE);
    }
}
