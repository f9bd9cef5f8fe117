/*
 * Runs two independent repeating slots, short and long, on a ScheduledExecutorService. Each slot
 * keeps its planned run time and its future. A request is honored only if it brings the next run
 * earlier, or if the planned run has already passed. While paused, requests only lower a pending
 * delay instead of scheduling. All methods are synchronized on the instance.
 */
package ads.core;

import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Scheduler extends ListenerGroup {
    public final ScheduledExecutorService executor;
    public final timing.TimeSource clock;
    /**
     * Elapsed-realtime target of the short run. The initial -1 is always before now, so the first
     * request schedules.
     */
    public long nextShortRun = -1;
    public long nextLongRun = -1;
    public ScheduledFuture shortTask;
    public ScheduledFuture longTask;
    /**
     * -1 means no pending delay; the paused branch never lowers it.
     */
    public long pendingShortDelay = -1;
    public long pendingLongDelay = -1;
    public boolean paused = false;

    public Scheduler(ScheduledExecutorService executor, timing.TimeSource clock) {
        super(Collections.emptySet());
        this.executor = executor;
        this.clock = clock;
    }

    public final synchronized void resume() {
        paused = false;
        // Resuming always schedules an immediate short run. Pending delays are not applied here.
        scheduleShort(0L);
    }

    public final synchronized void requestShortDelay(int seconds) {
        // Zero or negative seconds are ignored.
        if (seconds <= 0) return;
        long delayMs = TimeUnit.SECONDS.toMillis((long) seconds);
        if (!paused) {
            clock.getClass();
            long now = SystemClock.elapsedRealtime();
            // Reschedule when the planned run is overdue or later than the requested delay.
            if (now > nextShortRun || nextShortRun - now > delayMs) {
                scheduleShort(delayMs);
            }
        } else {
            // While paused, only a positive pending delay is shortened.
            long current = pendingShortDelay;
            pendingShortDelay = current > 0 && delayMs < current ? delayMs : current;
        }
    }

    public final synchronized void requestLongDelay(int seconds) {
        if (seconds <= 0) return;
        long delayMs = TimeUnit.SECONDS.toMillis((long) seconds);
        if (!paused) {
            clock.getClass();
            long now = SystemClock.elapsedRealtime();
            // Same rule as the short slot, applied to nextLongRun.
            if (now > nextLongRun || nextLongRun - now > delayMs) {
                scheduleLong(delayMs);
            }
        } else {
            long current = pendingLongDelay;
            pendingLongDelay = current > 0 && delayMs < current ? delayMs : current;
        }
    }

    public final synchronized void scheduleShort(long delay) {
        if (shortTask != null && !shortTask.isDone()) {
            // cancel(false) lets a run already in progress finish; only runs not yet started are
            // dropped.
            shortTask.cancel(false);
        }
        clock.getClass();
        // Records the target before scheduling, so later requests compare against this run.
        nextShortRun = SystemClock.elapsedRealtime() + delay;
        // ScheduledRun variant 0 is the short slot, and scheduleLong uses variant 1.
        shortTask = executor.schedule(new ScheduledRun(this, 0), delay, TimeUnit.MILLISECONDS);
    }

    public final synchronized void scheduleLong(long delay) {
        if (longTask != null && !longTask.isDone()) {
            longTask.cancel(false);
        }
        clock.getClass();
        nextLongRun = SystemClock.elapsedRealtime() + delay;
        longTask = executor.schedule(new ScheduledRun(this, 1), delay, TimeUnit.MILLISECONDS);
    }
}
