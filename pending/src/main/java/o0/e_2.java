/*
 * Holds one h4.c value, fixed at construction.
 */
package o0;

public final class e_2 {
    public final h4.c a;

    public e_2(h4.c a) {
        this.a = a;
    }
}
