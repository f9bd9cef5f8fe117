/*
 * Holds the state behind a routine and movement picker: LiveData fields for the UI, the
 * routinesValuesArray table, and lists of movement indices derived from that table. The
 * constructor launches StartupCoroutine, whose HistoryInitCoroutine child fills prefs,
 * movementsAllIndexList, the showRoutineMovements flag and the picker labels. selectRoutine sets
 * currentRoutineId and calls setSelectedRoutineValue, which rebuilds movementsRoutineList.
 * setShowRoutineMovements then maps that list, or takes movementsAllIndexList, into
 * movementsIndexList. routinesList and routinesValuesArray are read without null checks, so they
 * must hold data before selectRoutine runs.
 */
package app.brarario.workout3;

import android.app.Application;
import android.content.SharedPreferences;

import app.table.CurveTable;
import app.table.TrainingDao;
import app.table.WorkoutEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainViewModel extends AndroidViewModel {
    public SharedPreferences prefs;
    public int movementPosition;
    public List routinesList;
    /**
     * Each row is read by column: column 0 is matched against currentRoutineId, column 1 against a
     * routine value, and column 3 is the movement index collected into movementsRoutineList.
     */
    public int[][] routinesValuesArray;
    public ArrayList selectedMovements;
    public int selectedRoutineIndex;
    public int selectedRoutineValue;
    public ArrayList movementsAllIndexList;
    public ArrayList movementsRoutineList;
    public List movementsIndexList;
    public String[] valuesOneToHundred;
    public String[] valuesZeroToThousand;
    public final TrainingDao dataSource;
    public final MutableLiveData titleLiveData;
    public final MutableLiveData historyLiveData;
    public final MutableLiveData routinesLiveData;
    public final MutableLiveData valuesLiveData;
    public final MutableLiveData<List<WorkoutEntity>> movementsLiveData;
    public final MutableLiveData editModeLiveData;
    public int currentRoutineId;
    public final MutableLiveData selectedRoutineLiveData;
    public final MutableLiveData selectedValuesLiveData;
    public final MutableLiveData statusLiveData;
    public boolean showRoutineMovements;
    public int pendingIndex;
    public final MutableLiveData selectedMovementLiveData = new MutableLiveData();
    public final MutableLiveData routineValuesLiveData = new MutableLiveData();
    public final MutableLiveData showRoutineLiveData = new MutableLiveData();

    public MainViewModel(final TrainingDao dataSource, final Application application) {
        super(application);
        this.dataSource = dataSource;
        titleLiveData = new MutableLiveData();
        historyLiveData = new MutableLiveData();
        routinesLiveData = new MutableLiveData();
        valuesLiveData = new MutableLiveData();
        movementsLiveData = new MutableLiveData();
        editModeLiveData = new MutableLiveData();
        // Routine id 1 is used until selectRoutine replaces it with an entry of routinesList.
        currentRoutineId = 1;
        selectedRoutineLiveData = new MutableLiveData();
        selectedValuesLiveData = new MutableLiveData();
        statusLiveData = new MutableLiveData();
        showRoutineMovements = true;
        // Preferences and lookup tables are loaded in the view model scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(null, application, this));
    }

    public final List getMovementsIndexList() {
        final List movementsIndexList = this.movementsIndexList;
        return movementsIndexList;
    }

    /**
     * Copies the current movement list into selectedMovements as a new list. The copy is made
     * before the removal, so it still contains workoutEntity. For a non-null entity it then
     * removes that entity from the list held by movementsLiveData and flips editModeLiveData; a
     * null entity only takes the copy.
     */
    public final void removeMovement(final WorkoutEntity workoutEntity) {
        final MutableLiveData movementsLiveData = this.movementsLiveData;
        final List current = (List) movementsLiveData.getValue();
        ArrayList selectedMovements;
        if (current != null) {
            final Iterable iterable = (Iterable) current;
            final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final WorkoutEntity workoutEntity2 : (Iterable<WorkoutEntity>) iterable) {
                list.add(workoutEntity2);
            }
            selectedMovements = (ArrayList) CollectionsKt.toMutableList((Iterable) list);
        }
        else {
            selectedMovements = new ArrayList<Object>();
        }
        this.selectedMovements = selectedMovements;
        if (workoutEntity != null) {
            final List list3 = (List) movementsLiveData.getValue();
            if (list3 != null) {
                // Removal changes the stored list in place without setValue, so movementsLiveData
                // observers are not notified; only the edit-mode toggle below is published.
                list3.remove(workoutEntity);
            }
            final MutableLiveData editModeLiveData = this.editModeLiveData;
            final Boolean b = (Boolean) editModeLiveData.getValue();
            // A null edit mode counts as false, so the first toggle publishes true.
            editModeLiveData.setValue(!((b == null) ? Boolean.FALSE : b));
        }
    }

    /**
     * A null argument keeps the stored flag. When showing, movementsIndexList becomes each
     * movementsRoutineList index mapped through CurveTable.lookupLevel. Otherwise it is
     * movementsAllIndexList itself, which was already mapped at startup. prefs must be non-null,
     * and so must movementsRoutineList when showing.
     */
    public final void setShowRoutineMovements(final Boolean b) {
        boolean show;
        if (b != null) {
            show = b;
        }
        else {
            show = this.showRoutineMovements;
        }
        List list;
        if (show) {
            final ArrayList movementsRoutineList = this.movementsRoutineList;
            final ArrayList<Object> list2 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(movementsRoutineList, 10));
            for (final Number o : (ArrayList<Number>) movementsRoutineList) {
                final int lookupLevel = CurveTable.lookupLevel(o.intValue());
                list2.add(lookupLevel);
            }
            list = list2;
        }
        else {
            list = this.movementsAllIndexList;
        }
        this.movementsIndexList = list;
        this.showRoutineMovements = show;
        final SharedPreferences prefs = this.prefs;
        // apply saves the flag without blocking, and HistoryInitCoroutine reads it back for the
        // next view model created.
        prefs.edit().putBoolean("showRoutineMovements", show).apply();
    }

    /**
     * Stores the value, or 0 for null. It then rebuilds movementsRoutineList from the rows whose
     * column 0 equals currentRoutineId and whose column 1 equals n. A null n matches no row, so
     * the list comes out empty.
     */
    public final void setSelectedRoutineValue(final Integer n) {
        int selectedRoutineValue;
        if (n != null) {
            selectedRoutineValue = n;
        }
        else {
            selectedRoutineValue = 0;
        }
        this.selectedRoutineValue = selectedRoutineValue;
        final int[][] routinesValuesArray = this.routinesValuesArray;
        final ArrayList<Object> list2 = new ArrayList<Object>();
        for (final int[] array : routinesValuesArray) {
            if (array[0] == currentRoutineId && n != null && array[1] == n) {
                list2.add(array);
            }
        }
        // Keep only the first entry for each movement index
        final HashSet<Object> set = new HashSet<Object>();
        final ArrayList<Object> list5 = new ArrayList<Object>();
        for (final Object next : list2) {
            if (set.add(((int[]) next)[3])) {
                list5.add(next);
            }
        }
        // For example, with currentRoutineId 1 and n 2, the rows {1,2,_,5}, {1,2,_,5}, {1,2,_,7}
        // and {2,2,_,5} give [5, 7]. The fourth row belongs to another routine and the second
        // repeats index 5; first-seen order is kept.
        final ArrayList<Integer> movementsRoutineList = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(list5, 10));
        for (final Object array2 : list5) {
            final int[] array3 = (int[]) array2;
            final int n2 = array3[3];
            final Integer n3 = n2;
            movementsRoutineList.add(n3);
        }
        this.movementsRoutineList = movementsRoutineList;
    }

    /**
     * Selects position i of routinesList: currentRoutineId becomes that entry, and i is posted to
     * selectedRoutineLiveData. The selected value survives only when i equals
     * selectedRoutineIndex, which is read here before it is updated; otherwise it resets to 0. The
     * value choices are then posted as 0 up to column 1 of the last row for this routine.
     */
    public final void selectRoutine(final int i) {
        final List routinesList = this.routinesList;
        this.currentRoutineId = ((Number) routinesList.get(i)).intValue();
        final MutableLiveData selectedRoutineLiveData = this.selectedRoutineLiveData;
        final Integer n = i;
        selectedRoutineLiveData.setValue(n);
        this.setSelectedRoutineValue(this.selectedRoutineIndex == i ? this.selectedRoutineValue : 0);
        final int[][] routinesValuesArray = this.routinesValuesArray;
        // Search from the end for the entry of the current routine
        int length = routinesValuesArray.length;
        while (true) {
            --length;
            if (length < 0) {
                break;
            }
            final int[] array = routinesValuesArray[length];
            if (array[0] != this.currentRoutineId) {
                continue;
            }
            final int n2 = array[1] + 1;
            // For example, a last matching row whose column 1 is 3 gives n2 of 4 and posts [0, 1,
            // 2, 3]. A negative column 1 posts an empty list.
            final Iterable intRange = new IntRange(0, n2 - 1);
            final ArrayList<Integer> c = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
            final Iterator iterator = intRange.iterator();
            while (iterator.hasNext()) {
                c.add(((IntIterator) iterator).nextInt());
            }
            selectedValuesLiveData.setValue(c);
            this.selectedRoutineIndex = i;
            return;
        }
        // Reached when no row has the current routine id. currentRoutineId and
        // selectedRoutineLiveData have already changed by then, but selectedRoutineIndex keeps its
        // old value.
        final NoSuchElementException ex = new NoSuchElementException("Array contains no element matching the predicate.");
        throw ex;
    }
}
