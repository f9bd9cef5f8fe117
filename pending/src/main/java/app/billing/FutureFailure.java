package app.billing;

import ads.core.CodedError;

import java.util.Objects;

/**
 * Failed result of a future, holding the exception that caused it.
 */
public final class FutureFailure {

    public static final FutureFailure FAILURE = new FutureFailure(
            new CodedError("Failure occurred while trying to finish a future.", 1));

    public final Throwable exception;

    public FutureFailure(Throwable exception) {
        this.exception = Objects.requireNonNull(exception);
    }
}
