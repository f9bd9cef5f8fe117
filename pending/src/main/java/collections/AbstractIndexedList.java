/*
 * Base list whose final size() and remove(int) forward to the abstract getSize() and
 * removeAt(int), so subclasses implement only those two hooks.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

import markers.ListMarker;

public abstract class AbstractIndexedList extends AbstractList implements List, ListMarker {
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract int getSize();

    public abstract Object removeAt(int i);
}
