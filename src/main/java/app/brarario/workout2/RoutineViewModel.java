/*
 * View model for editing a routine. fullList holds the entries of all days, routineId picks which
 * entries are shown, and LiveData fields carry derived values to the screen. The constructor
 * starts LoadWorkoutsContinuation. moveDay, applyRoutineOrder, deleteRoutineEntry and reorderItems
 * each launch one coroutine on the view model scope and return before it runs. updateCounts
 * recomputes the duration and weighted-sum totals from filteredLive, and RoutineReorderCoroutine
 * calls it after republishing that list.
 */
package app.brarario.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import app.table.CurveTable;
import app.table.TrainingDao;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RoutineViewModel extends AndroidViewModel {
    public final TrainingDao repository;
    public ArrayList selectedList;
    public int selectedPosition;
    /**
     * Compared with each entry's day field to choose which entries go into filteredLive.
     */
    public int routineId;
    /**
     * Null until loaded. If it is still null, RoutineReorderCoroutine throws an
     * uninitialized-property error that names routineFullListItem.
     */
    public ArrayList fullList;
    public final MutableLiveData routineLive = new MutableLiveData();
    public final MutableLiveData countLive = new MutableLiveData();
    public final MutableLiveData setLive = new MutableLiveData();
    public final MutableLiveData durationLive = new MutableLiveData();
    public final MutableLiveData totalDurationLive = new MutableLiveData();
    public final MutableLiveData roundedSumLive = new MutableLiveData();
    /**
     * The current day's entries, published as a new list by each reorder. updateCounts reads it.
     */
    public final MutableLiveData filteredLive = new MutableLiveData();
    /**
     * Flipped by every reorder, and a null value is read as true.
     */
    public final MutableLiveData sortEnabledLive = new MutableLiveData();
    public final MutableLiveData statusLive = new MutableLiveData();
    public final MutableLiveData messageLive = new MutableLiveData();
    public ArrayList filteredList;
    public String[] names;
    public List items;
    /** The day chips. */
    public final MutableLiveData days = new MutableLiveData();
    /** Flips on every change of the day chips, so their list redraws. */
    public final MutableLiveData dirty = new MutableLiveData();
    /** A one-shot "day" or "exercise" after a delete, for the undo snackbar. */
    public final MutableLiveData selectionEvent = new MutableLiveData();
    /** "new", "template" or "edit", from the prefs. */
    public final MutableLiveData mode = new MutableLiveData();
    public final MutableLiveData<String> routineName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dragActive = new MutableLiveData<>();
    /** The routine's id: the edited routine's, or the one generateRoutines picks. */
    public int generatedId;
    /** One row of every saved routine, so a new routine gets an unused id. */
    public List<app.table.CustomRoutineEntity> routinesDatabase = new ArrayList<>();

    public RoutineViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        this.repository = trainingDao;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWorkoutsContinuation(this, application, null));
    }

    /**
     * Static, so coroutines pass the model in explicitly. It must run on the main thread because
     * it calls setValue.
     */
    public static final void updateCounts(RoutineViewModel routineViewModel) {
        List iterable;
        List iterable2 = (List) routineViewModel.filteredLive.getValue();
        if (iterable2 != null) {
            iterable = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                LapItem lapItem = (LapItem) it.next();
                // The leading slot is always 0. The order of the fields after it is what the
                // CurveTable helpers receive, so it must stay fixed.
                iterable.add(new int[]{0, lapItem.day, lapItem.exercise, lapItem.movement, lapItem.set, lapItem.repetitions, lapItem.tempo, lapItem.timing, lapItem.restBeforeSet});
            }
        } else {
            // When no list has been published yet, the input is empty and the totals are computed
            // over no entries.
            iterable = CollectionsKt.emptyList();
        }
        int iTotalDuration = CurveTable.totalDuration(iterable);
        Integer value = (Integer) routineViewModel.totalDurationLive.getValue();
        // Updates only on a change, so observers are not notified when the total is unchanged. The
        // first call always sets a value because the stored value starts as null.
        if (value == null || iTotalDuration != value.intValue()) {
            routineViewModel.totalDurationLive.setValue(Integer.valueOf(iTotalDuration));
        }
        int iRoundedWeightedSum = CurveTable.roundedWeightedSum(iterable);
        Integer value2 = (Integer) routineViewModel.roundedSumLive.getValue();
        if (value2 == null || iRoundedWeightedSum != value2.intValue()) {
            routineViewModel.roundedSumLive.setValue(Integer.valueOf(iRoundedWeightedSum));
        }
    }

    public final void moveDay(int position) {
        // Returns at once, and MoveDayContinuation does the work later on the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveDayContinuation(this, position, null));
    }

    public final void applyRoutineOrder() {
        // Like the other launchers, it gives no completion signal, so callers watch the LiveData
        // fields instead.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyRoutineOrderContinuation(this, null));
    }

    public final void deleteRoutineEntry(LapItem entry) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRoutineEntryContinuation(this, entry, null));
    }

    public final void reorderItems(boolean z) {
        // z becomes the coroutine's sort flag, and true sorts fullList before renumbering.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoutineReorderCoroutine(z, this, null));
    }
}
