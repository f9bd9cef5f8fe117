/*
 * Coroutine body started by the ExerciseSettingsViewModel constructor that splits setup into two
 * child jobs in its own scope. One loads the initial record through InitialRecordLoaderKt, and the
 * other resets the record fields through ResetFieldsCollector. Because both are children, they are
 * cancelled with the view model's scope, and this job completes only after both finish.
 */
package app.brarario.workout3;

import android.app.Application;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsInitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; it stays null on the instance made directly by the
     * constructor.
     */
    public Object scope;
    public final Application application;
    public final ExerciseSettingsViewModel viewModel;

    public SettingsInitCollector(ExerciseSettingsViewModel exerciseSettingsViewModel, Application application, Continuation continuation) {
        super(2, continuation);
        this.viewModel = exerciseSettingsViewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ExerciseSettingsViewModel exerciseSettingsViewModel = this.viewModel;
        Application application = this.application;
        SettingsInitCollector settingsInitCollector = new SettingsInitCollector(exerciseSettingsViewModel, application, continuation);
        // The scope is stored on the new instance because invokeSuspend launches child jobs in it.
        settingsInitCollector.scope = scope;
        return settingsInitCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a new instance from create, so the scope field belongs to that
        // run only.
        return ((SettingsInitCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ExerciseSettingsViewModel exerciseSettingsViewModel = this.viewModel;
        // Starts loading the initial record and resetting the record fields in the same scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> InitialRecordLoaderKt.loadInitialRecord(exerciseSettingsViewModel, this.application, c));
        // Launched right after the loader with the same default start, so neither job waits for
        // the other and their relative order is not fixed here.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetFieldsCollector(exerciseSettingsViewModel, null));
        return Unit.INSTANCE;
    }
}
