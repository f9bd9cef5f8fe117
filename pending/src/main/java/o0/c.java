/*
 * Base for extras holders: a shared insertion-ordered map plus an abstract key lookup.
 */
package o0;

import java.util.LinkedHashMap;

public abstract class c {
    public final LinkedHashMap a = new LinkedHashMap();

    public abstract Object a(b_2 key);
}
