/*
 * Handles one callback for a history action workout fragment; the index fixed at construction
 * decides what an incoming value does. It can retitle the action bar, rebuild the day chips, open
 * an edit sheet for a workout entry, or republish a tapped entry through the view model. Each
 * branch reads the fragment's binding, viewModel and application fields on every call. When a
 * needed field is still null it throws UninitializedPropertyAccessException naming that field, so
 * the fragment must set these fields before the callback fires.
 */
package app.brarario.workout3;

import app.brarario.R;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import app.databinding.FormBaseBinding;

import app.brarario.MainActivity;
import app.brarario.history.HistoryActionWorkoutFragment;
import app.brarario.workout2.ExerciseClickListener;

import app.table.CurveTable;
import app.table.MovementListAdapter;
import app.table.WorkoutEntity;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Kotlin one-argument function whose caseIndex fixes the behaviour; any index other than 0, 1 or 2
 * takes the default branch.
 */
public final class HistoryActionLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final HistoryActionWorkoutFragment fragment;

    public HistoryActionLambda(HistoryActionWorkoutFragment historyActionWorkoutFragment, int caseIndex) {
        // Arity 1 tells the Kotlin runtime this lambda takes exactly one argument.
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = historyActionWorkoutFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Every path that does not throw returns Unit, as a Unit-returning Kotlin lambda must.
        switch (this.caseIndex) {
            case 0:
                // True shows the new-record title and false the edit-record title; a null value
                // throws at checkNotNull below, but only when an action bar exists.
                Boolean bool = (Boolean) value;
                HistoryActionWorkoutFragment historyActionWorkoutFragment = this.fragment;
                ActionBar actionBar = null;
                // The cast assumes the host is an AppCompatActivity; with no activity attached,
                // actionBar stays null and the title is left unchanged.
                AppCompatActivity appCompatActivity = (AppCompatActivity) historyActionWorkoutFragment.getActivity();
                if (appCompatActivity != null) {
                    actionBar = appCompatActivity.getSupportActionBar();
                }
                if (actionBar != null) {
                    Resources resources = historyActionWorkoutFragment.getResources();
                    Intrinsics.checkNotNull(bool);
                    actionBar.setTitle(resources.getString(bool.booleanValue() ? R.string.action_new_record : R.string.action_edit_record));
                }
                return Unit.INSTANCE;
            case 1:
                // Each list element is a day index that becomes both the chip's view id and its
                // position in the day_labels array; a null list throws at checkNotNull.
                List list = (List) value;
                HistoryActionWorkoutFragment historyActionWorkoutFragment2 = this.fragment;
                FormBaseBinding formBaseBinding = historyActionWorkoutFragment2.binding;
                if (formBaseBinding != null) {
                    // Existing chips are removed first, so each new list replaces the chips
                    // instead of adding to them.
                    formBaseBinding.chipGroup.removeAllViews();
                    Intrinsics.checkNotNull(list);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        FormBaseBinding formBaseBinding2 = historyActionWorkoutFragment2.binding;
                        if (formBaseBinding2 != null) {
                            Chip chip = new Chip(formBaseBinding2.chipGroup.getContext(), null);
                            chip.setId(intValue);
                            // An index outside the array, negative ones included, gives an empty
                            // label instead of failing; if the array had 7 entries, index 7 would
                            // give a blank chip.
                            String str = "";
                            try {
                                String[] stringArray = chip.getResources().getStringArray(R.array.day_labels);
                                str = stringArray[intValue];
                            } catch (ArrayIndexOutOfBoundsException unused) {
                            }
                            chip.setText(str);
                            chip.setCheckable(true);
                            MainViewModel mainViewModel = historyActionWorkoutFragment2.viewModel;
                            if (mainViewModel != null) {
                                // Only the chip whose index equals the view model's
                                // selectedRoutineValue starts checked, and chips are added in list
                                // order.
                                chip.setChecked(intValue == mainViewModel.selectedRoutineValue);
                                FormBaseBinding formBaseBinding3 = historyActionWorkoutFragment2.binding;
                                if (formBaseBinding3 != null) {
                                    formBaseBinding3.chipGroup.addView(chip);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
            case 2:
                // A null entity opens nothing; otherwise a bottom sheet is built, filled from the
                // entity, wired to its buttons and shown.
                WorkoutEntity workoutEntity = (WorkoutEntity) value;
                if (workoutEntity != null) {
                    HistoryActionWorkoutFragment historyActionWorkoutFragment3 = this.fragment;
                    Context requireContext = historyActionWorkoutFragment3.requireContext();
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext);
                    bottomSheetDialog.setContentView(R.layout.fragment_history_action_workout_sheet);
                    // findViewById on the dialog returns null for any id missing from the inflated
                    // layout, so each widget below is set up only if found.
                    CheckBox checkBox = (CheckBox) bottomSheetDialog.findViewById(R.id.routineOnlyCheck);
                    Spinner spinner = (Spinner) bottomSheetDialog.findViewById(R.id.movementSpinner);
                    Spinner setsSpinner = (Spinner) bottomSheetDialog.findViewById(R.id.setsSpinner);
                    TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.weightLabel);
                    Spinner weight1RmSpinner = (Spinner) bottomSheetDialog.findViewById(R.id.weightSpinner);
                    if (checkBox != null) {
                        MainViewModel mainViewModel = historyActionWorkoutFragment3.viewModel;
                        if (mainViewModel != null) {
                            // The box starts by showing the view model's current routine filter.
                            checkBox.setChecked(mainViewModel.showRoutineMovements);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    if (spinner != null) {
                        Application application = historyActionWorkoutFragment3.application;
                        if (application != null) {
                            MainViewModel mainViewModel2 = historyActionWorkoutFragment3.viewModel;
                            if (mainViewModel2 != null) {
                                // The adapter and the selection search below both use
                                // getMovementsIndexList, so positions line up. Example: list [4,
                                // 7, 9] and a mapped movement 7 give position 1.
                                spinner.setAdapter(new MovementListAdapter(application, mainViewModel2.getMovementsIndexList()));
                                MainViewModel mainViewModel3 = historyActionWorkoutFragment3.viewModel;
                                if (mainViewModel3 != null) {
                                    // The spinner shows the movement mapped through lookupLevel;
                                    // if it is not in the current list the first entry is selected.
                                    spinner.setSelection(Math.max(0, mainViewModel3.getMovementsIndexList().indexOf(Integer.valueOf(CurveTable.lookupLevel(workoutEntity.getMovement())))));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                    if (setsSpinner != null) {
                        MainViewModel mainViewModel4 = historyActionWorkoutFragment3.viewModel;
                        if (mainViewModel4 != null) {
                            String[] setsValues = mainViewModel4.valuesOneToHundred;
                            if (setsValues != null) {
                                // getContext can be null when the fragment is detached, unlike
                                // requireContext used for the dialog, which throws instead.
                                Context context = historyActionWorkoutFragment3.getContext();
                                // Without a context the adapter is null and the spinner shows
                                // nothing, but the selection below is still applied.
                                ArrayAdapter arrayAdapter2 = context != null ? new ArrayAdapter(context, 17367048, setsValues) : null;
                                if (arrayAdapter2 != null) {
                                    arrayAdapter2.setDropDownViewResource(17367049);
                                }
                                setsSpinner.setAdapter(arrayAdapter2);
                                // The position equals the stored set count, so a count of 3
                                // selects the fourth entry of valuesOneToHundred.
                                setsSpinner.setSelection(workoutEntity.getSets());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("setsArraySpinner");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    if (textView != null) {
                        // The label follows the global unit system; any value other than "metric",
                        // null included, picks the pound note.
                        textView.setText(historyActionWorkoutFragment3.getResources().getString(Intrinsics.areEqual(MainActivity.sUnitSystem, "metric") ? R.string.training_load_note_kg : R.string.training_load_note_lb));
                    }
                    if (weight1RmSpinner != null) {
                        ArrayAdapter arrayAdapter3 = null;
                        MainViewModel mainViewModel5 = historyActionWorkoutFragment3.viewModel;
                        if (mainViewModel5 != null) {
                            String[] weightValues = mainViewModel5.valuesZeroToThousand;
                            if (weightValues != null) {
                                Context context2 = historyActionWorkoutFragment3.getContext();
                                if (context2 != null) {
                                    arrayAdapter3 = new ArrayAdapter(context2, 17367048, weightValues);
                                }
                                if (arrayAdapter3 != null) {
                                    arrayAdapter3.setDropDownViewResource(17367049);
                                }
                                weight1RmSpinner.setAdapter(arrayAdapter3);
                                // The position equals the stored weight1rm value, so 60 selects
                                // the 61st entry of valuesZeroToThousand.
                                weight1RmSpinner.setSelection(workoutEntity.getWeight1rm());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("weight1RmArraySpinner");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    if (checkBox != null) {
                        // Attached only after setChecked above, so setting the starting state does
                        // not fire the listener and rebuild the spinner.
                        checkBox.setOnCheckedChangeListener(new UnitCheckedListener(historyActionWorkoutFragment3, spinner));
                    }
                    Button button = (Button) bottomSheetDialog.findViewById(R.id.deleteButton);
                    if (button != null) {
                        // Delete uses the shared click listener in mode 1 and receives the dialog,
                        // the fragment and this entity.
                        button.setOnClickListener(new ExerciseClickListener(bottomSheetDialog, historyActionWorkoutFragment3, workoutEntity, 1));
                    }
                    Button button2 = (Button) bottomSheetDialog.findViewById(R.id.saveButton);
                    if (button2 != null) {
                        // Save receives the dialog, the entity, the fragment and the three
                        // spinners; any spinner not found in the layout is passed as null.
                        button2.setOnClickListener(new ExerciseEditConfirmListener(bottomSheetDialog, workoutEntity, historyActionWorkoutFragment3, spinner, setsSpinner, weight1RmSpinner));
                    }
                    bottomSheetDialog.show();
                }
                return Unit.INSTANCE;
            default:
                // The entity is required here, and checkNotNullParameter throws when it is null.
                WorkoutEntity workoutEntity2 = (WorkoutEntity) value;
                Intrinsics.checkNotNullParameter(workoutEntity2, "itemExercise");
                MainViewModel mainViewModel6 = this.fragment.viewModel;
                if (mainViewModel6 != null) {
                    // The routine filter stays on only if it was already on and the routine list
                    // contains this entry's movement; in every other case it is turned off.
                    boolean showRoutine = false;
                    if (mainViewModel6.showRoutineMovements) {
                        ArrayList arrayList = mainViewModel6.movementsRoutineList;
                        // With the filter on, the routine list must already be loaded or this
                        // throws.
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("movementsRoutineList");
                            throw null;
                        } else if (arrayList.contains(workoutEntity2.getMovement())) {
                            showRoutine = true;
                        }
                    }
                    mainViewModel6.setShowRoutineMovements(showRoutine);
                    // Emit the item once, then clear it so it is not handled again.
                    MutableLiveData observableValue = mainViewModel6.showRoutineLiveData;
                    // Observers see the entity and then null, so they must ignore the null
                    // emission; an observer that attaches later only receives null.
                    observableValue.setValue(workoutEntity2);
                    observableValue.setValue(null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
