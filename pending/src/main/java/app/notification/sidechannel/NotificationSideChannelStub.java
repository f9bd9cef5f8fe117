/*
 * Abstract Binder base for the side-channel interface, with zero default flags.
 */
package app.notification.sidechannel;

import android.os.Binder;

public abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {

    public static final int DEFAULT_FLAGS = 0;

}
