/*
 * Adapts FalseLambda, which returns Boolean.FALSE, to FunctionAdapter so that instances compare by
 * their delegate.
 */
package app.table;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * [FalseProvider] is a function adapter whose delegate is [FalseLambda].
 */
public final class FalseProvider implements FunctionAdapter {

    /**
     * Returns the [FalseLambda] instance.
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        return FalseLambda.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every FalseProvider returns the same FalseLambda.INSTANCE as its delegate, so any two
        // instances are equal, and hashCode uses that delegate's hash to match.
        return (obj instanceof FalseProvider) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(FalseLambda.INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return FalseLambda.INSTANCE.hashCode();
    }
}
