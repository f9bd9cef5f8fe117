/*
 * Binder interface exposing playback info, width, height, a Uri and volume as a double.
 */
package ads.core;

import android.net.Uri;
import android.os.IInterface;

import ads.wrapper.WrappedObject;

public interface MediaDataService extends IInterface {
    WrappedObject getPlaybackInfo();
    int getWidth();
    int getHeight();
    Uri getUri();
    double getVolume();
}
