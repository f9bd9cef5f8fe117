/*
 * Holds the state for choosing a routine and a day within it: the DAO, four LiveData holders for
 * observers, and plain fields that UpdateSelectionCoroutine reads and writes. The constructor
 * creates the holders and then launches LoadPreferencesCoroutine in viewModelScope to fill
 * preferences. preferences is therefore null until that coroutine has run, and the coroutine is
 * cancelled if the view model is cleared first.
 */
package app.brarario.workout4;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.table.TrainingDao;

public final class RoutineSelectionViewModel extends AndroidViewModel {
    public final TrainingDao repository;
    public final MutableLiveData routinesLiveData;
    public final MutableLiveData daysLiveData;
    public final MutableLiveData routineSelectionLiveData;
    public final MutableLiveData routineDayLiveData;
    /**
     * Rows with the routine id in column 0 and a day in column 1; UpdateSelectionCoroutine reads
     * them to list a routine's days.
     */
    public int[][] routinesValuesArray;
    /**
     * When routineSelection equals this id, UpdateSelectionCoroutine advances to the next day
     * instead of resetting to 0.
     */
    public Integer routineIdLive;
    public List routineDaysList;
    public List routineItemsList;
    public Integer routineSelection;
    public List<Integer> routinesList;
    public List<String> routinesNamesList;
    public int routineDaySelection;
    public SharedPreferences preferences;

    public RoutineSelectionViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = trainingDao;
        this.routinesLiveData = new MutableLiveData();
        this.daysLiveData = new MutableLiveData();
        this.routineSelectionLiveData = new MutableLiveData();
        this.routineDayLiveData = new MutableLiveData();
        // Launched only after every holder exists, so the coroutine can never see an unset holder.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPreferencesCoroutine(this, application, null));
    }
}
