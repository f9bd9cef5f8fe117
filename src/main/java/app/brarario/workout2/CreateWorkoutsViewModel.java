/*
 * View model for the create-workouts screen, holding a preferences handle, the DAO and the
 * LiveData that its fragment observes. The constructor loads preferences in a coroutine, and
 * saveWorkoutSelection throws until that coroutine has set prefs. loadWorkouts runs PresetLoader
 * on the view model scope.
 */
package app.brarario.workout2;

import android.app.Application;
import android.content.SharedPreferences;
import app.table.TrainingDao;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.List;

public final class CreateWorkoutsViewModel extends AndroidViewModel {
    /**
     * Null until LoadPreferencesCoroutine assigns it.
     */
    public SharedPreferences prefs;
    public final TrainingDao repository;
    public final MutableLiveData typeLiveData = new MutableLiveData();
    /**
     * Feeds the main list through the observer that SetupRoutineListCoroutine registers.
     */
    public final MutableLiveData<List<CustomRoutineItem>> idLiveData = new MutableLiveData<>();
    /**
     * LoadPreferencesCoroutine posts a value here right after it sets prefs, so observers that
     * react to it can rely on prefs.
     */
    public final MutableLiveData selectionLiveData = new MutableLiveData();
    /**
     * Feeds the second list through the observer that SetupSecondListCoroutine registers.
     */
    public final MutableLiveData listLiveData = new MutableLiveData();
    public List workoutArgs;

    public CreateWorkoutsViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        this.repository = trainingDao;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPreferencesCoroutine(this, application, null));
    }

    public final void loadWorkouts() {
        // The scope argument is ignored, and PresetLoader receives only the continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PresetLoader(this).invoke(continuation));
    }

    public final void saveWorkoutSelection(String str, int i) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putString("createWorkoutType", str);
        editorEdit.putInt("routineId", i);
        // apply updates the in-memory values at once and writes to disk in the background, with no
        // result to check.
        editorEdit.apply();
    }
}
