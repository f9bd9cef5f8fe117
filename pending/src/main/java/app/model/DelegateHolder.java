package app.model;

import collections.UiCallback;
import events.Listener;
import n0.C_2;

/**
 * Adapts a function to an observer; {@code type} selects the concrete function class held in {@code delegate}.
 */
public final class DelegateHolder implements C_2, h4.d_2 {
    /**
     * Selects the cast applied to delegate in every method; callers must pair each value with a
     * delegate of the matching class, or the cast throws ClassCastException on first use.
     */
    public final int type;
    public final h4.g_2 delegate;

    public DelegateHolder(h4.g_2 delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Returns the wrapped function so equals can compare two holders by what they wrap rather than
     * by holder identity.
     */
    @Override
    public final U3.a_2 a() {
        // Values 0, 3 and any unlisted value all take the UiCallback cast, so only 1 and 2 change
        // behaviour.
        switch (this.type) {
            case 0:
                return (UiCallback) this.delegate;
            case 1:
                return (MeasureState) this.delegate;
            case 2:
                return (Listener) this.delegate;
            case 3:
                return (UiCallback) this.delegate;
            default:
                return (UiCallback) this.delegate;
        }
    }

    /**
     * Forwards each observed value to the delegate's g unchanged; no null check, so a null value
     * reaches the delegate as is.
     */
    @Override
    public final void b(Object obj) {
        switch (this.type) {
            case 0:
                ((UiCallback) this.delegate).g(obj);
                return;
            case 1:
                ((MeasureState) this.delegate).g(obj);
                return;
            case 2:
                ((Listener) this.delegate).g(obj);
                return;
            case 3:
                ((UiCallback) this.delegate).g(obj);
                return;
            default:
                ((UiCallback) this.delegate).g(obj);
                return;
        }
    }

    /**
     * Equal only to objects that are both C_2 and h4.d_2, compared through their a(); two holders
     * wrapping equal delegates are equal even if their type values differ.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                if ((obj instanceof C_2) && (obj instanceof h4.d_2)) {
                    return ((UiCallback) this.delegate).equals(((h4.d_2) obj).a());
                }
                return false;
            case 1:
                if ((obj instanceof C_2) && (obj instanceof h4.d_2)) {
                    return ((MeasureState) this.delegate).equals(((h4.d_2) obj).a());
                }
                return false;
            case 2:
                if ((obj instanceof C_2) && (obj instanceof h4.d_2)) {
                    return ((Listener) this.delegate).equals(((h4.d_2) obj).a());
                }
                return false;
            case 3:
                if ((obj instanceof C_2) && (obj instanceof h4.d_2)) {
                    return ((UiCallback) this.delegate).equals(((h4.d_2) obj).a());
                }
                return false;
            default:
                if ((obj instanceof C_2) && (obj instanceof h4.d_2)) {
                    return ((UiCallback) this.delegate).equals(((h4.d_2) obj).a());
                }
                return false;
        }
    }

    /**
     * Hashes the delegate alone, matching equals so equal holders land in the same hash bucket.
     */
    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                return ((UiCallback) this.delegate).hashCode();
            case 1:
                return ((MeasureState) this.delegate).hashCode();
            case 2:
                return ((Listener) this.delegate).hashCode();
            case 3:
                return ((UiCallback) this.delegate).hashCode();
            default:
                return ((UiCallback) this.delegate).hashCode();
        }
    }
}
