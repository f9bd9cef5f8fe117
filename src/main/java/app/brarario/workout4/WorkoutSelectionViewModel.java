/*
 * Holds the state for picking a day of a workout: a DAO, six LiveData holders, the selected day,
 * the routine rows and the preferences. The constructor creates every holder before launching
 * InitCoroutine in viewModelScope, which starts the preference and last-workout loaders.
 * routineValuesList and preferences start null, and SaveDaySelectionCoroutine throws if either is
 * still null when it runs.
 */
package app.brarario.workout4;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.table.TrainingDao;

public final class WorkoutSelectionViewModel extends AndroidViewModel {
    public final TrainingDao repository;
    /**
     * Defaults to 0; SaveDaySelectionCoroutine filters rows by this day and saves it as
     * "routineDaySelection".
     */
    public int selectedDay;
    public final MutableLiveData selectedDayLiveData;
    public int state = 1;
    /**
     * SaveDaySelectionCoroutine reads column 1 of each row as the day, column 3 as the grouping
     * key and column 4 for the per-key count.
     */
    public ArrayList<int[]> routineValuesList;
    public SharedPreferences preferences;
    public final MutableLiveData daysLiveData;
    public final MutableLiveData chipsLiveData;
    public final MutableLiveData routinesLiveData;
    public final MutableLiveData dayIndexLiveData;
    public final MutableLiveData labelLiveData;

    public WorkoutSelectionViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = trainingDao;
        this.daysLiveData = new MutableLiveData();
        this.chipsLiveData = new MutableLiveData();
        this.labelLiveData = new MutableLiveData();
        this.routinesLiveData = new MutableLiveData();
        this.dayIndexLiveData = new MutableLiveData();
        this.selectedDayLiveData = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this, application, null));
    }
}
