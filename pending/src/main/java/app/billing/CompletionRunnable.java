package app.billing;

/**
 * Copies the result of {@code completion} into {@code future} while the
 * future's value still points at this runnable.
 */
public final class CompletionRunnable implements Runnable {

    public final FutureBase future;
    public final SourceFuture completion;

    public CompletionRunnable(FutureBase future, SourceFuture completion) {
        this.future = future;
        this.completion = completion;
    }

    @Override
    public final void run() {
        if (this.future.value == this) {
            Object valueToSet = FutureBase.getFutureValue(completion);
            if (FutureBase.ATOMIC_HELPER.casValue(future, this, valueToSet)) {
                FutureBase.complete(future);
            }
        }
    }
}
