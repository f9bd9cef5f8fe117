/*
 * Maps a decoded Bitmap into an ImageAsset, attaching the source URL, the scale and the pixel size
 * that were fixed when the transform was built.
 */
package ads.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapTransform implements Mapper {
    public final String url;
    public final double scale;
    public final int width;
    public final int height;

    public BitmapTransform(String url, double scale, int width, int height) {
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object bitmap) {
        // The input must be a Bitmap, or the cast throws. The drawable uses system Resources, so
        // its density comes from the system's display metrics rather than an app context.
        return new ImageAsset(new BitmapDrawable(Resources.getSystem(), (Bitmap) bitmap),
                Uri.parse(this.url), this.scale, this.width, this.height);
    }
}
