package util;

import app.brarario.R;

/**
 * Written from its callers (HeightViewModel's start): the drawable id of a picture by its resource
 * name, 0 when there is none.
 */
public final class BandViewUtils {
    private BandViewUtils() {
    }

    public static int getResourceId(String name) {
        try {
            // An unknown name throws NoSuchFieldException, a ReflectiveOperationException, so the
            // result is 0, which is never a valid resource id.
            return R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
