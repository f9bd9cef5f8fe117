/*
 * Pairs a cancelled flag with an optional cause. The shared CANCELLED and UNCANCELLED instances
 * are built only when FutureBase.CAUSES_ENABLED is false; otherwise they stay null.
 */
package app.billing;

/**
 * Cancellation state of a {@link FutureBase}.
 */
public final class Cancellation {
    public final boolean cancelled;
    public final RuntimeException cause;
    public static Cancellation CANCELLED;
    public static Cancellation UNCANCELLED;

    static {
        if (FutureBase.CAUSES_ENABLED) {
            UNCANCELLED = null;
            CANCELLED = null;
        } else {
            UNCANCELLED = new Cancellation(false, null);
            CANCELLED = new Cancellation(true, null);
        }
    }

    public Cancellation(boolean cancelled, RuntimeException cause) {
        this.cancelled = cancelled;
        this.cause = cause;
    }
}
