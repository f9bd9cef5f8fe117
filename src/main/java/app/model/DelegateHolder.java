/*
 * Wraps a Kotlin lambda so it can be registered as a LiveData Observer. onChanged hands each value
 * to the wrapped UiCallback, and getFunctionDelegate exposes that same callback. equals and
 * hashCode both defer to it, so two holders around one callback compare equal. The type field is
 * fixed at construction, and every method reads it to pick a branch; each branch casts the
 * delegate to UiCallback.
 */
package app.model;

import collections.UiCallback;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a function to an observer; {@code type} selects the concrete function class held in {@code delegate}.
 * Kind 0: the measurement methods' info (methodState to UiCallback kind 1); kind 3: the body record
 * editor's title (UiCallback kind 6); the other kinds wait in the pending copy.
 */
public final class DelegateHolder implements Observer, FunctionAdapter {
    /**
     * Read by each switch below; values other than 0 and 3 take the default branch.
     */
    public final int type;
    public final Lambda delegate;

    /**
     * The delegate must be a UiCallback, or every method below throws ClassCastException on its
     * cast.
     */
    public DelegateHolder(Lambda delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.type) {
            case 0:
                return (UiCallback) this.delegate;
            case 3:
                return (UiCallback) this.delegate;
            default:
                return (UiCallback) this.delegate;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Forwards the observed value unchanged to the callback's invoke.
        switch (this.type) {
            case 0:
                ((UiCallback) this.delegate).invoke(obj);
                return;
            case 3:
                ((UiCallback) this.delegate).invoke(obj);
                return;
            default:
                ((UiCallback) this.delegate).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                // Only another object that is both an Observer and a FunctionAdapter can match,
                // and it matches when its function delegate equals this callback. So two holders
                // built around the same callback are equal even if their type values differ.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((UiCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((UiCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((UiCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the callback itself, which keeps hashCode consistent with equals above.
        switch (this.type) {
            case 0:
                return ((UiCallback) this.delegate).hashCode();
            case 3:
                return ((UiCallback) this.delegate).hashCode();
            default:
                return ((UiCallback) this.delegate).hashCode();
        }
    }
}
