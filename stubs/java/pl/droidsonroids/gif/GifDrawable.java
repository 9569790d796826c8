/*
 * Stands in for GifDrawable (pl.droidsonroids.gif), served only as an AAR with native code. Written
 * from the app's callers: a drawable that shows the first frame of a GIF resource, decoded with
 * BitmapFactory; recycle() frees it.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        InputStream in = res.openRawResource(id);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: resource " + id);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    public void recycle() {
        getBitmap().recycle();
    }
}
