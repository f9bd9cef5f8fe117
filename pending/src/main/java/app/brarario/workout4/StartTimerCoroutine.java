package app.brarario.workout4;

import android.os.CountDownTimer;

import app.animation.TypefaceTimer;
import app.coroutine.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import lambdas.SuspendLambda;
import runtime.BooleanRef;
import support.ResultKt;
import values.UnitValue;

/**
 * Replaces the step timer with a new one, optionally flagging a countdown that has run too long.
 */
public final class StartTimerCoroutine extends SuspendLambda implements Function2 {
    public final WorkoutViewModel viewModel;
    public final boolean checkThreshold;

    public StartTimerCoroutine(WorkoutViewModel viewModel, boolean checkThreshold, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.checkThreshold = checkThreshold;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StartTimerCoroutine(viewModel, checkThreshold, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartTimerCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WorkoutViewModel viewModel = this.viewModel;
        CountDownTimer timer = viewModel.stepTimer;
        if (timer != null) {
            // Cancels first so two timers never tick at once.
            timer.cancel();
        }

        BooleanRef overThreshold = new BooleanRef();
        boolean check = this.checkThreshold;
        boolean exceeded = false;
        if (check) {
            Integer current = (Integer) viewModel.countdown.getValue();
            // Flags when the countdown exceeds twice the duration in seconds plus 5, e.g. 30000 ms
            // gives a limit of 65; a missing value counts as 0.
            if ((current == null ? Integer.valueOf(0) : current).intValue() > viewModel.durationMs * 2 / 1000 + 5) {
                exceeded = true;
            }
        }

        overThreshold.value = exceeded;
        // One millisecond less than the duration.
        long millis = viewModel.durationMs - 1L;
        viewModel.stepTimer = new TypefaceTimer(viewModel, overThreshold, millis, 2);
        viewModel.stepTimer.start();
        return UnitValue.INSTANCE;
    }
}
