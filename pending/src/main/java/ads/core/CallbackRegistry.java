/*
 * Keeps an iterable list of callback entries and fires every entry registered against a given
 * Awaitable. It reports whether any matched.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackRegistry implements Iterable {
    public final ArrayList entries;

    public CallbackRegistry() {
        entries = new ArrayList();
    }

    public final boolean flushMatching(Awaitable awaitable) {
        // Matches are collected before any callback fires, so a callback that changes entries
        // cannot disturb the scan.
        ArrayList matches = new ArrayList();
        for (CallbackEntry entry : (ArrayList<CallbackEntry>) entries) {
            // Matching is by identity, not equals. Fired entries stay in the list, so a later call
            // fires them again.
            if (entry.target == awaitable) {
                matches.add(entry);
            }
        }
        if (matches.isEmpty()) {
            return false;
        }
        for (CallbackEntry match : (ArrayList<CallbackEntry>) matches) {
            match.callback.fire();
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return entries.iterator();
    }
}
