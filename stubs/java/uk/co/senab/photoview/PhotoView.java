/*
 * Stands in for PhotoView (uk.co.senab.photoview), served only as an AAR. The app's only caller
 * (BigPicPagerAdapter) hands it to the image loader and calls none of its own members, so it is an
 * ImageView that shows the whole picture, fitted to the page.
 */
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
