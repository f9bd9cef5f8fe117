/*
 * Gathers signal values into a HashMap of report parameters. buildReportParams starts from
 * buildBaseParams and adds values from the report task, the network transport and the timing
 * window. Each async task result is used only if it has finished; otherwise a default signal
 * object is used, so neither method waits. Network, timing and app inputs are optional and skipped
 * when null.
 */
package ads.core;

import android.net.NetworkCapabilities;

import java.util.HashMap;
import signals.SignalTasks;
import tasks.AsyncResult;

public final class SignalCollector {
    public final SignalSource source;
    public final SignalTasks signalTasks;
    public final ClockSource clock;
    public final DeviceInfo device;
    public final Loader network;
    public final TimingWindow timing;
    public final AppSignals app;
    public final Loader link;

    public SignalCollector(SignalSource source, SignalTasks signalTasks, ClockSource clockSource, DeviceInfo deviceInfo, Loader loader, TimingWindow timingWindow, AppSignals appSignals, Loader loader2) {
        this.source = source;
        this.signalTasks = signalTasks;
        this.clock = clockSource;
        this.device = deviceInfo;
        this.network = loader;
        this.timing = timingWindow;
        this.app = appSignals;
        this.link = loader2;
    }

    public final HashMap buildReportParams() {
        HashMap<String, Object> baseParams = buildBaseParams();

        AsyncResult compressedDta = (AsyncResult) signalTasks.reportTask;
        SignalData compressTask = DefaultReportSignal.INSTANCE;
        if (compressedDta.isDone()) {
            compressTask = (SignalData) compressedDta.getValue();
        }

        baseParams.put("", source.reportValue);
        baseParams.put("did", compressTask.getDid());
        // dst is sent as one less than the stored value, so a stored 3 becomes 2.
        baseParams.put("dst", compressTask.getDst() - 1);
        baseParams.put("", compressTask.getExtra());

        if (network != null) {
            // Stays -1 when capabilities are null or match none of the three checked transports.
            long state = -1;
            // The capability checks run while holding the Loader class lock, so they are
            // serialized with any other code that locks it.
            synchronized (Loader.class) {
                // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = none or unknown
                if (network.capabilities != null && ((NetworkCapabilities) network.capabilities).hasTransport(4)) {
                    state = 2L;
                } else if (network.capabilities != null && ((NetworkCapabilities) network.capabilities).hasTransport(1)) {
                    state = 1L;
                } else if (network.capabilities != null && ((NetworkCapabilities) network.capabilities).hasTransport(0)) {
                    state = 0L;
                }
            }

            baseParams.put("", state);
        }

        if (timing != null) {
            // Duration is only reported once the window is completed, e.g. start 100 and end 250
            // give 150; an incomplete window sends -1.
            long timingWindowsTime = timing.completed ? timing.endTime - timing.startTime : -1L;
            baseParams.put("", timingWindowsTime);

            long lithenseTime = timing.lastValue;
            // Reset after reading so the same last value is not reported again on the next call.
            timing.lastValue = -1L;
            baseParams.put("", lithenseTime);
        }

        return baseParams;
    }

    public final HashMap buildBaseParams() {
        HashMap baseParams = new HashMap();
        AsyncResult getBaseTask = (AsyncResult) signalTasks.baseTask;
        SignalData baseTast = DefaultBaseSignal.INSTANCE;
        if (getBaseTask.isDone()) {
            baseTast = (SignalData) getBaseTask.getValue();
        }

        baseParams.put("", source.baseValue);
        baseParams.put("", source.extraValue);
        baseParams.put("int", baseTast.getIntValue());
        baseParams.put("", device.value);
        baseParams.put("", new Throwable());

        // Copied to a local once so the null check and the eight reads use the same reference.
        AppSignals app = this.app;
        if (app != null) {
            baseParams.put("", app.first);
            baseParams.put("", app.second);
            baseParams.put("", app.third);
            baseParams.put("", app.fourth);
            baseParams.put("", app.fifth);
            baseParams.put("", app.sixth);
            baseParams.put("", app.seventh);
            baseParams.put("", app.eighth);
        }

        return baseParams;
    }
}
