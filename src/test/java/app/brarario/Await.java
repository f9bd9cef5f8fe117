package app.brarario;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

/** Waiting for the app's work in the tests that run it through MainActivity. */
public final class Await {
    private Await() {
    }

    /**
     * Room answers on its own threads and the app's coroutines resume on the main looper. The
     * looper's clock moves on by at most 6 s; a slow machine then gets up to 20 s of real time.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A wall-clock limit, separate from the looper's simulated clock.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        for (int i = 0; !done.getAsBoolean() && System.nanoTime() < deadline; i++) {
            // For the first 300 rounds the looper clock moves 20 ms each, 300 × 20 ms = 6 s. After
            // that, idle runs only tasks already due and leaves the clock where it is.
            if (i < 300) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The real sleep gives Room's threads time to finish and post back.
            Thread.sleep(5);
        }
        // Checked once more, so running out of time fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The dashboard's view model loads the stored bands and settings into MainActivity at each
     * start; a test acts, as a user does, once that load is over.
     */
    public static void waitForStartup(MainActivity activity) throws InterruptedException {
        waitFor(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            // Startup is not over until the home fragment is the primary one and has its view
            // model.
            if (!(shown instanceof app.brarario.home.Fragment) || ((app.brarario.home.Fragment) shown).viewModel == null) {
                return false;
            }
            Job scope = ViewModelKt.getViewModelScope(((app.brarario.home.Fragment) shown).viewModel).getCoroutineContext().get(Job.Key);
            // Done once no child job of the view model scope is still active.
            return !SequencesKt.any(scope.getChildren(), Job::isActive);
        });
    }
}
