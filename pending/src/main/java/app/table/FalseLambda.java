package app.table;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * [FalseLambda] is a lambda implementation that always returns `false`.
 */
public final class FalseLambda extends Lambda implements Function0 {
    /**
     * A shared singleton. The arity of 0 matches Function0.
     */
    public static final FalseLambda INSTANCE = new FalseLambda(0);

    public FalseLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
