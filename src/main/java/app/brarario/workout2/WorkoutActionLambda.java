/*
 * Dispatches one-argument callbacks for the create-workouts screen, choosing what to do by the
 * kind number fixed at construction. Kind 0 sets the action bar title, kind 1 starts a coroutine
 * that selects a day in the view model, and kind 2 opens a bottom sheet prefilled for editing an
 * exercise. Any other kind shows a deletion snackbar with an undo action. Every branch reads state
 * from the fragment passed in (binding, application, view model) at call time and throws if that
 * state is unset. In the sheet, a shared reference holder carries the chosen goal index between
 * the prefill code, the helpers and the toggle and spinner listeners.
 */
package app.brarario.workout2;

import app.brarario.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;
import app.databinding.ListContentBinding;
import app.table.CurveTable;
import app.table.MovementListAdapter;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The branch that runs is decided by the constructor's kind, not by the argument's type. The
 * caller must therefore pair each kind with the type that branch casts to: String for kind 0 and
 * the fallback, CustomRoutineDayItem for kind 1, and LapItem for kind 2.
 */
public final class WorkoutActionLambda extends Lambda implements Function1 {
    /**
     * Branch selector read on every invoke. Values 0, 1 and 2 have their own cases, and every
     * other value goes to the snackbar case.
     */
    public final int kind;
    /**
     * Screen whose binding, application and view model the branches read when invoked, so those
     * must be set before the callback fires.
     */
    public final CreateWorkoutsActionFragment fragment;

    public WorkoutActionLambda(CreateWorkoutsActionFragment fragment, int n) {
        // Arity one, matching the single argument invoke takes.
        super(1);
        this.kind = n;
        this.fragment = fragment;
    }

    /**
     * Returns Unit.INSTANCE from every branch that completes; a required fragment property that is
     * unset makes it throw instead.
     */
    @Override
    public final Object invoke(Object object) {
        // Kinds 0, 1 and 2 have their own cases; the default case is written first but is only
        // taken for any other kind.
        switch (this.kind) {
            default: {
                // Cast to String, so a non-String argument throws ClassCastException here, while
                // null skips the snackbar entirely.
                String string2 = (String)object;
                if (string2 == null) break;
                // Only the exact text "day" picks the day message and undo listener mode 0. Any
                // other non-null string, such as "exercise" or an empty string, picks the exercise
                // message with mode 1.
                if (string2.equals("day")) {
                    ListContentBinding listContentBinding = this.fragment.binding;
                    if (listContentBinding == null) {
                        // Throws UninitializedPropertyAccessException, so the return after it is
                        // not reached. The same pattern guards each required fragment or view
                        // model property read in this method.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        return null;
                    }
                    // Duration 0 is Snackbar.LENGTH_LONG, and the bar is anchored to the scroll
                    // container.
                    Snackbar snackbar = Snackbar.make(listContentBinding.scrollContainer, R.string.routine_day_deleted, 0);
                    // The undo action uses mode 0 of the fragment's click listener, the day
                    // counterpart of the mode 1 used for exercises.
                    snackbar.setAction(app.brarario.R.string.routine_undo, new ViewModelActionClickListener(this.fragment, 0));
                    snackbar.show();
                    break;
                }
                // Repeats the binding check because the exercise path reads the binding on its
                // own.
                ListContentBinding listContentBinding = this.fragment.binding;
                if (listContentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return null;
                }
                CreateWorkoutsActionFragment fragment = this.fragment;
                Snackbar snackbar = Snackbar.make(listContentBinding.scrollContainer, R.string.routine_exercise_deleted, 0);
                snackbar.setAction(app.brarario.R.string.routine_undo, new ViewModelActionClickListener(fragment, 1));
                snackbar.show();
                break;
            }
            case 2: {
                // The cast runs before the null check, so a wrong argument type fails with
                // ClassCastException, and null then fails in checkNotNullParameter.
                LapItem exerciseItem = (LapItem)object;
                Intrinsics.checkNotNullParameter(exerciseItem, "itemExercise");
                CreateWorkoutsActionFragment fragment = this.fragment;
                // A fresh sheet and fresh listeners are built on each call, so nothing registered
                // on one exercise's sheet carries over to the next.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.requireContext());
                bottomSheetDialog.setContentView(R.layout.fragment_create_workouts_exercise_sheet);
                // findViewById returns null for a view missing from the layout, so each view
                // looked up below is null-checked before use.
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup)bottomSheetDialog.findViewById(R.id.goalToggleGroup);
                // Shared mutable holder for the goal index. The same instance goes to
                // updateSummary, updateChipAlpha and both listeners. It stays null unless the
                // prefill below finds a row whose kinds include the exercise's timing.
                Ref.ObjectRef holder = new Ref.ObjectRef();
                TextView titleView = (TextView)bottomSheetDialog.findViewById(R.id.goalTitle);
                Spinner movementSpinner = (Spinner)bottomSheetDialog.findViewById(R.id.movementSpinner);
                Spinner kindSpinner = (Spinner)bottomSheetDialog.findViewById(R.id.repsSpinner);
                TextView kindLabel = (TextView)bottomSheetDialog.findViewById(R.id.repsLabel);
                Spinner restSpinner = (Spinner)bottomSheetDialog.findViewById(R.id.restSpinner);
                TextView restLabel = (TextView)bottomSheetDialog.findViewById(R.id.restLabel);
                // The six chips are handed together to the helpers, listeners and save handler.
                // Their ids pair with the timing values 100 to 113 matched in the switch near the
                // end.
                Chip chip100 = (Chip)bottomSheetDialog.findViewById(R.id.tempoChip100);
                Chip chip101 = (Chip)bottomSheetDialog.findViewById(R.id.tempoChip101);
                Chip chip102 = (Chip)bottomSheetDialog.findViewById(R.id.tempoChip102);
                Chip chip111 = (Chip)bottomSheetDialog.findViewById(R.id.tempoChip111);
                Chip chip112 = (Chip)bottomSheetDialog.findViewById(R.id.tempoChip112);
                Chip chip113 = (Chip)bottomSheetDialog.findViewById(R.id.tempoChip113);
                // The goal toggle and holder are prefilled only when tempo and timing differ. When
                // they are equal, both stay as the layout and constructor left them, and the kind
                // spinner is positioned by timing instead.
                if (exerciseItem.tempo != exerciseItem.timing) {
                    // built and discarded
                    CollectionsKt.listOf(new List[]{
                            CollectionsKt.listOf(1, 100, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 1, 2, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(2, 101, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 1, 1, 1, 1})})),
                            CollectionsKt.listOf(3, 102, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1})})),
                            CollectionsKt.listOf(3, 111, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1})})),
                            CollectionsKt.listOf(4, 112, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1})})),
                            CollectionsKt.listOf(5, 113, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1})})),
                            CollectionsKt.listOf(10, 10, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(20, 20, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(30, 30, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(40, 40, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(50, 50, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(60, 60, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(120, 120, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(180, 180, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(240, 240, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(300, 300, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(600, 600, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(900, 900, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(1200, 1200, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(1500, 1500, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(1800, 1800, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(2700, 2700, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                            CollectionsKt.listOf(3600, 3600, CollectionsKt.listOf(new List[]{
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                    CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})}))});
                    // one row per position: [5] is the toggle index, [6..11] the kinds it applies to
                    Integer[] row = (new Integer[][]{
                            {1, 5, 0, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3},
                            {2, 5, 0, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3},
                            {3, 5, 1, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3},
                            {4, 4, 1, 2, 0, 0, null, null, 102, null, null, null, 120, 300, 3},
                            {5, 4, 2, 2, 0, 0, null, 101, null, null, null, null, 120, 300, 3},
                            {6, 4, 2, 2, 0, 0, null, 101, null, null, null, null, 120, 300, 3},
                            {7, 3, 3, 1, 1, 0, null, 101, null, null, null, null, 120, 300, 3},
                            {8, 3, 3, 1, 1, 1, null, null, null, null, null, 113, 60, 120, 12},
                            {9, 3, 4, 1, 1, 1, null, null, null, null, 112, 113, 60, 120, 12},
                            {10, 2, 4, 0, 2, 1, null, null, null, null, 112, 113, 60, 120, 12},
                            {11, 2, 5, 0, 2, 1, null, null, 102, 111, 112, 113, 60, 120, 12},
                            {12, 2, 5, 0, 2, 1, null, null, 102, 111, 112, 113, 60, 120, 12},
                            {13, 1, 4, 0, 2, 1, null, null, 102, 111, 112, null, 60, 120, 12},
                            {14, 1, 4, 0, 2, 1, null, null, 102, 111, 112, null, 60, 120, 12},
                            {15, 1, 3, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16},
                            {16, 0, 3, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16},
                            {17, 0, 2, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16},
                            {18, 0, 2, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16},
                            {19, 0, 1, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30},
                            {20, 0, 1, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30},
                            {21, 0, 0, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30},
                            {22, 0, 0, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30},
                            {23, 0, 0, 0, 5, 3, null, null, 102, null, null, null, 30, 60, 30},
                            {24, 0, 0, 0, 5, 3, null, null, 102, null, null, null, 30, 60, 30},
                            {25, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30},
                            {26, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30},
                            {27, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30},
                            {28, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30},
                            {29, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30},
                            {30, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30}})[exerciseItem.repetitions - 1];
                    // row is the table entry at repetitions - 1, so repetitions must lie in 1..30
                    // or the lookup throws ArrayIndexOutOfBoundsException. For example,
                    // repetitions 8 selects the row whose positions 6..11 are five nulls and then
                    // 113, so only timing 113 passes this check. Null entries never match, because
                    // timing is boxed to a non-null Integer.
                    if (CollectionsKt.listOf(new Integer[]{row[6], row[7], row[8], row[9], row[10], row[11]}).contains(exerciseItem.timing)) {
                        // Across the table this index takes the values 0 to 3. Rows for
                        // repetitions 1 to 7 give 0, rows 8 to 14 give 1, rows 15 to 18 give 2,
                        // and rows 19 to 30 give 3.
                        Integer toggleIndex = row[5];
                        holder.element = toggleIndex;
                        if (materialButtonToggleGroup != null) {
                            int buttonId;
                            // 0 selects the session button and 1 the year button. Anything else,
                            // including null, 2 and 3, selects the daily button; repetitions 19,
                            // for example, gives index 3 and so the daily button.
                            if (toggleIndex == null || toggleIndex.intValue() != 0) {
                                if (toggleIndex == null || toggleIndex.intValue() != 1) {
                                    if (toggleIndex != null) {
                                        toggleIndex.intValue();
                                    }
                                    buttonId = R.id.dailyButton;
                                } else {
                                    buttonId = R.id.yearButton;
                                }
                            } else {
                                buttonId = R.id.sessionButton;
                            }
                            // The button is checked before the toggle listener is registered
                            // further down, so this initial selection does not reach that
                            // listener.
                            materialButtonToggleGroup.check(buttonId);
                        }
                        // Both helpers are called after the holder is assigned, so they receive
                        // the row's index rather than null.
                        CreateWorkoutsActionFragment.updateSummary(holder, titleView, fragment, kindLabel, restLabel);
                        CreateWorkoutsActionFragment.updateChipAlpha(kindSpinner, materialButtonToggleGroup, chip100, chip101, chip102, chip111, chip112, chip113, kindLabel, holder);
                    }
                }
                // The movement spinner's list comes from the view model's selectedList, and its
                // starting position from CurveTable.lookupLevel applied to the exercise's
                // movement.
                if (movementSpinner != null) {
                    Application application = fragment.application;
                    // application, viewModel and selectedList are each required here. Whichever is
                    // unset first throws, and because the sheet is only shown at the end, no sheet
                    // appears.
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        return null;
                    }
                    RoutineViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        return null;
                    }
                    ArrayList sheetMovementsIndexList = viewModel.selectedList;
                    if (sheetMovementsIndexList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sheetMovementsIndexList");
                        return null;
                    }
                    // selectedList is a raw ArrayList cast unchecked to List<Integer>, so its
                    // element types are not verified at this point.
                    movementSpinner.setAdapter(new MovementListAdapter(application, (List<Integer>) sheetMovementsIndexList));
                    movementSpinner.setSelection(CurveTable.lookupLevel(exerciseItem.movement));
                }
                if (kindSpinner != null) {
                    int selection;
                    // The kind spinner position is found in one of two ways. When tempo differs
                    // from timing it is repetitions - 1, so repetitions 12 gives 11. Otherwise it
                    // is timing's place among the entries' second elements, plus 24.
                    if (exerciseItem.tempo != exerciseItem.timing) {
                        selection = exerciseItem.repetitions - 1;
                    } else {
                        // Each entry is a list whose element at index 1 is the value matched
                        // against timing; only that element is read from these entries.
                        List<List> entries = CollectionsKt.listOf(new List[]{
                                CollectionsKt.listOf(1, 100, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 1, 2, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(2, 101, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 1, 1, 1, 1})})),
                                CollectionsKt.listOf(3, 102, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1})})),
                                CollectionsKt.listOf(3, 111, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1})})),
                                CollectionsKt.listOf(4, 112, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1})})),
                                CollectionsKt.listOf(5, 113, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1})})),
                                CollectionsKt.listOf(10, 10, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(20, 20, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(30, 30, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(40, 40, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(50, 50, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(60, 60, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(120, 120, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(180, 180, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(240, 240, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(300, 300, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(600, 600, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(900, 900, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(1200, 1200, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(1500, 1500, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(1800, 1800, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(2700, 2700, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})})),
                                CollectionsKt.listOf(3600, 3600, CollectionsKt.listOf(new List[]{
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1, 2, 2, 1, 1}),
                                        CollectionsKt.listOf(new Integer[]{0, 0, 1, 1})}))});
                        // spinner entries from index 24 on follow the second value of each entry
                        ArrayList secondValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        // Collects element 1 of every entry in order: 100, 101, 102, 111, 112,
                        // 113, then 10, 20 and upward through 3600.
                        for (List entry : entries) {
                            secondValues.add(entry.get(1));
                        }
                        // Timing 101 sits at index 1 and gives 25; timing 10 sits at index 6 and
                        // gives 30. A timing not in the list makes indexOf return -1, so the
                        // position becomes 23.
                        selection = secondValues.indexOf(exerciseItem.timing) + 24;
                    }
                    kindSpinner.setSelection(selection);
                }
                if (restSpinner != null) {
                    RoutineViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        return null;
                    }
                    // The rest entries come from the view model's names array. Both the view model
                    // and that array must be set, or this throws before the sheet is shown.
                    String[] sheetRestEntriesSpinner = viewModel.names;
                    if (sheetRestEntriesSpinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sheetRestEntriesSpinner");
                        return null;
                    }
                    Context context = fragment.getContext();
                    // Without a context the adapter is null and the spinner is given no adapter.
                    // The dropdown layout is set only when an adapter exists.
                    ArrayAdapter adapter = context != null ? new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, sheetRestEntriesSpinner) : null;
                    if (adapter != null) {
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    restSpinner.setAdapter(adapter);
                    // Integer division maps the rest value to a position in steps of 5, so 45 and
                    // 47 both give 9.
                    restSpinner.setSelection(exerciseItem.restBeforeSet / 5);
                }
                // Checks the one chip whose id pairs with timing. Timing values other than 100,
                // 101, 102, 111, 112 and 113 leave every chip as the layout set it.
                switch (exerciseItem.timing) {
                    default: {
                        break;
                    }
                    case 113: {
                        if (chip113 == null) break;
                        chip113.setChecked(true);
                        break;
                    }
                    case 112: {
                        if (chip112 == null) break;
                        chip112.setChecked(true);
                        break;
                    }
                    case 111: {
                        if (chip111 == null) break;
                        chip111.setChecked(true);
                        break;
                    }
                    case 102: {
                        if (chip102 == null) break;
                        chip102.setChecked(true);
                        break;
                    }
                    case 101: {
                        if (chip101 == null) break;
                        chip101.setChecked(true);
                        break;
                    }
                    case 100: {
                        if (chip100 == null) break;
                        chip100.setChecked(true);
                    }
                }
                // Registered after the initial check, so only later changes reach it. It receives
                // the same holder, labels, spinner and chips as the prefill helpers.
                if (materialButtonToggleGroup != null) {
                    materialButtonToggleGroup.addOnButtonCheckedListener(new WorkoutGoalToggleListener(holder, titleView, fragment, kindLabel, restLabel, kindSpinner, materialButtonToggleGroup, chip100, chip101, chip102, chip111, chip112, chip113));
                }
                if (kindSpinner != null) {
                    // Gets the same holder instance as the toggle listener, so both work with one
                    // goal value.
                    kindSpinner.setOnItemSelectedListener(new FormSelectionListener(kindSpinner, materialButtonToggleGroup, chip100, chip101, chip102, chip111, chip112, chip113, kindLabel, holder));
                }
                View actionButton = (Button)bottomSheetDialog.findViewById(R.id.deleteButton);
                if (actionButton != null) {
                    // The delete handler receives the dialog, the fragment and the exercise being
                    // edited, with mode 0.
                    actionButton.setOnClickListener(new ExerciseClickListener(bottomSheetDialog, fragment, exerciseItem, 0));
                }
                View saveButton = (Button)bottomSheetDialog.findViewById(R.id.saveButton);
                Dialog dialog;
                if (saveButton != null) {
                    dialog = bottomSheetDialog;
                    // The save handler receives the input views themselves rather than values, so
                    // it can read the spinner positions and chip states as they are when tapped.
                    saveButton.setOnClickListener(new ExerciseFilterClickListener(bottomSheetDialog, exerciseItem, fragment, kindSpinner, chip100, chip101, chip102, chip111, chip112, chip113, movementSpinner, restSpinner));
                } else {
                    dialog = bottomSheetDialog;
                }
                // Shown only after every view is prefilled and every listener attached; any
                // earlier throw means no sheet appears.
                dialog.show();
                break;
            }
            case 1: {
                CustomRoutineDayItem dayEntry = (CustomRoutineDayItem)object;
                // A wrong argument type fails the cast on the line above; a null argument fails
                // this check.
                Intrinsics.checkNotNullParameter(dayEntry, "itemDay");
                RoutineViewModel viewModel = this.fragment.viewModel;
                if (viewModel != null) {
                    int day = dayEntry.day;
                    // The coroutine runs in the view model's scope, so invoke returns before the
                    // day is selected. The work is cancelled if that scope is cleared, and DEFAULT
                    // start schedules it immediately.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectDayContinuation(viewModel, day, null));
                    break;
                }
                // Reached only when viewModel is null, and throws.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                return null;
            }
            case 0: {
                // Cast to String; null is accepted here and, because areEqual is null-safe, leads
                // to the edit title.
                String string = (String)object;
                CreateWorkoutsActionFragment fragment = this.fragment;
                // A detached fragment gives a null activity and leaves the title unchanged. A host
                // activity that is not an AppCompatActivity fails this cast.
                AppCompatActivity appbarLayout = (AppCompatActivity) fragment.getActivity();
                ActionBar animatingToolbar = null;
                if (appbarLayout != null) {
                    animatingToolbar = appbarLayout.getSupportActionBar();
                }
                if (animatingToolbar != null) {
                    // Only the exact string "new" picks the new-routine title; every other value,
                    // for example "edit", picks the edit title.
                    animatingToolbar.setTitle(fragment.getResources().getString(Intrinsics.areEqual(string, "new") ? R.string.routine_title_new : R.string.routine_title_edit));
                }
            }
        }
        // Every branch that does not throw ends here, including the null-string and
        // missing-action-bar cases.
        return Unit.INSTANCE;
    }
}
