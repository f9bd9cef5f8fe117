/*
 * Recycles wrapper messages through one static list shared by every instance, and forwards sends
 * and posts to a Handler. obtain takes the most recently recycled wrapper or makes a new one.
 * recycle returns a wrapper to the list unless 50 are already pooled.
 */
package ads.core;

import android.os.Handler;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public final class MessagePool {

    public static final ArrayList pool;

    static {

        pool = new ArrayList(50);

    }

    public final Handler handler;

    public MessagePool(Handler handler) {

        this.handler = handler;

    }

    public static void recycle(PooledMessage msg) {

        ArrayList target = pool;

        // Locking the shared list keeps the size checks and the add or remove consistent across
        // threads.
        synchronized (target) {

            if (pool.size() < 50) {
                pool.add(msg);
            }

        }

    }

    public static PooledMessage obtain() {

        ArrayList target = pool;

        synchronized (target) {

            return pool.isEmpty() ? new PooledMessage() : (PooledMessage) pool.remove(pool.size() - 1);

        }

    }

    public final PooledMessage obtainMessage(int what, Object obj) {

        PooledMessage msg = obtain();

        msg.message = this.handler.obtainMessage(what, obj);

        return msg;

    }

    public final boolean sendEmpty(int what) {

        return this.handler.sendEmptyMessage(what);

    }

    public final boolean post(Runnable runnable) {

        return this.handler.post(runnable);

    }

}
