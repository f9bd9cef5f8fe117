/*
 * Coroutine body that builds a SoundPool allowing up to ten simultaneous streams, stores it on the
 * view model, and loads the tick and end beeps into it. The tick coroutine passes the sound ids
 * recorded here to play, so soundPool and those ids are usable only after this body has run.
 */
package app.brarario.workout4;

import app.brarario.R;

import android.app.Application;
import android.media.SoundPool;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadSoundsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final Application application;

    public LoadSoundsCoroutine(WorkoutViewModel viewModel, Application application, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public final Continuation create(Continuation completion, Object value) {
        // The incoming value is ignored, because each instance needs only the view model and the
        // application.
        return new LoadSoundsCoroutine(viewModel, application, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadSoundsCoroutine) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SoundPool pool = new SoundPool.Builder().setMaxStreams(10).build();
        WorkoutViewModel viewModel = this.viewModel;
        viewModel.soundPool = pool;
        // load returns an id at once while decoding continues in the background. Each sound is
        // loaded with priority 1.
        viewModel.tickSoundId = viewModel.soundPool.load(application, R.raw.beep_tick, 1);
        viewModel.endSoundId = viewModel.soundPool.load(application, R.raw.beep_end, 1);
        return Unit.INSTANCE;
    }
}
