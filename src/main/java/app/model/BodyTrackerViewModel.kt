/*
 * Holds the body tracker's on-screen state as LiveData: the measurement method, the weight and
 * lengths in the active unit, and the computed BMI, body fat and body age. loadBodyTracker and
 * saveBodyTracker fill and read these fields and the stored record. recalculateResults recomputes
 * the results from the current values. The companion helpers step a value by one display unit,
 * rounding so that float error stays out of the shown decimals.
 */
package app.model

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brarario.MainActivity
import app.table.BodyTrackerEntity
import app.table.CurveTable
import app.table.TrainingDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class BodyTrackerViewModel(
    val repository: TrainingDao,
    application: Application
) : AndroidViewModel (application) {
    val fatGoal = MutableLiveData<String>()
    val measurementMethod = MutableLiveData<Int>()
    val weight = MutableLiveData<Float>()
    val bmi = MutableLiveData<Float>()
    val bodyFat = MutableLiveData<Float>()
    val bodyAge = MutableLiveData<Int>()
    /**
     * Length fields hold centimetres with one decimal in metric, and inches with two decimals
     * otherwise.
     */
    val waist = MutableLiveData<Float>()
    val hips = MutableLiveData<Float>()
    val chest = MutableLiveData<Float>()
    val bicep = MutableLiveData<Float>()
    val thigh = MutableLiveData<Float>()
    val calf = MutableLiveData<Float>()
    val shoulder = MutableLiveData<Float>()
    val forearm = MutableLiveData<Float>()
    /**
     * Holds the manual body-fat value loaded from the record, which is passed last to
     * calculateBodyFat.
     */
    val neck = MutableLiveData<Float>()
    val weightGoal = MutableLiveData<Int>()
    val waistGoal = MutableLiveData<Int>()
    val hipsGoal = MutableLiveData<Int>()
    val chestGoal = MutableLiveData<Int>()
    val bicepGoal = MutableLiveData<Int>()
    val thighGoal = MutableLiveData<Int>()
    val calfGoal = MutableLiveData<Int>()
    val shoulderGoal = MutableLiveData<Int>()
    val forearmGoal = MutableLiveData<Int>()
    val neckGoal  = MutableLiveData<Float>()
    var pendingRecords: ArrayList<*>? = null
    var recordHistory: ArrayList<*>? = null
    val recordList = MutableLiveData<List<*>>()
    lateinit var prefs: SharedPreferences
    /**
     * Epoch seconds of the last new-day save, or of the loaded record's date.
     */
    var lastSavedDay = 0
    /**
     * Reading this before loadBodyTracker or saveBodyTracker assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bodyTrackerDatabase: BodyTrackerEntity

    init {
        // Starts preference loading when the view model is created; it runs asynchronously and is
        // not awaited.
        viewModelScope.launch(block = PrefsLoader(this, application, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /**
         * Increment with one decimal (+/-0.1).
         */
        @JvmStatic
        fun stepTenth(t: Float, increase: Boolean): Float =
            if (increase) {
                ((t + 0.1f) * 10).roundToInt() / 10f
            } else {
                ((t - 0.1f) * 10).roundToInt() / 10f
            }

        /**
         * Steps by 0.1 in metric units and by 0.01 otherwise.
         */
        @JvmStatic
        fun stepHundredth(t: Float, increase: Boolean): Float {
            // Example: in imperial, 32.48 stepped down becomes 32.47; in metric, 70.0 stepped up
            // becomes 70.1, because rounding after the add removes float drift. Results are not
            // clamped, so 0.0 stepped down gives -0.1 or -0.01.
            val f = when {
                MainActivity.sUnitSystem == "metric" && increase ->
                    ((t + 0.1f) * 10).roundToInt() / 10f

                MainActivity.sUnitSystem == "metric" && !increase ->
                    ((t - 0.1f) * 10).roundToInt() / 10f

                MainActivity.sUnitSystem != "metric" && increase ->
                    ((t + 0.01f) * 100).roundToInt() / 100f

                else -> ((t - 0.01f) * 100).roundToInt() / 100f

            }
            return f
        }
    }

    /**
     * Recalculates BMI, body fat and body age from the current values.
     */
    fun recalculateResults() {
        // Recalculate results
        val weightValue = weight.value ?: 0f
        val method = measurementMethod.value ?: 0
        val waistValue = waist.value ?: 0f
        val hipsValue = hips.value ?: 0f
        val chestValue = chest.value ?: 0f
        val bicepValue = bicep.value ?: 0f
        val thighValue = thigh.value ?: 0f
        val calfValue = calf.value ?: 0f
        val shoulderValue = shoulder.value ?: 0f
        val forearmValue = forearm.value ?: 0f
        val results = CurveTable.calculateBodyFat(weightValue, method, waistValue, hipsValue, chestValue, bicepValue, thighValue, calfValue, shoulderValue, forearmValue, neck.value ?: 0f)!!
        bmi.value = results[0] as Float
        bodyFat.value = results[1] as Float
        // Body age is -1 whenever BMI is exactly 0; otherwise index 2 must hold an Int or the cast
        // throws.
        bodyAge.value = if (bmi.value == 0f) -1 else results[2] as Int
    }
}
