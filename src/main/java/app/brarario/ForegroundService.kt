/*
 * Android Service that turns itself into a foreground service with an ongoing notification the
 * first time it gets a start command, and tapping that notification reopens MainActivity.
 * isForeground makes later start commands skip the channel and notification setup, and onDestroy
 * resets the flag. The companion helpers start the service through startForegroundService and stop
 * it with stopService. Binding is not supported.
 */
package app.brarario

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder

import androidx.core.app.NotificationCompat

import android.content.Context
import androidx.core.content.ContextCompat

class ForegroundService : Service() {
    private lateinit var notificationManager: NotificationManager
    private var isForeground = false

    override fun onBind(intent: Intent?): IBinder {
        // Any attempt to bind to this service throws.
        throw UnsupportedOperationException()
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        isForeground = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Repeated startService calls reach this method again, so the guard keeps the channel
        // creation and startForeground call to once per running instance.
        if (!isForeground) {

            val pendingIntent = Intent(this, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead
                // of stacking a new instance.
                this.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            }.let { notificationIntent ->
                PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            }

            ChannelCompat.ensureChannels()
            val notificationChannel = ChannelCompat.createChannel(getString(R.string.workout_notification_channel))
            notificationChannel.description = getString(R.string.workout_notification_channel_description)
            // The channel is registered with the system before the notification that uses it is
            // built and posted.
            notificationManager.createNotificationChannel(notificationChannel)
            val notification = NotificationCompat.Builder(this, "1001").apply {
                setSmallIcon(R.drawable.ic_foreground)
                setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.notification_large_icon))
                setContentTitle(getString(R.string.app_name))
                setContentText(getString(R.string.message_dummy))
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setContentIntent(pendingIntent)
                setShowWhen(true)
                setOngoing(true)
            }.build()
            // Starting through startForegroundService obliges the service to call startForeground
            // soon after, which this call does under notification id 101.
            startForeground(101, notification)
            isForeground = true
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent can
        // then be null, which this method never reads.
        return START_STICKY
    }

    companion object {
        const val DEFAULT_ID = 0

        /** Starts the service in the foreground, where it posts notification 101. */
        @JvmStatic
        fun startService(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, ForegroundService::class.java))
        }

        @JvmStatic
        fun stopService(context: Context) {
            context.stopService(Intent(context, ForegroundService::class.java))
        }
    }
}
