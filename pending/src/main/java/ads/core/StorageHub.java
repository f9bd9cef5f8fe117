/*
 * Holds two untyped slots, primary and secondary, whose contents depend on which constructor ran.
 * Each method casts them to the types it needs, so a method works only on an instance built with
 * matching contents and otherwise throws ClassCastException. The Context constructor in its
 * default mode pairs a package name with a private SharedPreferences file for storeValue and
 * removeValue. In mode 2 it pairs the application context with an HTTP config for
 * createDataSource. A HashMap primary serves registerConstructor, a viewport plus an int array
 * serve selectBestAd, a FlagBits primary serves isSet, and a LoadInfo with LoadData serves
 * dispatch.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("ALL")
public final class StorageHub implements SourceFactory, TrackInfoSelector, ListenerEvent {

    public static StorageHub instance;
    public Object primary;
    public Object secondary;

    /**
     * Mode 3 gives two empty HashMaps, as registerConstructor needs. Every other mode pairs a
     * CapacityBuffer of 23 with a MapBuilder over that same buffer, so both slots share one
     * buffer.
     */
    public StorageHub(int mode) {

        switch (mode) {

            case 3: {

                this.primary = new HashMap();
                this.secondary = new HashMap();

                break;

            }

            default: {

                CapacityBuffer buffer = new CapacityBuffer(23);

                this.primary = buffer;
                this.secondary = new MapBuilder(buffer, 18);

            }

        }

    }

    public StorageHub(Context context, int mode) {

        // The order of the cases does not matter. Mode 2 selects the HTTP branch, and every other
        // mode selects the preferences branch, even though default is written first.
        switch (mode) {

            default: {

                this.primary = context.getPackageName();
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is opened in private
                // mode.
                this.secondary = context.getSharedPreferences("paid_storage_sp", 0);

                break;

            }

            case 2: {

                HttpSourceConfig option = new HttpSourceConfig(5);

                this.primary = context.getApplicationContext();
                this.secondary = option;

            }

        }

    }

    public StorageHub(RegistryState primitives) {

        // Copies the registry's maps, so registering through this instance does not change the
        // source RegistryState's maps.
        this.primary = new HashMap(primitives.constructors);
        this.secondary = new HashMap(primitives.wrappers);

    }

    public StorageHub(Object primary, Object secondary) {

        this.primary = primary;
        this.secondary = secondary;

    }

    public StorageHub(CopyOnWriteArrayList listeners, EventDispatcher eventLevel) {

        // Stores the listener list in secondary and the dispatcher in primary, the reverse of the
        // argument order.
        this.secondary = listeners;
        this.primary = eventLevel;

    }

    /**
     * Hands the stored LoadInfo and LoadData to one listener. The instance must hold those types,
     * as the two-object constructor can supply.
     */
    @Override
    public void dispatch(Object listener) {

        ((LoadListener) listener).onEvent((LoadInfo) this.primary, (LoadData) this.secondary);

    }

    public StorageHub() {
    }

    /**
     * Runs two passes over the tracks. The first finds a pixel threshold: the smallest pixel count
     * among formats that nearly fill the viewport. The second wraps every track in a
     * VideoTrackInfo, flagged by whether it stays within that threshold.
     */
    @Override
    public FixedList selectBestAd(int resourceTypeIndex, TrackGroupInfo trackGroupArray, int[] formatSupports) {

        int maxVideoWidth = ((int[]) this.secondary)[resourceTypeIndex];
        int maxVideoHeight = ((ViewportParams) this.primary).viewportWidth;

        int maxPixelsThreshold = Integer.MAX_VALUE;

        // When either viewport side is Integer.MAX_VALUE, the viewport is unbounded. The threshold
        // then stays Integer.MAX_VALUE and every track is flagged as within it.
        if (maxVideoHeight != Integer.MAX_VALUE) {

            int maxVideoPixels = ((ViewportParams) this.primary).viewportHeight;

            if (maxVideoPixels != Integer.MAX_VALUE) {

                maxPixelsThreshold = Integer.MAX_VALUE;

                for (int i = 0; i < trackGroupArray.length; ++i) {

                    FormatInfo format = trackGroupArray.formats[i];
                    int width = format.width;

                    // Formats with a zero or negative width or height are left out of the
                    // threshold.
                    if (width > 0) {

                        int height = format.height;

                        if (height > 0) {

                            boolean isFormatVideoPortrait = width > height;
                            boolean isMaxVideoPortrait = maxVideoHeight > maxVideoPixels;

                            int formatVideoWidth;
                            int formatVideoHeight;

                            // Swap the viewport sides when the format and viewport orientations differ.
                            if (isFormatVideoPortrait != isMaxVideoPortrait) {

                                formatVideoWidth = maxVideoPixels;
                                formatVideoHeight = maxVideoHeight;

                            } else {

                                formatVideoWidth = maxVideoHeight;
                                formatVideoHeight = maxVideoPixels;

                            }

                            // Comparing width times viewport height with height times viewport
                            // width decides which viewport side limits a box of the format's
                            // aspect ratio. The other side is a ceiling division. Example:
                            // viewport 1280x720 with format 1920x1080 gives 1,382,400 on both
                            // sides, so the ideal size is 1280 by ceil(1,382,400/1920) = 720.
                            int formatVideoTotalPixels = width * formatVideoHeight;
                            int maxVideoTotalPixels = height * formatVideoWidth;

                            Point idealSize;

                            if (formatVideoTotalPixels >= maxVideoTotalPixels) {

                                int smallerVideoWidth = MediaUtil.sdkVersion;
                                idealSize = new Point(formatVideoWidth, (maxVideoTotalPixels + width - 1) / width);

                            } else {

                                int smallerVideoWidth = MediaUtil.sdkVersion;
                                idealSize = new Point((formatVideoTotalPixels + height - 1) / height, formatVideoHeight);

                            }

                            int formatVideoWidthP = format.width;
                            int formatVideoTotalPixelsP = formatVideoWidthP * height;

                            // A format qualifies if each side reaches 98 percent of the ideal
                            // size, truncated; for 1280x720 that is at least 1254 by 705. Both
                            // 1920x1080 (2,073,600 pixels) and 1280x720 (921,600 pixels) qualify,
                            // and the smaller count, 921,600, becomes the threshold.
                            if (formatVideoWidthP >= (int) ((float) idealSize.x * 0.98F) && height >= (int) ((float) idealSize.y * 0.98F) && formatVideoTotalPixelsP < maxPixelsThreshold) {

                                maxPixelsThreshold = formatVideoTotalPixelsP;

                            }

                        }

                    }

                }

            }

        }

        Object[] ads = new Object[4];
        int adsCount = 0;
        int j = 0;

        for (; j < trackGroupArray.length; ++j) {

            FormatInfo ad = trackGroupArray.formats[j];
            int bitrate = ad.pixelCount();
            boolean isMaxBitrateUnsupported = true;

            // With that threshold, 1920x1080 and any track of unknown pixel count (-1) are flagged
            // false, while 1280x720 and smaller tracks stay true.
            if (maxPixelsThreshold != Integer.MAX_VALUE && (bitrate == -1 || bitrate > maxPixelsThreshold)) {

                isMaxBitrateUnsupported = false;

            }

            // formatSupports must have an entry for every track index.
            int ad_supportLevel = formatSupports[j];
            VideoTrackInfo ad2 = new VideoTrackInfo(resourceTypeIndex, trackGroupArray, j, (ViewportParams) this.primary, ad_supportLevel, isMaxBitrateUnsupported);

            int elementsLength = adsCount + 1;
            int arrayLength = ads.length;

            // The array starts at four slots and grows through ArrayGrowth when full. Only the
            // first adsCount slots are passed on.
            if (arrayLength < elementsLength) {

                arrayLength = ArrayGrowth.expandedCapacity(arrayLength, elementsLength);

                ads = Arrays.copyOf(ads, arrayLength);

            }

            ads[adsCount] = ad2;

            adsCount = elementsLength;

        }

        return ListFactory.fromArray(adsCount, ads);

    }

    @Override
    public DataSource createDataSource() {

        // Needs the Context constructor in mode 2. The HTTP source takes the config's connect and
        // read timeouts and its request headers, and ContentSource wraps it with the application
        // context.
        HttpSourceConfig factory = (HttpSourceConfig) this.secondary;

        int connectTimeout = factory.connectTimeoutMs;
        int readTimeout = factory.readTimeoutMs;

        RequestHeaders transferListener = (RequestHeaders) factory.requestHeaders;

        HttpSource dataSource = new HttpSource(null, connectTimeout, readTimeout, false, transferListener);

        Context context = (Context) this.primary;

        return new ContentSource(context, dataSource);

    }

    public void registerConstructor(ConstructorSpec constructor) throws GeneralSecurityException {

        if (constructor == null) {
            throw new NullPointerException("primitive constructor must be non-null");
        }

        // Constructors are keyed by key type and primitive type together, so one key type may have
        // constructors for several primitive types.
        ConstructorKey identifier = new ConstructorKey(constructor.keyType, constructor.primitiveType);

        HashMap tempMap = (HashMap) this.primary;

        if (tempMap.containsKey(identifier)) {

            ConstructorSpec existing = (ConstructorSpec) tempMap.get(identifier);

            // Registering a key again is allowed only when both objects report equal in each
            // direction. Otherwise registration fails and the existing entry stays.
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(identifier.toString()));
            }

        } else {

            tempMap.put(identifier, constructor);

        }

    }

    public void storeValue(Object value, String key) throws IOException {

        String packageName = (String) this.primary;

        SharedPreferences preferences = (SharedPreferences) this.secondary;

        boolean stored;

        if (value instanceof String) {

            // commit writes synchronously and reports success, which the IOException check below
            // relies on.
            stored = preferences.edit().putString(key, (String) value).commit();

        } else if (value instanceof Long) {

            stored = preferences.edit().putLong(key, (Long) value).commit();

        } else if (value instanceof Boolean) {

            stored = preferences.edit().putBoolean(key, (Boolean) value).commit();

        } else {

            // Types other than String, Long and Boolean are logged and treated as a failed store.
            // A null value also reaches this branch and throws NullPointerException from getClass.
            Log.e("PaidLifecycleSPHandler", "Unexpected object class " + value.getClass() + " for app " + packageName);

            stored = false;

        }

        if (!stored) {
            throw new IOException("Failed to store " + key + " for app " + packageName);
        }

    }

    public boolean isSet(int index) {

        // Needs a FlagBits primary, and reports the bit at the given index.
        return ((FlagBits) this.primary).bits.get(index);

    }

    public void removeValue(String key) throws IOException {

        String packageName = (String) this.primary;

        SharedPreferences preferences = (SharedPreferences) this.secondary;

        // A false commit means the removal was not written, and it is reported as an IOException.
        if (!preferences.edit().remove(key).commit()) {
            throw new IOException("Failed to remove " + key + " for app " + packageName);
        }

    }

}
