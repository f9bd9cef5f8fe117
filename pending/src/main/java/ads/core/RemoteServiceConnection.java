/*
 * Base for a connection to a remote ad request service. It reports connection problems through a
 * shared ResultFuture and tears down its client under a lock. Connection failures complete the
 * future exceptionally. Disconnecting marks the connection as shut down and closes the client only
 * while it is connected or still connecting.
 */
package ads.core;

import android.content.Context;
import android.os.Binder;

public abstract class RemoteServiceConnection implements connection.ConnectionListener, connection.FailureListener {
    public final ResultFuture callbacks;
    /**
     * Guards shutdown and the client teardown in disconnect.
     */
    public final Object lock;
    public boolean shutdown;
    public RemoteServiceClient client;
    public AdRequestData adRequest;
    public boolean connected;

    public RemoteServiceConnection() {
        this.callbacks = new ResultFuture();
        this.lock = new Object();
        this.connected = false;
        this.shutdown = false;
    }

    // Registers the callback only when at least one of the two flags is on.
    public static void addIfEnabled(Context context, ResultFuture callbacks, CallbackExecutor listener) {
        if (!(Boolean) Flags.primaryListenerFlag.get() && !(Boolean) Flags.fallbackListenerFlag.get()) {
            return;
        }
        ContextCallback loadAd = new ContextCallback(context, 5);
        // The ListenerTask runs on the given executor once the future completes, with the context
        // callback built using variant 5.
        callbacks.addListener(new ListenerTask(callbacks, 0, loadAd), listener);
    }

    @Override
    public final void onConnectionSuspended(int errorCode) {
        logging.AdLog.debug("Cannot connect to remote service, fallback to local instance.");
    }

    @Override
    public void onConnectionFailed(status.ConnectionStatus connectionResult) {
        logging.AdLog.debug("Disconnected from remote ad request service.");
        // Completing the future with ServiceFailure(1) makes anyone waiting on callbacks see an
        // error instead of blocking.
        this.callbacks.setException(new ServiceFailure(1));
    }

    public final void disconnect() {
        synchronized (this.lock) {
            // The shutdown flag is set before teardown, inside the lock.
            this.shutdown = true;
            // Client must already be assigned, or this throws NullPointerException. Idle clients
            // are left alone.
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            // Pushes pending Binder commands from this thread to the kernel right after the
            // disconnect.
            Binder.flushPendingCommands();
        }
    }
}
