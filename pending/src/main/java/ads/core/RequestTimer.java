/*
 * Measures how long a request takes. The start hook records an elapsed-realtime timestamp under a
 * key, and the end hook turns it into a duration stored under the request's label.
 */
package ads.core;

import android.os.SystemClock;

public final class RequestTimer implements RequestEndListener, RequestStartListener {
    public final timing.TimeSource clock;
    public final RequestTimings timings;
    public final RequestDescriptor request;
    public final String key;

    public RequestTimer(timing.TimeSource clock, RequestTimings timings, RequestDescriptor request, String key) {
        this.clock = clock;
        this.timings = timings;
        this.request = request;
        this.key = key;
    }

    @Override
    public final void onRequestEnd() {
        String label = request.label;
        // getClass here only throws if clock is null; the time itself comes from SystemClock.
        clock.getClass();
        long now = SystemClock.elapsedRealtime();
        RequestTimings timer = timings;
        String key = this.key;
        // Starts are keyed by key but durations by label. If start was recorded at 1000 ms and the
        // end comes at 1450 ms, durations gets label mapped to 450.
        Long start = (Long) timer.startTimes.get(key);
        if (start != null) {
            // Removing the start means a second end without a new start records nothing.
            timer.startTimes.remove(key);
            timer.durations.put(label, now - start);
        }
    }

    @Override
    public final void onRequestStart() {
        clock.getClass();
        Long start = SystemClock.elapsedRealtime();
        timings.startTimes.put(key, start);
    }
}
