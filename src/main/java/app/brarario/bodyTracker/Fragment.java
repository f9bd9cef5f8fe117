/*
 * Builds the body tracker screen. It inflates the binding, gets the view model through a factory
 * that holds the training DAO, and starts a coroutine on the model's scope to load the latest
 * record. It then wires the method spinner, the steppers, the save button and the menu. Before a
 * stepper acts, saveMeasurements copies the typed fields into the view model and asks it to
 * recompute. Both charts are redrawn from the model's lists whenever its record list changes.
 */
package app.brarario.bodyTracker;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

import app.brarario.R;
import app.brarario.TrainingDatabase;
import app.brarario.transport.SnackbarAction;
import app.databinding.ChartScreenBinding;
import app.model.BodyTrackerViewModel;
import app.model.ClickListener;
import app.model.SpinnerListener;
import app.model.StartupCoroutine;
import app.model.TouchListener;
import app.model.ViewModelFactory2;
import app.table.LongPressRepeater;
import app.table.TrainingDao;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import menu.MenuCallback;

/**
 * The body tracker: today's weight and the measurements of the chosen method (tape, caliper or a
 * manual body fat), the results the view model computes from them, and two charts of the stored
 * records.
 */
public final class Fragment extends androidx.fragment.app.Fragment {

    /**
     * Assigned in onCreateView. The listeners created there and saveMeasurements read it, so they
     * need the view to exist.
     */
    public ChartScreenBinding binding;

    public BodyTrackerViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_body_tracker, container, false);
        Application application = requireActivity().getApplication();
        TrainingDao dao = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao();
        // Scoping the provider to this fragment returns the same view model when the view is
        // recreated, instead of building a new one.
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory2(dao, application, 0)).get(BodyTrackerViewModel.class);
        // Without a lifecycle owner, the layout's LiveData expressions would not update the views
        // when the model's values change.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.bindPresenter(viewModel);
        // Loads the latest record and the rows' visibilities.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(viewModel, null));

        binding.selectionSpinner.setOnItemSelectedListener(new SpinnerListener(this, 0));

        // Each stepper by its ClickListener kind: 0/1 forearm, 2/3 neck, 4/5 weight, 6/8 waist,
        // 11/7 chest, 9/10 hips, 12/13 bicep, 14/15 thigh, 16/17 calf, 18/19 shoulder (− then +).
        Button[] steppers = {
                binding.forearmChartButton, binding.forearmSaveButton, binding.neckChartButton, binding.neckSaveButton,
                binding.buttonFive, binding.buttonSix, binding.waistChartButton, binding.chestSaveButton,
                binding.waistSaveButton, binding.hipsChartButton, binding.hipsSaveButton, binding.chestChartButton,
                binding.bicepChartButton, binding.bicepSaveButton, binding.thighChartButton, binding.thighSaveButton,
                binding.calfChartButton, binding.calfSaveButton, binding.shoulderChartButton, binding.shoulderSaveButton};
        // The index into steppers is the ClickListener kind, so the array order must follow the
        // kind table above.
        for (int kind = 0; kind < steppers.length; kind++) {
            // Created once per button, outside the lambda, so each repeat of a held press reuses
            // the same listener.
            ClickListener stepper = new ClickListener(binding, kind);
            // The typed values are saved first so that a step starts from what the field shows,
            // not from an older value in the model.
            steppers[kind].setOnTouchListener(new LongPressRepeater(view -> {
                saveMeasurements();
                stepper.onClick(view);
            }));
        }

        // The typed values reach the view model before each step, the save, a change of method, or
        // a touch outside the fields.
        binding.buttonThirteen.setOnTouchListener(new TouchListener(this, 0));
        binding.selectionSpinner.setOnTouchListener(new TouchListener(this, 1));
        binding.rootLayout.setOnTouchListener(new TouchListener(this, 2));
        binding.buttonThirteen.setOnClickListener(new SnackbarAction(this, 5));

        // Binding the menu provider to the view lifecycle at RESUMED removes its items when the
        // fragment stops being resumed, and adds them again on return.
        requireActivity().addMenuProvider(new MenuCallback(this, 1), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        // The emitted records are only a signal. Both charts read the model's own lists, one for
        // body fat and one for body weight.
        viewModel.getRecordList().observe(getViewLifecycleOwner(), records -> {
            drawChart(binding.chartOne, viewModel.getRecordHistory(), R.string.body_fat_caption);
            drawChart(binding.chartTwo, viewModel.getPendingRecords(), R.string.body_weight_caption);
        });
        return binding.getRoot();
    }

    /**
     * Replaces the chart's data with a single line that has no dots, no value labels, no legend
     * and no description. invalidate makes it redraw with the new data.
     */
    private void drawChart(LineChart chart, ArrayList entries, int label) {
        LineDataSet dataSet = new LineDataSet(entries, getString(label));
        dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.body_tracker_line));
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        chart.setData(new LineData(dataSets));
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.invalidate();
    }

    /**
     * Takes the typed values into the view model and computes the results again. An empty field
     * counts as 0; a field that holds no number keeps the model's value.
     */
    public final void saveMeasurements() {
        // inputs and values pair by index, so weight goes with weight and waist with waist. Both
        // arrays must keep the same order and length.
        EditText[] inputs = {binding.weightInput, binding.waistInput, binding.hipsInput, binding.chestInput, binding.bicepInput,
                binding.thighInput, binding.calfInput, binding.shoulderInput, binding.forearmInput, binding.neckInput};
        MutableLiveData[] values = {viewModel.getWeight(), viewModel.getWaist(), viewModel.getHips(), viewModel.getChest(), viewModel.getBicep(),
                viewModel.getThigh(), viewModel.getCalf(), viewModel.getShoulder(), viewModel.getForearm(), viewModel.getNeck()};
        for (int i = 0; i < inputs.length; i++) {
            String text = inputs[i].getText().toString().trim();
            // For example, "" gives 0 and " 72.5 " gives 72.5 after trim. "7a" gives null and is
            // skipped.
            Float value = text.isEmpty() ? Float.valueOf(0f) : StringsKt.toFloatOrNull(text);
            // Only changed values are set, so observers are not woken by an equal value.
            // Float.equals compares the boxed numbers, so typing 0.0 over a stored 0 changes
            // nothing.
            if (value != null && !value.equals(values[i].getValue())) {
                values[i].setValue(value);
            }
        }
        // Runs even when no field changed, so the results are computed again from the model's
        // current values.
        viewModel.recalculateResults();
    }
}
