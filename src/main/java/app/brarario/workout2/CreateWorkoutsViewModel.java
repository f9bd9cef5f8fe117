package app.brarario.workout2;

import android.app.Application;
import android.content.SharedPreferences;
import app.table.TrainingDao;
import h4.f_2;
import n0.B_2;
import n0.N;
import n0.a_2;
import q4.v_2;
import java.util.List;

/**
 * State for the create-workouts screen; preferences load asynchronously at construction.
 */
public final class CreateWorkoutsViewModel extends a_2 {
    public SharedPreferences prefs;
    public final TrainingDao repository;
    public final B_2 typeLiveData = new B_2();
    public final B_2 idLiveData = new B_2();
    public final B_2 selectionLiveData = new B_2();
    public final B_2 listLiveData = new B_2();
    public List workoutArgs;

    public CreateWorkoutsViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        this.repository = trainingDao;
        // Calls made before this coroutine finishes see prefs still unset.
        v_2.j(N.i(this), null, new LoadPreferencesCoroutine(this, application, null), 3);
    }

    public final void loadWorkouts() {
        v_2.j(N.i(this), null, new PresetLoader(this, null), 3);
    }

    /**
     * Stores the workout type and routine id for the next screen to read.
     */
    public final void saveWorkoutSelection(String str, int i) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            f_2.g("args");
            throw null;
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putString("createWorkoutType", str);
        editorEdit.putInt("routineId", i);
        // apply writes in the background, so a read right after may lag the file on disk, though
        // the in-memory prefs already hold the values.
        editorEdit.apply();
    }
}
