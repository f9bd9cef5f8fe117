/*
 * Empty extras holder: the shared instance b answers null for any key.
 */
package o0;

public final class a_2 extends c {
    public static final a_2 b = new a_2();

    @Override // o0.c
    public final Object a(b_2 key) {
        return null;
    }
}
