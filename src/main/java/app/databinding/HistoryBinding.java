/*
 * Declares the body measurement form's views as final fields. There are ten rows, each made of a
 * decrement button, an input, a unit label and an increment button, plus a scroll view, a calendar
 * and a spinner. It also holds the ExerciseSettingsViewModel, which a subclass attaches through
 * setViewModel. The constructor takes the views in one fixed order and stores each under its own
 * name. A caller that passes them in another order still compiles, but it wires the buttons and
 * inputs to the wrong rows.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.brarario.workout3.ExerciseSettingsViewModel;

/**
 * Written from its callers (CalendarFormBinding, HistoryActionBodyTrackerFragment, SpinnerListener
 * and WeightStepClickListener): the base of the binding of fragment_history_action_body_tracker,
 * its views in the order CalendarFormBinding passes them and the view model; 22 observed slots.
 * The rows keep CalendarFormBinding's names; the view model holds each under another one: primary
 * = distance (body weight), weight = pace (neck), sets = heartRate (waist), reps = height (hip),
 * distance = calories (thigh), pace = steps (pectoral), heartRate = sleep (abdominal), height =
 * water (triceps), calories = bodyFat (suprailiac), steps = bodyWeight (body fat % by hand).
 */
public abstract class HistoryBinding extends ViewDataBinding {
    /**
     * Every row declares the same four views in the same order: decrement button, input, unit
     * label, increment button. Rows follow the constructor's argument order, not the order the
     * view model uses for its measurements.
     */
    public final Button heartRateDecrementButton;
    public final EditText heartRateInput;
    public final TextView heartRateUnitLabel;
    public final Button heartRateIncrementButton;
    /**
     * The scroll view sits between the heartRate and steps rows in the argument list, making it
     * the fifth view argument after the root.
     */
    public final NestedScrollView scrollView;
    public final Button stepsDecrementButton;
    public final EditText stepsInput;
    public final TextView stepsUnitLabel;
    public final Button stepsIncrementButton;
    /**
     * The primary row comes third in argument order, after the heartRate and steps rows and the
     * scroll view, even though the view model counts it as its first measurement.
     */
    public final Button primaryDecrementButton;
    public final EditText primaryInput;
    public final TextView primaryUnitLabel;
    public final Button primaryIncrementButton;
    /**
     * The calendar comes between the primary and reps rows. Like the spinner, it has no paired
     * buttons.
     */
    public final CalendarView calendarView;
    public final Button repsDecrementButton;
    public final EditText repsInput;
    public final TextView repsUnitLabel;
    public final Button repsIncrementButton;
    /**
     * The only spinner, placed between the reps and weight rows.
     */
    public final Spinner spinner;
    public final Button weightDecrementButton;
    public final EditText weightInput;
    public final TextView weightUnitLabel;
    public final Button weightIncrementButton;
    public final Button paceDecrementButton;
    public final EditText paceInput;
    public final TextView paceUnitLabel;
    public final Button paceIncrementButton;
    public final Button caloriesDecrementButton;
    public final EditText caloriesInput;
    public final TextView caloriesUnitLabel;
    public final Button caloriesIncrementButton;
    public final Button distanceDecrementButton;
    public final EditText distanceInput;
    public final TextView distanceUnitLabel;
    public final Button distanceIncrementButton;
    public final Button heightDecrementButton;
    public final EditText heightInput;
    public final TextView heightUnitLabel;
    public final Button heightIncrementButton;
    public final Button setsDecrementButton;
    public final EditText setsInput;
    public final TextView setsUnitLabel;
    public final Button setsIncrementButton;
    /**
     * viewModel is not final and the constructor does not set it, so it stays null until a
     * subclass assigns it.
     */
    public ExerciseSettingsViewModel viewModel;

    public HistoryBinding(View root, Button heartRateDecrementButton, EditText heartRateInput, TextView heartRateUnitLabel,
            Button heartRateIncrementButton, NestedScrollView scrollView, Button stepsDecrementButton, EditText stepsInput,
            TextView stepsUnitLabel, Button stepsIncrementButton, Button primaryDecrementButton, EditText primaryInput,
            TextView primaryUnitLabel, Button primaryIncrementButton, CalendarView calendarView, Button repsDecrementButton,
            EditText repsInput, TextView repsUnitLabel, Button repsIncrementButton, Spinner spinner,
            Button weightDecrementButton, EditText weightInput, TextView weightUnitLabel, Button weightIncrementButton,
            Button paceDecrementButton, EditText paceInput, TextView paceUnitLabel, Button paceIncrementButton,
            Button caloriesDecrementButton, EditText caloriesInput, TextView caloriesUnitLabel, Button caloriesIncrementButton,
            Button distanceDecrementButton, EditText distanceInput, TextView distanceUnitLabel, Button distanceIncrementButton,
            Button heightDecrementButton, EditText heightInput, TextView heightUnitLabel, Button heightIncrementButton,
            Button setsDecrementButton, EditText setsInput, TextView setsUnitLabel, Button setsIncrementButton) {
        // The 22 tells ViewDataBinding how many local field slots to reserve for the observables
        // that the bound expressions watch.
        super(null, root, 22);
        // The assignments follow the parameter list one to one. With 43 view arguments that repeat
        // the same four types, a swap between two rows compiles and only shows up at run time.
        this.heartRateDecrementButton = heartRateDecrementButton;
        this.heartRateInput = heartRateInput;
        this.heartRateUnitLabel = heartRateUnitLabel;
        this.heartRateIncrementButton = heartRateIncrementButton;
        this.scrollView = scrollView;
        this.stepsDecrementButton = stepsDecrementButton;
        this.stepsInput = stepsInput;
        this.stepsUnitLabel = stepsUnitLabel;
        this.stepsIncrementButton = stepsIncrementButton;
        this.primaryDecrementButton = primaryDecrementButton;
        this.primaryInput = primaryInput;
        this.primaryUnitLabel = primaryUnitLabel;
        this.primaryIncrementButton = primaryIncrementButton;
        this.calendarView = calendarView;
        this.repsDecrementButton = repsDecrementButton;
        this.repsInput = repsInput;
        this.repsUnitLabel = repsUnitLabel;
        this.repsIncrementButton = repsIncrementButton;
        this.spinner = spinner;
        this.weightDecrementButton = weightDecrementButton;
        this.weightInput = weightInput;
        this.weightUnitLabel = weightUnitLabel;
        this.weightIncrementButton = weightIncrementButton;
        this.paceDecrementButton = paceDecrementButton;
        this.paceInput = paceInput;
        this.paceUnitLabel = paceUnitLabel;
        this.paceIncrementButton = paceIncrementButton;
        this.caloriesDecrementButton = caloriesDecrementButton;
        this.caloriesInput = caloriesInput;
        this.caloriesUnitLabel = caloriesUnitLabel;
        this.caloriesIncrementButton = caloriesIncrementButton;
        this.distanceDecrementButton = distanceDecrementButton;
        this.distanceInput = distanceInput;
        this.distanceUnitLabel = distanceUnitLabel;
        this.distanceIncrementButton = distanceIncrementButton;
        this.heightDecrementButton = heightDecrementButton;
        this.heightInput = heightInput;
        this.heightUnitLabel = heightUnitLabel;
        this.heightIncrementButton = heightIncrementButton;
        this.setsDecrementButton = setsDecrementButton;
        this.setsInput = setsInput;
        this.setsUnitLabel = setsUnitLabel;
        this.setsIncrementButton = setsIncrementButton;
    }

    /**
     * The concrete binding implements this. This class never sets viewModel itself.
     */
    public abstract void setViewModel(ExerciseSettingsViewModel viewModel);
}
