/*
 * Runnable that sends one analytics event through owner.host.player.analytics, stamped with that
 * analytics object's current time. The constructor chosen fixes mode, and run maps mode to an
 * event code plus an IndexedRunnable or IndexedCallback argument. The time, string and object
 * arguments are not stored.
 */
package ads.core;

public final class ReportTask implements Runnable {

    public final int mode;

    public final ReportOwner owner;

    public ReportTask(ReportOwner owner, long time) {
        this.mode = 1;
        this.owner = owner;
    }

    public ReportTask(ReportOwner owner, int mode, long time, long time2) {
        this.mode = 2;
        this.owner = owner;
    }

    public ReportTask(ReportOwner owner, String event, long time, long time2) {
        this.mode = 7;
        this.owner = owner;
    }

    /**
     * Only this constructor takes mode from the caller; any value outside 0 to 7 falls to the
     * default branch.
     */
    public ReportTask(ReportOwner owner, Object object, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ReportOwner owner = this.owner;
        int mode = this.mode;

        // Fails with NullPointerException here when owner is null, before any event is sent.
        owner.getClass();
        int id = ResourceIds.ID;

        // Example: new ReportTask(owner, "x", 1L, 2L) sets mode 7, so run sends code 0x3f0 with
        // IndexedCallback(8), while a mode of 9 sends 0x3f4 with IndexedRunnable(25).
        switch (mode) {
            case 0:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x3ef, new IndexedRunnable(23));
                break;
            case 1:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x3f2, new IndexedCallback(5));
                break;
            case 2:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x3f3, new IndexedCallback(3));
                break;
            case 3:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x407, new IndexedCallback(18));
                break;
            case 4:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x408, new IndexedCallback(23));
                break;
            case 5:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x405, new IndexedCallback(21));
                break;
            case 6:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x3f6, new IndexedCallback(24));
                break;
            case 7:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x3f0, new IndexedCallback(8));
                break;
            default:
                owner.host.player.analytics.send(owner.host.player.analytics.currentTime(), 0x3f4, new IndexedRunnable(25));
        }
    }
}
