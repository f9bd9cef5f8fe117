/*
 * Coroutine body that restarts the view model's rest timer: it cancels any running one, then
 * starts a TypefaceTimer lasting one millisecond less than getDurationMillis. When checkThreshold
 * is set, it first works out whether the remaining count is well beyond the rest length. It hands
 * that flag to the timer in a BooleanRef.
 */
package app.brarario.workout4;

import android.os.CountDownTimer;

import app.animation.TypefaceTimer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ResultKt;
import kotlin.Unit;

public final class StartTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final boolean checkThreshold;

    public StartTimerCoroutine(WorkoutViewModel viewModel, boolean checkThreshold, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.checkThreshold = checkThreshold;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public final Continuation create(Continuation completion, Object value) {
        return new StartTimerCoroutine(viewModel, checkThreshold, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartTimerCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WorkoutViewModel viewModel = this.viewModel;
        CountDownTimer timer = viewModel.getRestTimer();
        if (timer != null) {
            timer.cancel();
        }

        // The holder lets the timer read the flag, which stays false whenever checkThreshold is
        // false.
        BooleanRef overThreshold = new BooleanRef();
        boolean check = this.checkThreshold;
        boolean exceeded = false;
        if (check) {
            Integer current = (Integer) viewModel.getRemainingReps().getValue();
            // The limit is twice the duration in seconds plus 5, and a null count is read as 0.
            // For 30000 ms the limit is 65, so a count of 70 sets the flag and 65 does not.
            if ((current == null ? Integer.valueOf(0) : current).intValue() > viewModel.getDurationMillis() * 2 / 1000 + 5) {
                exceeded = true;
            }
        }

        overThreshold.element = exceeded;
        long millis = viewModel.getDurationMillis() - 1L;
        viewModel.setRestTimer(new TypefaceTimer(viewModel, overThreshold, millis, 2));
        viewModel.getRestTimer().start();
        return Unit.INSTANCE;
    }
}
