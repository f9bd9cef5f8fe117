/*
 * Drives the workout form screen from a MainViewModel: a routine spinner, a calendar date, a
 * summary note chosen by unit system, and a save button that appends a movement. The view model
 * arrives through setVariable, and executeBindings then reads four of its LiveData values,
 * registering each in slots 0 to 3 so that later changes come back through onFieldChange. Each
 * slot has one dirty bit (1, 2, 4 and 8), the view model has bit 16 and a full refresh bit 32, and
 * every block tests its own bit together with 16 and 32. Clicks reach onClick through mCallback1,
 * which edits the view model's lists and signals the change.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ClickCallback;
import app.callback.ClickListener;

import app.brarario.workout3.MainViewModel;

import app.table.WorkoutEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormBinding extends FormBaseBinding implements ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Routes save-button clicks to onClick with source id 1; it is attached only when the
     * full-refresh bit is set.
     */
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    static {
        // Slots 5 to 12 are looked up by view id, and slots 0 to 4 are the views whose tags the
        // constructor clears.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.historyActionLayout, 5);
        sViewsWithIds.put(R.id.historyActionDateLabel, 6);
        sViewsWithIds.put(R.id.historyActionRoutineLabel, 7);
        sViewsWithIds.put(R.id.historyActionDayChips, 8);
        sViewsWithIds.put(R.id.historyActionMovementsLabel, 9);
        sViewsWithIds.put(R.id.historyActionSetsLabel, 10);
        sViewsWithIds.put(R.id.historyActionDivider, 11);
        sViewsWithIds.put(R.id.historyActionMovements, 12);
    }

    public FormBinding(final View root) {
        // Thirteen slots cover the five bound views and the eight views found by id.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private FormBinding(final View root, final Object[] bindings) {
        super(root, (Button) bindings[4], (NestedScrollView) bindings[0], (CalendarView) bindings[1], (View) bindings[11], (RecyclerView) bindings[12], (ChipGroup) bindings[8], (Spinner) bindings[2], (TextView) bindings[3]);
        Button saveButton = (Button) bindings[4];
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        CalendarView calendarView = (CalendarView) bindings[1];
        View divider = (View) bindings[11];
        RecyclerView movementsList = (RecyclerView) bindings[12];
        TextView textView9 = (TextView) bindings[9];
        ChipGroup chipGroup = (ChipGroup) bindings[8];
        TextView textView7 = (TextView) bindings[7];
        Spinner spinner = (Spinner) bindings[2];
        TextView textView6 = (TextView) bindings[6];
        TextView textView10 = (TextView) bindings[10];
        TextView summaryView = (TextView) bindings[3];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
        this.mDirtyFlags = -1L;
        this.saveButton.setTag(null);
        this.scrollView.setTag(null);
        this.calendarView.setTag(null);
        this.spinner.setTag(null);
        this.summaryView.setTag(null);
        this.setRootTag(root);
        // Created before the first rebind, which attaches it to the save button.
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Starting at 32 runs every block of the first executeBindings, since each mask
            // includes that bit.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 holds selectedRoutineLiveData, so a change there sets bit 1 and reruns the spinner
     * selection; a fieldId other than 0 is ignored.
     */
    public final boolean onChangeViewModelProgress(final int n) {
        synchronized (this) {
            if (n == 0) {
                this.mDirtyFlags |= 1L;
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 1 holds routineValuesLiveData, and bit 2 reruns the spinner entries.
     */
    public final boolean onChangeViewModelUnits(final int n) {
        synchronized (this) {
            if (n == 0) {
                this.mDirtyFlags |= 2L;
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 2 holds titleLiveData, and bit 4 reruns the summary note.
     */
    public final boolean onChangeViewModelSelection(final int n) {
        synchronized (this) {
            if (n == 0) {
                this.mDirtyFlags |= 4L;
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(final int sourceId) {
        // With no view model the click does nothing.
        final MainViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.setShowRoutineMovements(null);
            MutableLiveData movements = mViewModel.movementsLiveData;
            Collection current = (Collection) movements.getValue();
            // A non-empty list is extended in place without setValue, while an empty or null list
            // is replaced through setValue by a new list with one element.
            if (current != null && !current.isEmpty()) {
                List list = (List) movements.getValue();
                if (list != null) {
                    ArrayList routineList = mViewModel.movementsRoutineList;
                    if (routineList == null) {
                        // movementsRoutineList must be initialised before a click, and the new
                        // entity takes its first routine id; first throws if that list is empty.
                        Intrinsics.throwUninitializedPropertyAccessException("movementsRoutineList");
                        throw null;
                    }
                    int routineId = ((Number) CollectionsKt.first((List) routineList)).intValue();
                    list.add(new WorkoutEntity(routineId, 111));
                }
            } else {
                ArrayList routineList = mViewModel.movementsRoutineList;
                if (routineList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("movementsRoutineList");
                    throw null;
                }
                int routineId = ((Number) CollectionsKt.first((List) routineList)).intValue();
                movements.setValue(CollectionsKt.mutableListOf(new WorkoutEntity[]{new WorkoutEntity(routineId, 111)}));
            }
            List updated = (List) movements.getValue();
            // The last element is the entity just added, since both branches put it at the end.
            WorkoutEntity lastMovement = updated != null ? (WorkoutEntity) CollectionsKt.last(updated) : null;
            MutableLiveData addedMovement = mViewModel.showRoutineLiveData;
            // Setting the entity and then null delivers it to the current observers, and an
            // observer attached later sees null rather than this movement.
            addedMovement.setValue(lastMovement);
            addedMovement.setValue(null);
            MutableLiveData listChanged = mViewModel.editModeLiveData;
            Boolean changed = (Boolean) listChanged.getValue();
            // Flips the flag and treats an unset value as false, so null becomes true and true
            // becomes false.
            listChanged.setValue(!(changed == null ? Boolean.FALSE : changed));
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Reading and clearing under the lock means flags set during this pass trigger another
        // one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MainViewModel mViewModel = this.mViewModel;
        int value;
        String[] paths;
        String curveIndices;
        long longValue;
        // When none of the six bits is set, every value keeps its default and no view below
        // changes.
        if ((mDirtyFlags & 0x3FL) != 0x0L) {
            // 0x31 is slot 0's bit plus the view-model and full-refresh bits, and the same pattern
            // gives 0x32, 0x34 and 0x38 for slots 1 to 3.
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                MutableLiveData routineIndex = null;
                if (mViewModel != null) {
                    routineIndex = mViewModel.selectedRoutineLiveData;
                }
                // Registering ties slot 0 to the current LiveData, or clears it when there is no
                // view model, so later changes arrive through onFieldChange.
                this.updateLiveDataRegistration(0, routineIndex);
                // safeUnbox turns a missing index into 0, so the spinner falls back to its first
                // entry.
                value = ViewDataBinding.safeUnbox(routineIndex != null ? (Integer) routineIndex.getValue() : null);
            } else {
                value = 0;
            }
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                MutableLiveData routines = null;
                if (mViewModel != null) {
                    routines = mViewModel.routineValuesLiveData;
                }
                this.updateLiveDataRegistration(1, routines);
                if (routines != null) {
                    paths = (String[]) routines.getValue();
                } else {
                    paths = null;
                }
            } else {
                paths = null;
            }
            final long unitsFlags = mDirtyFlags & 0x34L;
            if (unitsFlags != 0x0L) {
                MutableLiveData formTitle = null;
                if (mViewModel != null) {
                    formTitle = mViewModel.titleLiveData;
                }
                this.updateLiveDataRegistration(2, formTitle);
                String s = null;
                if (formTitle != null) {
                    s = (String) formTitle.getValue();
                }
                boolean b;
                if (s != null) {
                    // Only the exact text "metric" picks the kilogram note; null or any other text
                    // picks the pound note.
                    b = s.equals("metric");
                } else {
                    b = false;
                }
                if (unitsFlags != 0x0L) {
                    if (b) {
                        mDirtyFlags |= 128L;
                    } else {
                        mDirtyFlags |= 64L;
                    }
                }
                curveIndices = this.summaryView.getResources().getString(b ? R.string.training_load_note_kg : R.string.training_load_note_lb);
            } else {
                curveIndices = null;
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                MutableLiveData currentDate = null;
                if (mViewModel != null) {
                    currentDate = mViewModel.selectedMovementLiveData;
                }
                this.updateLiveDataRegistration(3, currentDate);
                Long date = null;
                if (currentDate != null) {
                    date = (Long) currentDate.getValue();
                }
                if (date != null) {
                    longValue = date;
                } else {
                    // A missing date becomes 0L, which the calendar receives as epoch
                    // milliseconds.
                    longValue = 0L;
                }
            } else {
                longValue = 0L;
            }
        } else {
            longValue = 0L;
            paths = null;
            curveIndices = null;
            value = 0;
        }
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            // The callback object is final, so a full refresh is the only time it needs attaching.
            this.saveButton.setOnClickListener(this.mCallback1);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            CalendarView calendarView = this.calendarView;
            // Comparing first avoids resetting the calendar when the date is unchanged.
            if (calendarView.getDate() != longValue) {
                calendarView.setDate(longValue);
            }
        }
        setEntries: {
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                Spinner spinner = this.spinner;
                if (paths != null) {
                    Adapter adapter = spinner.getAdapter();
                    // keep the current adapter when it already holds the same entries
                    if (adapter != null && adapter.getCount() == paths.length) {
                        // Example: entries {A, B} checked against an adapter holding A and B reach
                        // position 2 and leave setEntries, keeping the adapter, while {A, C} stops
                        // the loop at position 1 and builds a new adapter.
                        int position = 0;
                        while (true) {
                            if (position >= paths.length) {
                                break setEntries;
                            }
                            if (!paths[position].equals(adapter.getItem(position))) {
                                break;
                            }
                            position++;
                        }
                    }
                    ArrayAdapter entriesAdapter = new ArrayAdapter<>(spinner.getContext(),
                            android.R.layout.simple_spinner_item, paths);
                    entriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // The entries are set before the selection below, so the selected index refers
                    // to the new list.
                    spinner.setAdapter(entriesAdapter);
                } else {
                    // With no entries the adapter is cleared.
                    spinner.setAdapter(null);
                }
            }
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            AdapterView spinner = this.spinner;
            if (spinner.getSelectedItemPosition() != value) {
                spinner.setSelection(value);
            }
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            // The curveIndices value here is the chosen unit note text, or null when the view
            // model is missing.
            TextViewBindingAdapter.setText(this.summaryView, curveIndices);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot number from updateLiveDataRegistration and n2 is the field id, and each
        // slot marks only its own bit.
        switch (n) {
            default: {
                return false;
            }
            // Slot 3 holds selectedMovementLiveData, and bit 8 reruns the calendar date.
            case 3: {
                MutableLiveData liveData = (MutableLiveData) o;
                boolean changed = true;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) o;
                return this.onChangeViewModelSelection(n2);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) o;
                return this.onChangeViewModelUnits(n2);
            }
            case 0: {
                MutableLiveData liveData = (MutableLiveData) o;
                return this.onChangeViewModelProgress(n2);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask, so the next pass reruns all blocks.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 6 is accepted and taken as the MainViewModel; any other id returns
        // false and changes nothing.
        if (variableId != 6) {
            return false;
        }
        this.mViewModel = (MainViewModel) variable;
        synchronized (this) {
            // Bit 16 makes every LiveData block rerun and register again against the new view
            // model.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
        return true;
    }
}
