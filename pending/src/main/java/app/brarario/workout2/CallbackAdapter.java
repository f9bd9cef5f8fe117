package app.brarario.workout2;

// Observer that forwards every change to the wrapped function; all variants behave alike.
public final class CallbackAdapter
        implements n0.C_2, h4.d_2 {
    public final int kind;
    public final h4.g_2 target;

    /**
     * The kind value is only stored; every branch casts the function to h4.g_2 the same way, so
     * any value behaves like 0 and a function that is not an h4.g_2 fails here with a
     * ClassCastException.
     */
    public CallbackAdapter(g4.l function1, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.target = (h4.g_2) function1;
                break;
            case 1:
                this.target = (h4.g_2) function1;
                break;
            case 2:
                this.target = (h4.g_2) function1;
                break;
            case 3:
                this.target = (h4.g_2) function1;
                break;
            case 4:
                this.target = (h4.g_2) function1;
                break;
            case 5:
                this.target = (h4.g_2) function1;
                break;
            case 6:
                this.target = (h4.g_2) function1;
                break;
            case 7:
                this.target = (h4.g_2) function1;
                break;
            case 8:
                this.target = (h4.g_2) function1;
                break;
            case 9:
                this.target = (h4.g_2) function1;
                break;
            case 10:
                this.target = (h4.g_2) function1;
                break;
            case 11:
                this.target = (h4.g_2) function1;
                break;
            default:
                this.target = (h4.g_2) function1;
                break;
        }
    }

    /**
     * Two adapters are equal when the other object implements both n0.C_2 and h4.d_2 and wraps an
     * equal function; kind is never compared, so wrappers of the same function with different
     * kinds count as the same.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                boolean result0 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    // Only the other side's wrapped function is compared, so equality rests on the
                    // function's own equals, not on the adapter's identity.
                    U3.a_2 otherFn0 = ((h4.d_2) obj).a();
                    result0 = target.equals(otherFn0);
                }
                return result0;
            case 1:
                boolean result1 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn1 = ((h4.d_2) obj).a();
                    result1 = target.equals(otherFn1);
                }
                return result1;
            case 2:
                boolean result2 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn2 = ((h4.d_2) obj).a();
                    result2 = target.equals(otherFn2);
                }
                return result2;
            case 3:
                boolean result3 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn3 = ((h4.d_2) obj).a();
                    result3 = target.equals(otherFn3);
                }
                return result3;
            case 4:
                boolean result4 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn4 = ((h4.d_2) obj).a();
                    result4 = target.equals(otherFn4);
                }
                return result4;
            case 5:
                boolean result5 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn5 = ((h4.d_2) obj).a();
                    result5 = target.equals(otherFn5);
                }
                return result5;
            case 6:
                boolean result6 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn6 = ((h4.d_2) obj).a();
                    result6 = target.equals(otherFn6);
                }
                return result6;
            case 7:
                boolean result7 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn7 = ((h4.d_2) obj).a();
                    result7 = target.equals(otherFn7);
                }
                return result7;
            case 8:
                boolean result8 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn8 = ((h4.d_2) obj).a();
                    result8 = target.equals(otherFn8);
                }
                return result8;
            case 9:
                boolean result9 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn9 = ((h4.d_2) obj).a();
                    result9 = target.equals(otherFn9);
                }
                return result9;
            case 10:
                boolean result10 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn10 = ((h4.d_2) obj).a();
                    result10 = target.equals(otherFn10);
                }
                return result10;
            case 11:
                boolean result11 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn11 = ((h4.d_2) obj).a();
                    result11 = target.equals(otherFn11);
                }
                return result11;
            default:
                boolean result12 = false;
                if (obj instanceof n0.C_2 && obj instanceof h4.d_2) {
                    U3.a_2 otherFn12 = ((h4.d_2) obj).a();
                    result12 = target.equals(otherFn12);
                }
                return result12;
        }
    }

    /**
     * Hands back the wrapped function for every kind; equals on another adapter calls this to get
     * the value it compares.
     */
    @Override
    public final U3.a_2 a() {
        switch (kind) {
            case 0: return target;
            case 1: return target;
            case 2: return target;
            case 3: return target;
            case 4: return target;
            case 5: return target;
            case 6: return target;
            case 7: return target;
            case 8: return target;
            case 9: return target;
            case 10: return target;
            case 11: return target;
            default: return target;
        }
    }

    /**
     * Every change is passed straight to the function's g; the cast to g4.l holds because the
     * constructor only ever stores a g4.l argument.
     */
    @Override
    public final void b(Object obj) {
        switch (kind) {
            case 0:
                ((g4.l) target).g(obj);
                return;
            case 1:
                ((g4.l) target).g(obj);
                return;
            case 2:
                ((g4.l) target).g(obj);
                return;
            case 3:
                ((g4.l) target).g(obj);
                return;
            case 4:
                ((g4.l) target).g(obj);
                return;
            case 5:
                ((g4.l) target).g(obj);
                return;
            case 6:
                ((g4.l) target).g(obj);
                return;
            case 7:
                ((g4.l) target).g(obj);
                return;
            case 8:
                ((g4.l) target).g(obj);
                return;
            case 9:
                ((g4.l) target).g(obj);
                return;
            case 10:
                ((g4.l) target).g(obj);
                return;
            case 11:
                ((g4.l) target).g(obj);
                return;
            default:
                ((g4.l) target).g(obj);
                return;
        }
    }

    /**
     * The hash comes only from the wrapped function, matching equals, which also ignores kind.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 0: return target.hashCode();
            case 1: return target.hashCode();
            case 2: return target.hashCode();
            case 3: return target.hashCode();
            case 4: return target.hashCode();
            case 5: return target.hashCode();
            case 6: return target.hashCode();
            case 7: return target.hashCode();
            case 8: return target.hashCode();
            case 9: return target.hashCode();
            case 10: return target.hashCode();
            case 11: return target.hashCode();
            default: return target.hashCode();
        }
    }
}
