package app.brarario.workout3;

import android.app.Application;

import app.brarario.MainActivity;

import app.table.BodyTrackerEntity;
import app.table.TrainingDao;

import n0.N;

/**
 * Holds the editable values and their record counterparts; each observable starts empty, so
 * readers must handle a null value.
 */
public final class ExerciseSettingsViewModel extends n0.a_2 {
    public final n0.B_2 bodyFat;
    public final n0.B_2 bodyWeight;
    public final n0.B_2 calories;
    public final n0.B_2 distance;
    public final n0.B_2 duration;
    public final n0.B_2 heartRate;
    public final n0.B_2 height;
    public int loadCount;
    public final n0.B_2 pace;
    public final n0.B_2 recordCalories;
    public final n0.B_2 recordDistance;
    public final n0.B_2 recordHeartRate;
    public final n0.B_2 recordHeight;
    public final n0.B_2 recordPace;
    public final n0.B_2 recordReps;
    public final n0.B_2 recordSets;
    public final n0.B_2 recordSteps;
    public final n0.B_2 recordWeight;
    public final TrainingDao repository;
    public final n0.B_2 reps;
    public BodyTrackerEntity pendingRepo;
    public final n0.B_2 sets;
    public final n0.B_2 sleep;
    public final n0.B_2 steps;
    public final n0.B_2 water;
    public final n0.B_2 weight;

    public ExerciseSettingsViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        h4.f_2.e(application, "application");
        this.repository = trainingDao;
        this.weight = new n0.B_2();
        this.sets = new n0.B_2();
        this.reps = new n0.B_2();
        this.duration = new n0.B_2();
        this.distance = new n0.B_2();
        this.pace = new n0.B_2();
        this.heartRate = new n0.B_2();
        this.height = new n0.B_2();
        this.calories = new n0.B_2();
        this.steps = new n0.B_2();
        this.sleep = new n0.B_2();
        this.water = new n0.B_2();
        this.bodyFat = new n0.B_2();
        this.bodyWeight = new n0.B_2();
        this.recordWeight = new n0.B_2();
        this.recordSets = new n0.B_2();
        this.recordReps = new n0.B_2();
        this.recordDistance = new n0.B_2();
        this.recordPace = new n0.B_2();
        this.recordHeartRate = new n0.B_2();
        this.recordHeight = new n0.B_2();
        this.recordCalories = new n0.B_2();
        this.recordSteps = new n0.B_2();
        // Start-up work is launched from the constructor in the view model's own scope, so it ends
        // when the view model is cleared.
        q4.v_2.j(N.i(this), null, new SettingsInitCollector(this, application, null), 3);
    }

    // Metric values step by 0.1, other unit systems by 0.01.
    public static float stepByUnit(float value, boolean increase) {
        // Rounding after the step keeps float drift out, e.g. 1.2 + 0.1 gives 13.0 tenths, stored
        // as 1.3 rather than 1.3000001.
        if (h4.f_2.a(MainActivity.sUnitSystem, "metric") && increase) {
            return ((float) I2.h_2.O((value + 0.1f) * 10)) / 10.0f;
        }
        if (!h4.f_2.a(MainActivity.sUnitSystem, "metric") && increase) {
            return ((float) I2.h_2.O((value + 0.01f) * 100)) / 100.0f;
        }
        // Reached only for decreases in non-metric units, or with increase true, which the checks
        // above have already returned for.
        if (!h4.f_2.a(MainActivity.sUnitSystem, "metric") || increase) {
            return ((float) I2.h_2.O((value - 0.01f) * 100)) / 100.0f;
        }
        return ((float) I2.h_2.O((value - 0.1f) * 10)) / 10.0f;
    }

    /**
     * Steps by 0.1 in every unit system and rounds to one decimal; for example 0.1 down gives 0.0.
     */
    public static float stepTenth(float value, boolean increase) {
        if (increase) {
            return ((float) I2.h_2.O((value + 0.1f) * 10)) / 10.0f;
        }
        return ((float) I2.h_2.O((value - 0.1f) * 10)) / 10.0f;
    }
}
