package app.brarario;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Waiting for the app's work in the tests that run it through MainActivity. */
public final class Await {
    private Await() {
    }

    /**
     * Room answers on its own threads and the app's coroutines resume on the main looper. The
     * looper's clock moves on by at most 6 s; a slow machine then gets up to 20 s of real time.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        for (int i = 0; !done.getAsBoolean() && System.nanoTime() < deadline; i++) {
            if (i < 300) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }
}
