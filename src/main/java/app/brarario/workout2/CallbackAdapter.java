/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer, and hands
 * the same function back through FunctionAdapter. equals, hashCode and getFunctionDelegate all
 * work from the stored target alone, so two adapters built around one function count as the same
 * observer wherever observers are looked up by equals. Each method switches on kind, but every
 * branch runs identical code, so the kind chosen by a caller never changes the outcome.
 */
package app.brarario.workout2;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

// Observer that forwards every change to the wrapped function; all variants behave alike.
public final class CallbackAdapter
        implements Observer, FunctionAdapter {
    /**
     * Picks a branch in every switch below; any int is accepted, and values outside 0 to 11 fall
     * to default, which acts the same as the numbered cases.
     */
    public final int kind;
    /**
     * The wrapped function, set once by the constructor; delivery, equality and hashing all read
     * only this reference.
     */
    public final Lambda target;

    /**
     * The kind value is only stored; every branch casts the function to Lambda the same way, so
     * any value behaves like 0 and a function that is not a Lambda fails here with a
     * ClassCastException.
     */
    public CallbackAdapter(Function1 function1, int kind) {
        this.kind = kind;
        // Every case, default included, does the same cast, so for example kind 7 and kind 42
        // store the identical reference.
        switch (kind) {
            case 0:
                this.target = (Lambda) function1;
                break;
            case 1:
                this.target = (Lambda) function1;
                break;
            case 2:
                this.target = (Lambda) function1;
                break;
            case 3:
                this.target = (Lambda) function1;
                break;
            case 4:
                this.target = (Lambda) function1;
                break;
            case 5:
                this.target = (Lambda) function1;
                break;
            case 6:
                this.target = (Lambda) function1;
                break;
            case 7:
                this.target = (Lambda) function1;
                break;
            case 8:
                this.target = (Lambda) function1;
                break;
            case 9:
                this.target = (Lambda) function1;
                break;
            case 10:
                this.target = (Lambda) function1;
                break;
            case 11:
                this.target = (Lambda) function1;
                break;
            default:
                this.target = (Lambda) function1;
                break;
        }
    }

    /**
     * Two adapters are equal when the other object implements both Observer and FunctionAdapter and wraps an
     * equal function; kind is never compared, so wrappers of the same function with different
     * kinds count as the same.
     */
    @Override
    public final boolean equals(Object obj) {
        // An object that is only an Observer, or only a FunctionAdapter, gives false, and null
        // fails both instanceof tests, so it also gives false rather than throwing.
        switch (kind) {
            case 0:
                boolean result0 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn0 = ((FunctionAdapter) obj).getFunctionDelegate();
                    // The target's own equals decides the match; where that is the Object default,
                    // only the very same function instance matches.
                    result0 = target.equals(otherFn0);
                }
                return result0;
            case 1:
                boolean result1 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn1 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result1 = target.equals(otherFn1);
                }
                return result1;
            case 2:
                boolean result2 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn2 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result2 = target.equals(otherFn2);
                }
                return result2;
            case 3:
                boolean result3 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn3 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result3 = target.equals(otherFn3);
                }
                return result3;
            case 4:
                boolean result4 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn4 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result4 = target.equals(otherFn4);
                }
                return result4;
            case 5:
                boolean result5 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn5 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result5 = target.equals(otherFn5);
                }
                return result5;
            case 6:
                boolean result6 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn6 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result6 = target.equals(otherFn6);
                }
                return result6;
            case 7:
                boolean result7 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn7 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result7 = target.equals(otherFn7);
                }
                return result7;
            case 8:
                boolean result8 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn8 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result8 = target.equals(otherFn8);
                }
                return result8;
            case 9:
                boolean result9 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn9 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result9 = target.equals(otherFn9);
                }
                return result9;
            case 10:
                boolean result10 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn10 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result10 = target.equals(otherFn10);
                }
                return result10;
            case 11:
                boolean result11 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn11 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result11 = target.equals(otherFn11);
                }
                return result11;
            default:
                boolean result12 = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function otherFn12 = ((FunctionAdapter) obj).getFunctionDelegate();
                    result12 = target.equals(otherFn12);
                }
                return result12;
        }
    }

    /**
     * Returns the target for every kind; other adapters' equals read this value to compare against
     * their own target, so both sides of a comparison use the same reference.
     */
    @Override
    public final Function getFunctionDelegate() {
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
     * Every change is passed straight to the function's invoke; the cast to Function1 holds because the
     * constructor only ever stores a Function1 argument.
     */
    @Override
    public final void onChanged(Object obj) {
        // The function's return value is dropped, and an exception thrown by invoke propagates to
        // whatever dispatched the change.
        switch (kind) {
            case 0:
                ((Function1) target).invoke(obj);
                return;
            case 1:
                ((Function1) target).invoke(obj);
                return;
            case 2:
                ((Function1) target).invoke(obj);
                return;
            case 3:
                ((Function1) target).invoke(obj);
                return;
            case 4:
                ((Function1) target).invoke(obj);
                return;
            case 5:
                ((Function1) target).invoke(obj);
                return;
            case 6:
                ((Function1) target).invoke(obj);
                return;
            case 7:
                ((Function1) target).invoke(obj);
                return;
            case 8:
                ((Function1) target).invoke(obj);
                return;
            case 9:
                ((Function1) target).invoke(obj);
                return;
            case 10:
                ((Function1) target).invoke(obj);
                return;
            case 11:
                ((Function1) target).invoke(obj);
                return;
            default:
                ((Function1) target).invoke(obj);
                return;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the target's hash alone, which matches equals ignoring kind: two equal
        // adapters hash alike as long as the target's equals and hashCode agree.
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
