/*
 * A window onto a range of another list. It stores the start offset and the length, checks the
 * range against the source's size once at construction, and maps each index onto the source by
 * adding the offset.
 */
package collections;

import storage.CursorColumns;

import java.util.RandomAccess;

import checks.Intrinsics;

import text.Messages;

public final class SubList extends BaseList implements RandomAccess {
    public final int fromIndex;
    public final int size;
    public final BaseList source;

    public SubList(BaseList baseList, int i, int i2) {
        Intrinsics.checkNotNullParameter(baseList, "list");
        this.source = baseList;
        this.fromIndex = i;
        // The range is checked before size is set; for from 2 and to 5 on a list of 10, size
        // becomes 3.
        CursorColumns.checkRange(i, i2, baseList.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.size;
        // Bounds are checked against this view's size, not the source's.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(Messages.concat(i, i2, "index: ", ", size: "));
        }
        // The source is read on each call, so later changes to it show through; with fromIndex 2,
        // get(1) reads source index 3.
        return this.source.get(this.fromIndex + i);
    }
}
