/*
 * Callback for the image loader used by CartItemView: one callback shows the row's loading bar,
 * the one that receives a Bitmap hides it again, and the other two do nothing.
 */
package com.belrenex.widget;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadingListener implements com.d.a.b.f.a_2 {
    final CartItemView outer;

    ImageLoadingListener(CartItemView view) {
        this.outer = view;
    }

    @Override // com.d.a.b.f.a_2
    public void a(String imageUri, View view) {
        // Visibility 0 is View.VISIBLE; 4 is View.INVISIBLE, which hides the bar but keeps its
        // space.
        this.outer.viewHolder.loadingBar.setVisibility(0);
    }

    @Override // com.d.a.b.f.a_2
    public void b(String imageUri, View view) {
    }

    @Override // com.d.a.b.f.a_2
    public void a(String imageUri, View view, com.d.a.b.a.b_2 failReason) {
    }

    @Override // com.d.a.b.f.a_2
    public void a(String imageUri, View view, Bitmap bitmap) {
        this.outer.viewHolder.loadingBar.setVisibility(4);
    }
}
