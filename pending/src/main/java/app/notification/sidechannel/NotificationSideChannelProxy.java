/*
 * Client-side holder that only keeps a remote binder and returns it from asBinder.
 */
package app.notification.sidechannel;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements NotificationSideChannel {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
