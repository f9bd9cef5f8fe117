/*
 * Countdown timer that ticks once per second, launching a TimerTickCoroutine in the view model's
 * scope on every tick and calling nextStep when time runs out. Every launched tick shares the same
 * counter object and uses stepCount as its threshold, so all the ticks count down one value
 * together.
 */
package app.brarario.workout4;

import android.os.CountDownTimer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Ref.IntRef;

public final class WorkoutCountdownTimer extends CountDownTimer {
    public final WorkoutViewModel viewModel;
    public final IntRef counter;
    public final int stepCount;

    public WorkoutCountdownTimer(WorkoutViewModel viewModel, IntRef counter, int stepCount, long millis) {
        super(millis, 1000L);
        this.viewModel = viewModel;
        this.counter = counter;
        this.stepCount = stepCount;
    }

    @Override
    public final void onFinish() {
        viewModel.nextStep();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        WorkoutViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerTickCoroutine(counter, stepCount, viewModel, null));
    }
}
