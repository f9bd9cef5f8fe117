package app.brarario.workout4;

import android.media.SoundPool;

import app.brarario.MainActivity;
import boxing.Boxes;
import app.coroutine.Continuation;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import functions.Function2;
import helpers.Strings;
import lambdas.SuspendLambda;
import lifecycle.CoroutineScopeProvider;
import lifecycle.ObservableValue;
import ranges.IntRange;
import runtime.IntRef;
import support.ResultKt;
import values.UnitValue;

/**
 * Handles one countdown tick. The shared counter first counts the pre-step countdown, then the
 * step itself.
 */
public final class TimerTickCoroutine extends SuspendLambda implements Function2 {
    public final IntRef counter;
    public final int threshold;
    public final WorkoutViewModel viewModel;

    public TimerTickCoroutine(IntRef counter, int threshold, WorkoutViewModel viewModel, Continuation completion) {
        super(completion);
        this.counter = counter;
        this.threshold = threshold;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TimerTickCoroutine(counter, threshold, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimerTickCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IntRef counter = this.counter;
        // The counter is shared with later ticks, so it is decremented in place.
        int remaining = counter.value - 1;
        counter.value = remaining;
        WorkoutViewModel viewModel = this.viewModel;
        int threshold = this.threshold;
        if (remaining >= threshold) {
            // Ticks above the threshold belong to the countdown before the step.
            Strings.setInt(remaining - threshold, viewModel.countdown);
            Integer current = (Integer) viewModel.countdown.getValue();
            // Sounds play only when MainActivity.sTableReady is set.
            if (current != null && current.intValue() == 10 && MainActivity.sTableReady) {
                SoundPool pool = viewModel.soundPool;
                pool.play(viewModel.tickSoundId, 1.0F, 1.0F, 1, 1, 1.0F);
            }

            Integer atTen = (Integer) viewModel.countdown.getValue();
            if (atTen != null && atTen.intValue() == 10) {
                Integer phase = (Integer) viewModel.phaseCode.getValue();
                if (phase != null && phase.intValue() == 0) {
                    // Moves phase 0 to 8 when the countdown hits 10.
                    Strings.setInt(8, viewModel.phaseCode);
                }
            }

            IntRange lastSeconds = new IntRange(1, 5, 1);
            Integer tick = (Integer) viewModel.countdown.getValue();
            // One tick sound for each of the last five seconds.
            if (tick != null && lastSeconds.contains(tick) && MainActivity.sTableReady) {
                SoundPool pool = viewModel.soundPool;
                pool.play(viewModel.tickSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
            }

            Integer finished = (Integer) viewModel.countdown.getValue();
            if (finished != null && finished.intValue() == 0) {
                if (MainActivity.sTableReady) {
                    SoundPool pool = viewModel.soundPool;
                    pool.play(viewModel.endSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                }

                Integer exercise = Boxes.box(viewModel.currentExercise);
                ObservableValue event = viewModel.exerciseEvent;
                event.setValue(exercise);
                // Clearing right after setting makes it a one-shot event, so a later observer does
                // not replay it.
                event.setValue(null);
                CoroutineBuilders.launch(CoroutineScopeProvider.getScope(viewModel), null, new StartTimerCoroutine(viewModel, false, null), 3);
                // Resets the step timer, then pauses and enters the exercise phase once the
                // countdown reaches 0.
                viewModel.setPaused(true);
                viewModel.setPhase("exercise");
            }
        } else if (!viewModel.repBased) {
            int units = viewModel.stepUnits;
            // Counter values divisible by stepUnits update the step; e.g. units 5 and remaining 15
            // give step 3.
            if (remaining % units == 0) {
                viewModel.stepIndex = remaining / units;
                viewModel.updateTimeText();
                int step = viewModel.stepIndex;
                if (step > 0) {
                    if (MainActivity.sTableReady) {
                        // Steps above 1 play the tick, step 1 the end sound; step 0 does nothing.
                        if (step > 1) {
                            SoundPool pool = viewModel.soundPool;
                            pool.play(viewModel.tickSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        } else {
                            SoundPool pool = viewModel.soundPool;
                            pool.play(viewModel.endSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        }
                    }

                    Integer exercise = Boxes.box(viewModel.currentExercise);
                    ObservableValue event = viewModel.exerciseEvent;
                    event.setValue(exercise);
                    event.setValue(null);
                    CoroutineBuilders.launch(CoroutineScopeProvider.getScope(viewModel), null, new StartTimerCoroutine(viewModel, false, null), 3);
                }
            }
        } else {
            // In rep mode every tick is one step.
            viewModel.stepIndex = remaining;
            viewModel.updateTimeText();
            if (MainActivity.sTableReady && counter.value == 1) {
                SoundPool pool = viewModel.soundPool;
                pool.play(viewModel.endSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
            }
        }

        return UnitValue.INSTANCE;
    }
}
