/*
 * Holds the editable values of an exercise or body record as LiveData, with one holder for each
 * measured value and one for each record field, and starts loading them as soon as it is built.
 * The constructor creates every holder empty and then launches SettingsInitCollector in
 * viewModelScope. That coroutine loads the initial record and resets the record fields. The two
 * static helpers move a float one step up or down and snap it to one or two decimals, and
 * WeightStepClickListener applies them to these holders.
 */
package app.brarario.workout3;

import android.app.Application;

import app.brarario.MainActivity;

import app.table.BodyTrackerEntity;
import app.table.TrainingDao;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExerciseSettingsViewModel extends AndroidViewModel {
    /**
     * Every holder starts without a value, so getValue returns null until the loading coroutine or
     * the form sets one, and the step handlers leave a null value alone.
     */
    public final MutableLiveData<Float> bodyFat;
    public final MutableLiveData bodyWeight;
    public final MutableLiveData<Float> calories;
    public final MutableLiveData distance;
    public final MutableLiveData duration;
    public final MutableLiveData<Float> heartRate;
    public final MutableLiveData<Float> height;
    public int loadCount;
    public final MutableLiveData<Float> pace;
    public final MutableLiveData recordCalories;
    public final MutableLiveData recordDistance;
    public final MutableLiveData recordHeartRate;
    public final MutableLiveData recordHeight;
    public final MutableLiveData recordPace;
    public final MutableLiveData recordReps;
    public final MutableLiveData recordSets;
    public final MutableLiveData recordSteps;
    public final MutableLiveData recordWeight;
    public final TrainingDao repository;
    public final MutableLiveData reps;
    public BodyTrackerEntity pendingRepo;
    public final MutableLiveData sets;
    public final MutableLiveData<Float> sleep;
    public final MutableLiveData<Float> steps;
    public final MutableLiveData<Float> water;
    public final MutableLiveData weight;

    public ExerciseSettingsViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = trainingDao;
        this.weight = new MutableLiveData();
        this.sets = new MutableLiveData();
        this.reps = new MutableLiveData();
        this.duration = new MutableLiveData();
        this.distance = new MutableLiveData();
        this.pace = new MutableLiveData();
        this.heartRate = new MutableLiveData();
        this.height = new MutableLiveData();
        this.calories = new MutableLiveData();
        this.steps = new MutableLiveData();
        this.sleep = new MutableLiveData();
        this.water = new MutableLiveData();
        this.bodyFat = new MutableLiveData();
        this.bodyWeight = new MutableLiveData();
        this.recordWeight = new MutableLiveData();
        this.recordSets = new MutableLiveData();
        this.recordReps = new MutableLiveData();
        this.recordDistance = new MutableLiveData();
        this.recordPace = new MutableLiveData();
        this.recordHeartRate = new MutableLiveData();
        this.recordHeight = new MutableLiveData();
        this.recordCalories = new MutableLiveData();
        this.recordSteps = new MutableLiveData();
        // Launched last, after every holder exists, because the coroutine writes into them;
        // viewModelScope cancels it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsInitCollector(this, application, null));
    }

    // Metric values step by 0.1, other unit systems by 0.01.
    public static float stepByUnit(float value, boolean increase) {
        // The unit system is read from the static field on every call, so a change takes effect on
        // the next step, and a null unit system counts as non-metric. Example: metric 72.04 up
        // gives round(721.4)/10 = 72.1; otherwise 5.5 down gives round(549)/100 = 5.49.
        if (Intrinsics.areEqual(MainActivity.sUnitSystem, "metric") && increase) {
            return ((float) MathKt.roundToInt((value + 0.1f) * 10)) / 10.0f;
        }
        if (!Intrinsics.areEqual(MainActivity.sUnitSystem, "metric") && increase) {
            return ((float) MathKt.roundToInt((value + 0.01f) * 100)) / 100.0f;
        }
        // Both increase cases return above, so increase is false here and the test only separates
        // non-metric (hundredths) from metric, which falls through to the tenth step below.
        if (!Intrinsics.areEqual(MainActivity.sUnitSystem, "metric") || increase) {
            return ((float) MathKt.roundToInt((value - 0.01f) * 100)) / 100.0f;
        }
        return ((float) MathKt.roundToInt((value - 0.1f) * 10)) / 10.0f;
    }

    /**
     * Steps by a tenth whatever the unit system, and the rounding snaps the result to one decimal:
     * 2.34 up gives round(24.4)/10 = 2.4.
     */
    public static float stepTenth(float value, boolean increase) {
        if (increase) {
            return ((float) MathKt.roundToInt((value + 0.1f) * 10)) / 10.0f;
        }
        return ((float) MathKt.roundToInt((value - 0.1f) * 10)) / 10.0f;
    }
}
