/*
 * Holds the views of a body-measurement screen as public fields: two line charts, BMI and body-fat
 * texts, a unit-system label and a selection spinner. For each of calf, neck, chest, waist, thigh,
 * forearm, bicep, shoulder and hips it also holds an input field, a label, a chart button and a
 * save button. The constructor receives every view as a positional argument and copies it into a
 * named final field, so callers reach views through fields instead of lookups. Binding logic is
 * left to a subclass, which must implement bindPresenter. The presenter field is the only mutable
 * state, and the constructor does not set it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

import app.model.BodyTrackerViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ChartScreenBinding extends ViewDataBinding {

    /**
     * Each body-part row spans four fields (chart button, input, label and save button), and the
     * constructor fills each row from four arguments whose numbers advance together.
     */
    public final Button calfChartButton;

    public final Button calfSaveButton;

    public final Button neckChartButton;

    public final Button neckSaveButton;

    /**
     * buttonFive and buttonSix fill the positions that the chart and save buttons take in the
     * other rows, next to weightInput and weightUnitLabel, but they keep their positional names.
     */
    public final Button buttonFive;

    public final Button buttonSix;

    public final Button chestChartButton;

    public final Button chestSaveButton;

    public final Button thighSaveButton;

    /**
     * buttonThirteen and labelNine are passed between the thigh and forearm rows and match no
     * row's naming pattern.
     */
    public final Button buttonThirteen;

    public final Button forearmChartButton;

    public final Button forearmSaveButton;

    public final Button bicepChartButton;

    public final Button bicepSaveButton;

    public final Button shoulderChartButton;

    public final Button shoulderSaveButton;

    public final Button hipsChartButton;

    public final Button hipsSaveButton;

    public final LineChart chartOne;

    public final LineChart chartTwo;

    public final EditText calfInput;

    public final EditText neckInput;

    public final EditText weightInput;

    public final EditText chestInput;

    public final EditText waistInput;

    public final EditText thighInput;

    public final EditText forearmInput;

    public final EditText bicepInput;

    public final EditText shoulderInput;

    public final EditText hipsInput;

    public final TextView calfUnitLabel;

    public final TextView bmiCategoryText;

    public final TextView neckLabel;

    public final TextView weightUnitLabel;

    public final TextView chestUnitLabel;

    public final TextView unitSystemLabel;

    public final TextView waistUnitLabel;

    public final TextView thighUnitLabel;

    public final TextView labelNine;

    public final TextView forearmUnitLabel;

    public final TextView bmiText;

    public final TextView bodyFatText;

    public final TextView bicepUnitLabel;

    public final TextView shoulderUnitLabel;

    public final TextView hipsUnitLabel;

    public final ConstraintLayout rootLayout;

    public final Button waistChartButton;

    public final Button waistSaveButton;

    public final Button thighChartButton;

    public final Spinner selectionSpinner;

    /**
     * Not final and not assigned by the constructor, so it stays null until something sets it; the
     * abstract bindPresenter is the declared entry point for supplying it.
     */
    public BodyTrackerViewModel presenter;

    /**
     * Arguments are positional and ordered differently from the field declarations, so the
     * assignments below are the only record of which argument feeds which field. For calf,
     * buttonOne is the chart button, inputOne the input, labelOne the unit label and buttonTwo the
     * save button, and later rows continue the same counters. Swapping two same-typed arguments at
     * a call site still compiles but wires the wrong view.
     */
    public ChartScreenBinding(
            View root_,
            Button buttonOne,
            EditText inputOne,
            TextView labelOne,
            Button buttonTwo,
            ConstraintLayout rootLayout,
            TextView labelTwo,
            LineChart chartOne,
            Button buttonThree,
            EditText inputTwo,
            TextView labelThree,
            Button buttonFour,
            Button buttonFive,
            EditText inputThree,
            LineChart chartTwo,
            TextView labelFour,
            Button buttonSix,
            Button buttonSeven,
            EditText inputFour,
            TextView labelFive,
            Button buttonEight,
            TextView labelSix,
            Spinner spinnerOne,
            Button buttonNine,
            EditText inputFive,
            TextView labelSeven,
            Button buttonTen,
            Button buttonEleven,
            EditText inputSix,
            TextView labelEight,
            Button buttonTwelve,
            TextView labelNine,
            Button buttonThirteen,
            Button buttonFourteen,
            EditText inputSeven,
            TextView labelTen,
            Button buttonFifteen,
            TextView labelEleven,
            TextView labelTwelve,
            Button buttonSixteen,
            EditText inputEight,
            TextView labelThirteen,
            Button buttonSeventeen,
            Button buttonEighteen,
            EditText inputNine,
            TextView labelFourteen,
            Button buttonNineteen,
            Button buttonTwenty, EditText inputTen, TextView labelFifteen, Button buttonTwentyOne
    ) {
        // No binding component is passed, and 24 local observable-field slots are reserved in the
        // ViewDataBinding base for the subclass to register against.
        super(null, root_, 24);
        this.calfChartButton = buttonOne;
        this.calfInput = inputOne;
        this.calfUnitLabel = labelOne;
        this.calfSaveButton = buttonTwo;
        this.rootLayout = rootLayout;
        this.bmiCategoryText = labelTwo;
        this.chartOne = chartOne;
        this.neckChartButton = buttonThree;
        this.neckInput = inputTwo;
        this.neckLabel = labelThree;
        this.neckSaveButton = buttonFour;
        this.buttonFive = buttonFive;
        this.weightInput = inputThree;
        this.chartTwo = chartTwo;
        this.weightUnitLabel = labelFour;
        this.buttonSix = buttonSix;
        this.chestChartButton = buttonSeven;
        this.chestInput = inputFour;
        this.chestUnitLabel = labelFive;
        this.chestSaveButton = buttonEight;
        this.unitSystemLabel = labelSix;
        // The spinner is the only view of its type, and it sits in the argument list between the
        // unit-system label and the waist row.
        this.selectionSpinner = spinnerOne;
        this.waistChartButton = buttonNine;
        this.waistInput = inputFive;
        this.waistUnitLabel = labelSeven;
        this.waistSaveButton = buttonTen;
        this.thighChartButton = buttonEleven;
        this.thighInput = inputSix;
        this.thighUnitLabel = labelEight;
        this.thighSaveButton = buttonTwelve;
        this.labelNine = labelNine;
        this.buttonThirteen = buttonThirteen;
        this.forearmChartButton = buttonFourteen;
        this.forearmInput = inputSeven;
        this.forearmUnitLabel = labelTen;
        this.forearmSaveButton = buttonFifteen;
        this.bmiText = labelEleven;
        this.bodyFatText = labelTwelve;
        this.bicepChartButton = buttonSixteen;
        this.bicepInput = inputEight;
        this.bicepUnitLabel = labelThirteen;
        this.bicepSaveButton = buttonSeventeen;
        this.shoulderChartButton = buttonEighteen;
        this.shoulderInput = inputNine;
        this.shoulderUnitLabel = labelFourteen;
        this.shoulderSaveButton = buttonNineteen;
        // The hips row uses the last counters (buttonTwenty, inputTen, labelFifteen and
        // buttonTwentyOne), which share one line of the argument list.
        this.hipsChartButton = buttonTwenty;
        this.hipsInput = inputTen;
        this.hipsUnitLabel = labelFifteen;
        this.hipsSaveButton = buttonTwentyOne;
    }

    /**
     * It has no body here, so what binding a presenter triggers depends entirely on the concrete
     * subclass.
     */
    public abstract void bindPresenter(BodyTrackerViewModel presenter);
}
