/*
 * Declares the views of a band settings form wrapped in a ScrollView: eight spinners, twenty-four
 * text inputs and three label TextViews, each kept as a public final field, plus a mutable
 * viewModel. The constructor only copies positional arguments into fields. Filling the inputs from
 * band data and switching the unit labels happens in InputFormBindingImpl, which reads viewModel
 * each time it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.loader.PersonalizeBandsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    public final EditText ageInput;

    public final EditText ankleInput;

    /**
     * bmiLabel, weightLabel and summaryLabel are rewritten by the implementation when the unit
     * system changes, using the length, width and thick strings respectively.
     */
    public final TextView bmiLabel;

    public final EditText calfInput;

    public final EditText chestInput;

    public final EditText elbowInput;

    /**
     * The three extra inputs show the length, thickness and width of the band at list index 0 when
     * the implementation rebinds.
     */
    public final EditText extraInputOne;

    public final EditText extraInputThree;

    public final EditText extraInputTwo;

    public final EditText forearmInput;

    public final EditText heightInput;

    public final EditText kneeInput;

    public final TextView summaryLabel;

    public final EditText thighInput;

    public final TextView weightLabel;

    public final EditText weightInput;

    public final EditText hipCircumferenceInput;

    /**
     * No spinner receives values from the implementation's bindings; only the EditTexts and the
     * three labels are written.
     */
    public final Spinner activitySpinner;

    public final EditText backInput;

    public final Spinner bodyFatSpinner;

    public final EditText maxHrInput;

    public final EditText shoulderInput;

    public final EditText notesInput;

    public final EditText neckInput;

    public final Spinner genderSpinner;

    public final EditText restingHrInput;

    public final EditText wristInput;

    /**
     * The ScrollView is the layout root and occupies slot 0 of the implementation's binding array.
     */
    public final ScrollView scrollContainer;

    public final Spinner sourceSpinner;

    public final EditText waistInput;

    public final Spinner frequencySpinner;

    public final Spinner goalSpinner;

    public final Spinner unitSpinner;

    public final Spinner levelSpinner;

    public final EditText armInput;

    public final EditText hipInput;

    /**
     * Not set by the constructor, and the implementation's setVariable accepts nothing, so this
     * field is filled only by direct assignment; while it is null, every input shows 0.0.
     */
    public PersonalizeBandsViewModel viewModel;

    /**
     * Argument order differs from field order. A new view must go in at the same position here and
     * in the implementation's super call, because neighbouring same-typed arguments can swap
     * without a compile error.
     */
    public InputFormBinding(
            View root_,
            Spinner unitSpinner,
            EditText weightInput,
            EditText waistInput,
            EditText hipInput,
            Spinner bodyFatSpinner,
            EditText ageInput,
            EditText heightInput,
            EditText neckInput,
            Spinner genderSpinner,
            EditText chestInput,
            EditText thighInput,
            EditText calfInput,
            TextView bmiLabel,
            Spinner activitySpinner,
            EditText armInput,
            EditText forearmInput,
            EditText wristInput,
            ScrollView scrollContainer,
            Spinner goalSpinner,
            EditText shoulderInput,
            EditText backInput,
            EditText hipCircumferenceInput,
            Spinner levelSpinner,
            EditText elbowInput,
            EditText kneeInput,
            EditText ankleInput,
            TextView weightLabel,
            Spinner frequencySpinner,
            EditText restingHrInput,
            EditText maxHrInput,
            EditText notesInput,
            Spinner sourceSpinner,
            EditText extraInputOne,
            EditText extraInputTwo,
            EditText extraInputThree,
            TextView summaryLabel
    ) {
        // Two local field slots match the two LiveData sources the implementation registers, at
        // ids 0 and 1.
        super((Object) null, root_, 2);
        this.activitySpinner = activitySpinner;
        this.ageInput = ageInput;
        this.ankleInput = ankleInput;
        this.armInput = armInput;
        this.backInput = backInput;
        this.bmiLabel = bmiLabel;
        this.bodyFatSpinner = bodyFatSpinner;
        this.calfInput = calfInput;
        this.chestInput = chestInput;
        this.elbowInput = elbowInput;
        this.extraInputOne = extraInputOne;
        this.extraInputThree = extraInputThree;
        this.extraInputTwo = extraInputTwo;
        this.forearmInput = forearmInput;
        this.genderSpinner = genderSpinner;
        this.goalSpinner = goalSpinner;
        this.heightInput = heightInput;
        this.hipInput = hipInput;
        this.hipCircumferenceInput = hipCircumferenceInput;
        this.kneeInput = kneeInput;
        this.levelSpinner = levelSpinner;
        this.maxHrInput = maxHrInput;
        this.neckInput = neckInput;
        this.notesInput = notesInput;
        this.restingHrInput = restingHrInput;
        this.scrollContainer = scrollContainer;
        this.shoulderInput = shoulderInput;
        this.sourceSpinner = sourceSpinner;
        this.summaryLabel = summaryLabel;
        this.thighInput = thighInput;
        this.unitSpinner = unitSpinner;
        this.waistInput = waistInput;
        this.weightInput = weightInput;
        this.weightLabel = weightLabel;
        this.wristInput = wristInput;
        this.frequencySpinner = frequencySpinner;
    }
}
