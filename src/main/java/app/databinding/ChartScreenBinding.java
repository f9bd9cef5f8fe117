package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

import app.model.BodyTrackerViewModel;
import binding.BindingUtil;

/**
 * Binding for the chart screen: buttons, inputs, labels, two line charts and a spinner, plus the
 * presenter it renders.
 */
public abstract class ChartScreenBinding extends BindingUtil {

    public final Button buttonOne;

    public final Button buttonTwo;

    public final Button buttonThree;

    public final Button buttonFour;

    public final Button buttonFive;

    public final Button buttonSix;

    public final Button buttonSeven;

    public final Button buttonEight;

    public final Button buttonTwelve;

    public final Button buttonThirteen;

    public final Button buttonFourteen;

    public final Button buttonFifteen;

    public final Button buttonSixteen;

    public final Button buttonSeventeen;

    public final Button buttonEighteen;

    public final Button buttonNineteen;

    public final Button buttonTwenty;

    public final Button buttonTwentyOne;

    public final LineChart chartOne;

    public final LineChart chartTwo;

    public final EditText inputOne;

    public final EditText inputTwo;

    public final EditText inputThree;

    public final EditText inputFour;

    public final EditText inputFive;

    public final EditText inputSix;

    public final EditText inputSeven;

    public final EditText inputEight;

    public final EditText inputNine;

    public final EditText inputTen;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    public final TextView labelTen;

    public final TextView labelEleven;

    public final TextView labelTwelve;

    public final TextView labelThirteen;

    public final TextView labelFourteen;

    public final TextView labelFifteen;

    public final ConstraintLayout rootLayout;

    public final Button buttonNine;

    public final Button buttonTen;

    public final Button buttonEleven;

    public final Spinner spinnerOne;

    /**
     * Set through bindPresenter; it is null until then.
     */
    public BodyTrackerViewModel presenter;

    /**
     * The parameter order follows the layout, not the grouping of the fields; implementations must
     * pass views in exactly this order.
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
        // 24 observed fields are reserved, so local field ids for this binding range from 0 to 23.
        super(null, root_, 24);
        this.buttonOne = buttonOne;
        this.inputOne = inputOne;
        this.labelOne = labelOne;
        this.buttonTwo = buttonTwo;
        this.rootLayout = rootLayout;
        this.labelTwo = labelTwo;
        this.chartOne = chartOne;
        this.buttonThree = buttonThree;
        this.inputTwo = inputTwo;
        this.labelThree = labelThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.inputThree = inputThree;
        this.chartTwo = chartTwo;
        this.labelFour = labelFour;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.inputFour = inputFour;
        this.labelFive = labelFive;
        this.buttonEight = buttonEight;
        this.labelSix = labelSix;
        this.spinnerOne = spinnerOne;
        this.buttonNine = buttonNine;
        this.inputFive = inputFive;
        this.labelSeven = labelSeven;
        this.buttonTen = buttonTen;
        this.buttonEleven = buttonEleven;
        this.inputSix = inputSix;
        this.labelEight = labelEight;
        this.buttonTwelve = buttonTwelve;
        this.labelNine = labelNine;
        this.buttonThirteen = buttonThirteen;
        this.buttonFourteen = buttonFourteen;
        this.inputSeven = inputSeven;
        this.labelTen = labelTen;
        this.buttonFifteen = buttonFifteen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.buttonSixteen = buttonSixteen;
        this.inputEight = inputEight;
        this.labelThirteen = labelThirteen;
        this.buttonSeventeen = buttonSeventeen;
        this.buttonEighteen = buttonEighteen;
        this.inputNine = inputNine;
        this.labelFourteen = labelFourteen;
        this.buttonNineteen = buttonNineteen;
        this.buttonTwenty = buttonTwenty;
        this.inputTen = inputTen;
        this.labelFifteen = labelFifteen;
        this.buttonTwentyOne = buttonTwentyOne;
    }

    /**
     * Implementations must store the presenter and schedule a rebind for the views to reflect it.
     */
    public abstract void bindPresenter(BodyTrackerViewModel presenter);
}
