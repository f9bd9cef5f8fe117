/*
 * Base set whose final size() returns the abstract getSize(), so subclasses supply size through
 * that one hook.
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

import markers.SetMarker;

public abstract class AbstractSizedSet extends AbstractSet implements Set, SetMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
