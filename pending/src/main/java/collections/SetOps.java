/*
 * Builds a new insertion-ordered set holding every element of the given set, followed by one
 * back-stack entry; the input set is left unchanged.
 */
package collections;

import checks.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import navigation.ResultKt;
import navstate.BackStackEntry;

public abstract class SetOps extends ResultKt {
    public static LinkedHashSet plus(Set set, BackStackEntry element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // Initial capacity is derived from size + 1, the most elements the result can hold.
        LinkedHashSet linkedHashSet = new LinkedHashSet(Capacities.forSize(set.size() + 1));
        linkedHashSet.addAll(set);
        // If the entry is already present, add changes nothing, so the result keeps the original
        // size and order.
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}
