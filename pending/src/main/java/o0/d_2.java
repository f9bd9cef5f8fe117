/*
 * Copies another holder's entries at construction and looks keys up in that copy; the int
 * constructor copies a_2.b.
 */
package o0;

import h4.f_2;

public final class d_2 extends c {
    public d_2(c initialExtras) {
        f_2.e(initialExtras, "initialExtras");
        this.a.putAll(initialExtras.a);
    }

    public d_2(int i) {
        this(a_2.b);
    }

    @Override // o0.c
    public final Object a(b_2 key) {
        return this.a.get(key);
    }
}
