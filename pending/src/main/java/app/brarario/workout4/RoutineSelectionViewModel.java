package app.brarario.workout4;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.List;

import n0.N;

import app.table.TrainingDao;

/**
 * Backs routine selection; most lists are assigned later and are checked for null at use.
 */
public final class RoutineSelectionViewModel extends n0.a_2 {
    public final TrainingDao repository;
    public final n0.B_2 routinesLiveData;
    public final n0.B_2 daysLiveData;
    public final n0.B_2 routineSelectionLiveData;
    public final n0.B_2 routineDayLiveData;
    public int[][] routinesValuesArray;
    public Integer routineIdLive;
    public List routineDaysList;
    public List routineItemsList;
    public Integer routineSelection;
    public List routinesList;
    public int routineDaySelection;
    public SharedPreferences preferences;

    public RoutineSelectionViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        h4.f_2.e(application, "application");
        this.repository = trainingDao;
        this.routinesLiveData = new n0.B_2();
        this.daysLiveData = new n0.B_2();
        this.routineSelectionLiveData = new n0.B_2();
        this.routineDayLiveData = new n0.B_2();
        // Only the preferences are loaded at construction; code reading preferences before this
        // finishes fails its null check.
        q4.v_2.j(N.i(this), null, new LoadPreferencesCoroutine(this, application, null), 3);
    }
}
