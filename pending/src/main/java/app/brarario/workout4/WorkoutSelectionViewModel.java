package app.brarario.workout4;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;

import n0.N;

import app.table.TrainingDao;

/**
 * Holds the state for choosing a workout day; LiveData fields are filled by the coroutines started
 * below.
 */
public final class WorkoutSelectionViewModel extends n0.a_2 {
    public final TrainingDao repository;
    public int selectedDay;
    public final n0.B_2 selectedDayLiveData;
    public int state = 1;
    public ArrayList routineValuesList;
    public SharedPreferences preferences;
    public final n0.B_2 daysLiveData;
    public final n0.B_2 chipsLiveData;
    public final n0.B_2 routinesLiveData;
    public final n0.B_2 dayIndexLiveData;
    public final n0.B_2 labelLiveData;

    public WorkoutSelectionViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        h4.f_2.e(application, "application");
        this.repository = trainingDao;
        this.daysLiveData = new n0.B_2();
        this.chipsLiveData = new n0.B_2();
        this.labelLiveData = new n0.B_2();
        this.routinesLiveData = new n0.B_2();
        this.dayIndexLiveData = new n0.B_2();
        this.selectedDayLiveData = new n0.B_2();
        // Loading starts in the view model scope, so it is cancelled when the view model is
        // cleared.
        q4.v_2.j(N.i(this), null, new InitCoroutine(this, application, null), 3);
    }
}
