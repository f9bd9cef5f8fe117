/*
 * Per-second tick handler for the workout countdown: each run decrements the shared counter once,
 * then acts according to where the new value falls. Values at or above threshold drive the
 * pre-start countdown in getRemainingReps, with beeps along the way and the start of the exercise
 * at 0. Below threshold, rep steps set secondsLeft to the counter divided by plannedSeconds at
 * each multiple, and timed steps set secondsLeft to the counter itself. Sounds play only when
 * MainActivity.sTableReady is set.
 */
package app.brarario.workout4;

import android.media.SoundPool;

import app.brarario.MainActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TimerTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntRef counter;
    public final int threshold;
    public final WorkoutViewModel viewModel;

    public TimerTickCoroutine(IntRef counter, int threshold, WorkoutViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.counter = counter;
        this.threshold = threshold;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public final Continuation create(Continuation completion, Object value) {
        return new TimerTickCoroutine(counter, threshold, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimerTickCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IntRef counter = this.counter;
        // The counter object is shared by every tick of one timer, so each run sees the value the
        // previous run left.
        int remaining = counter.element - 1;
        counter.element = remaining;
        WorkoutViewModel viewModel = this.viewModel;
        int threshold = this.threshold;
        // With threshold 30 and a counter that starts at 36, the first tick gives 35, shown as 5
        // remaining; the tick that reaches 30 shows 0.
        if (remaining >= threshold) {
            // Ticks above the threshold belong to the countdown before the step.
            viewModel.getRemainingReps().setValue(remaining - threshold);
            Integer current = (Integer) viewModel.getRemainingReps().getValue();
            if (current != null && current.intValue() == 10 && MainActivity.sTableReady) {
                SoundPool pool = viewModel.soundPool;
                // A loop count of 1 makes the tick play twice at the ten mark.
                pool.play(viewModel.tickSoundId, 1.0F, 1.0F, 1, 1, 1.0F);
            }

            Integer atTen = (Integer) viewModel.getRemainingReps().getValue();
            if (atTen != null && atTen.intValue() == 10) {
                Integer phase = (Integer) viewModel.getSkipVisibility().getValue();
                // The value changes from 0 to 8 only if it is still 0 when the count reaches 10.
                if (phase != null && phase.intValue() == 0) {
                    viewModel.getSkipVisibility().setValue(8);
                }
            }

            IntRange lastSeconds = new IntRange(1, 5);
            Integer tick = (Integer) viewModel.getRemainingReps().getValue();
            if (tick != null && lastSeconds.contains(tick) && MainActivity.sTableReady) {
                SoundPool pool = viewModel.soundPool;
                pool.play(viewModel.tickSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
            }

            Integer finished = (Integer) viewModel.getRemainingReps().getValue();
            if (finished != null && finished.intValue() == 0) {
                if (MainActivity.sTableReady) {
                    SoundPool pool = viewModel.soundPool;
                    pool.play(viewModel.endSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                }

                Integer exercise = Integer.valueOf(viewModel.currentExercise);
                MutableLiveData event = viewModel.exerciseEvent;
                event.setValue(exercise);
                // Setting the exercise and then null lets observers react once and leaves no stale
                // value for later observers.
                event.setValue(null);
                // Starts the rest timer without the threshold check, then pauses the view model
                // and sets the phase to exercise.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartTimerCoroutine(viewModel, false, null));
                viewModel.setPaused(true);
                viewModel.setPhase("exercise");
            }
        } else if (!viewModel.getTimedStep()) {
            int units = viewModel.getPlannedSeconds();
            // Acts only on counter values that are multiples of plannedSeconds. With 3, the value
            // 27 sets 9, while 28 or 29 do nothing.
            if (remaining % units == 0) {
                viewModel.setSecondsLeft(remaining / units);
                viewModel.updateTimeText();
                int step = viewModel.getSecondsLeft();
                // At 0 nothing more happens. Each higher value fires the exercise event and
                // restarts the rest timer, with the end beep at 1 and a tick above 1.
                if (step > 0) {
                    if (MainActivity.sTableReady) {
                        if (step > 1) {
                            SoundPool pool = viewModel.soundPool;
                            pool.play(viewModel.tickSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        } else {
                            SoundPool pool = viewModel.soundPool;
                            pool.play(viewModel.endSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        }
                    }

                    Integer exercise = Integer.valueOf(viewModel.currentExercise);
                    MutableLiveData event = viewModel.exerciseEvent;
                    event.setValue(exercise);
                    event.setValue(null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartTimerCoroutine(viewModel, false, null));
                }
            }
        } else {
            viewModel.setSecondsLeft(remaining);
            viewModel.updateTimeText();
            // The check reads the counter after the decrement, so the end beep plays on the tick
            // that leaves 1.
            if (MainActivity.sTableReady && counter.element == 1) {
                SoundPool pool = viewModel.soundPool;
                pool.play(viewModel.endSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
            }
        }

        return Unit.INSTANCE;
    }
}
