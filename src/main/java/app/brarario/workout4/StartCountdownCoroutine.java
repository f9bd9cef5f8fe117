/*
 * Coroutine body that replaces the view model's countdown timer with a fresh
 * WorkoutCountdownTimer, covering a pre-start countdown plus the step itself. It first cancels any
 * running timer, so the old timer stops ticking once it is replaced. It then sizes a shared tick
 * counter and the timer's duration from the step settings and the remaining pre-start count.
 */
package app.brarario.workout4;

import android.os.CountDownTimer;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ResultKt;
import kotlin.Unit;

public final class StartCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;

    public StartCountdownCoroutine(WorkoutViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public final Continuation create(Continuation completion, Object value) {
        return new StartCountdownCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartCountdownCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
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
        if (!viewModel.getTimedStep()) {
            // Rep steps last repeatCount times plannedSeconds ticks; timed steps last
            // plannedSeconds.
            steps = viewModel.getRepeatCount() * viewModel.getPlannedSeconds();
        } else {
            steps = viewModel.getPlannedSeconds();
        }

        IntRef counter = new IntRef();
        // The counter starts one above the step length plus the pre-start count. For example, 10
        // reps of 3 ticks gives steps 30, and a remaining value of 5 then gives total 36.
        int total = steps + 1;
        Integer current = (Integer) viewModel.getRemainingReps().getValue();
        Number value = current;
        if (current == null) {
            value = 0;
        }

        total += value.intValue();
        counter.element = total;
        // The duration is one second per counter value plus half a second, so a total of 36 gives
        // 36500 ms, with a tick every second.
        long millis = 1000L * total + 500L;
        viewModel.countdownTimer = new WorkoutCountdownTimer(this.viewModel, counter, steps, millis);
        viewModel.countdownTimer.start();
        return Unit.INSTANCE;
    }
}
