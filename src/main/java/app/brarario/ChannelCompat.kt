package app.brarario

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/**
 * The workout notification's channel "1001", for the training screen's notification and the
 * foreground service's.
 */
object ChannelCompat {
    /** Channels exist from API 26 on; callers build one only there. */
    @JvmStatic
    fun ensureChannels() {
        // check throws IllegalStateException below API 26, where NotificationChannel does not
        // exist.
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    }

    @JvmStatic
    fun createChannel(name: CharSequence): NotificationChannel =
        NotificationChannel("1001", name, NotificationManager.IMPORTANCE_HIGH)
}
