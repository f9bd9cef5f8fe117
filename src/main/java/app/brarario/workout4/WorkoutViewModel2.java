/*
 * Holds two LiveData values for a workout screen. As soon as it is built, it launches
 * RoutineLoader in the view model's scope, passing this view model and the application.
 */
package app.brarario.workout4;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WorkoutViewModel2 extends AndroidViewModel {
    public final MutableLiveData selection;
    public final MutableLiveData sets;

    public WorkoutViewModel2(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.selection = new MutableLiveData();
        this.sets = new MutableLiveData();
        // The launch happens in the constructor, so the load starts once per view model instance
        // and is cancelled with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoutineLoader(this, application, null));
    }
}
