package app.brarario.workout4;

import android.os.CountDownTimer;

import app.coroutine.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import lambdas.SuspendLambda;
import runtime.IntRef;
import support.ResultKt;
import values.UnitValue;

/**
 * Restarts the full countdown from the remaining pre-countdown plus the step length.
 */
public final class StartCountdownCoroutine extends SuspendLambda implements Function2 {
    public final WorkoutViewModel viewModel;

    public StartCountdownCoroutine(WorkoutViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StartCountdownCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartCountdownCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WorkoutViewModel viewModel = this.viewModel;
        CountDownTimer timer = viewModel.countdownTimer;
        if (timer != null) {
            timer.cancel();
        }

        int steps;
        if (!viewModel.repBased) {
            // Timed steps last unitSeconds times stepUnits ticks; rep steps last stepUnits.
            steps = viewModel.unitSeconds * viewModel.stepUnits;
        } else {
            steps = viewModel.stepUnits;
        }

        IntRef counter = new IntRef();
        int total = steps + 1;
        Integer current = (Integer) viewModel.countdown.getValue();
        Number value = current;
        if (current == null) {
            value = 0;
        }

        // E.g. steps 30 and countdown 10 give 41 ticks.
        total += value.intValue();
        counter.value = total;
        // The extra 500 ms gives a tick per counted second before onFinish.
        long millis = 1000L * total + 500L;
        viewModel.countdownTimer = new WorkoutCountdownTimer(this.viewModel, counter, steps, millis);
        viewModel.countdownTimer.start();
        return UnitValue.INSTANCE;
    }
}
