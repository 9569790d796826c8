/*
 * Stands in for GifImageView (pl.droidsonroids.gif), served only as an AAR with native code. The
 * app's callers only give it a GifDrawable, which a plain ImageView shows.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
