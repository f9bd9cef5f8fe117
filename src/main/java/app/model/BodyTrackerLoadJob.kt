/*
 * Fills the body-tracker view model from the latest stored record and computes BMI, body fat and
 * body age. Stored weight is in kilograms and lengths are in millimetres. They are shown as
 * centimetres with one decimal in metric, and as inches with two decimals otherwise. The function
 * sets bodyTrackerDatabase and lastSavedDay, which saveBodyTracker later relies on.
 */
package app.model

import androidx.lifecycle.viewModelScope
import app.brarario.MainActivity
import app.table.BodyTrackerEntity
import app.table.CurveTable
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Loads the latest body-tracker entry, converts the stored values into the display unit
 * (metric / imperial) and recomputes the results.
 */
suspend fun loadBodyTracker(viewModel: BodyTrackerViewModel) {
    // With no stored record a default-constructed entity is used, so the rest of the function
    // always has a record to read.
    viewModel.bodyTrackerDatabase = viewModel.repository.getLatestBodyTracker() ?: BodyTrackerEntity()
    // The record date is in epoch seconds, and saveBodyTracker compares its day index with
    // today's.
    viewModel.lastSavedDay = viewModel.bodyTrackerDatabase.date
    val measurementMethod = viewModel.bodyTrackerDatabase.measurementMethod
    viewModel.measurementMethod.setValue(measurementMethod)
    // The neck LiveData carries the manually entered body-fat value.
    viewModel.neck.setValue(viewModel.bodyTrackerDatabase.bodyFatManual)
    if (MainActivity.sUnitSystem == "metric") {
        // Metric :
        val formatUtilWeight = viewModel.bodyTrackerDatabase.bodyWeight
        viewModel.weight.setValue(formatUtilWeight)
        // Stored fields go into display fields in a fixed pairing: neck into waist, waist into
        // hips, hip into chest, thigh into bicep, pectoral into thigh, abdominal into calf,
        // triceps into shoulder and suprailiac into forearm. saveBodyTracker passes the display
        // fields back in that same order, so change both together. Example: 825 stored becomes
        // 82.5.
        val formatUtilWaist = viewModel.bodyTrackerDatabase.neck / 10.0f
        viewModel.waist.setValue(formatUtilWaist)
        val formatUtilHips = viewModel.bodyTrackerDatabase.waist / 10.0f
        viewModel.hips.setValue(formatUtilHips)
        val formatUtilChest = viewModel.bodyTrackerDatabase.hip / 10.0f
        viewModel.chest.setValue(formatUtilChest)
        val formatUtilBicep = viewModel.bodyTrackerDatabase.thigh / 10.0f
        viewModel.bicep.setValue(formatUtilBicep)
        val formatUtilThigh = viewModel.bodyTrackerDatabase.pectoral / 10.0f
        viewModel.thigh.setValue(formatUtilThigh)
        val formatUtilCalf = viewModel.bodyTrackerDatabase.abdominal / 10.0f
        viewModel.calf.setValue(formatUtilCalf)
        val formatUtilShoulder = viewModel.bodyTrackerDatabase.triceps / 10.0f
        viewModel.shoulder.setValue(formatUtilShoulder)
        val formatUtilForearm = viewModel.bodyTrackerDatabase.suprailiac / 10.0f
        viewModel.forearm.setValue(formatUtilForearm)
    } else {
        // Else Imperial :
        val weightPounds = (viewModel.bodyTrackerDatabase.bodyWeight / 0.04535924f).roundToInt() / 10.0f
        viewModel.weight.setValue(weightPounds)
        // Dividing millimetres by 0.254 gives hundredths of an inch, e.g. 825 → 3248.03 → 3248 →
        // 32.48 in.
        val neckInches = (viewModel.bodyTrackerDatabase.neck / 0.254f).roundToInt() / 100.0f
        viewModel.waist.setValue(neckInches)
        val waistInches = (viewModel.bodyTrackerDatabase.waist / 0.254f).roundToInt() / 100.0f
        viewModel.hips.setValue(waistInches)
        val hipInches = (viewModel.bodyTrackerDatabase.hip / 0.254f).roundToInt() / 100.0f
        viewModel.chest.setValue(hipInches)
        val thighInches = (viewModel.bodyTrackerDatabase.thigh / 0.254f).roundToInt() / 100.0f
        viewModel.bicep.setValue(thighInches)
        val pectoralInches = (viewModel.bodyTrackerDatabase.pectoral / 0.254f).roundToInt() / 100.0f
        viewModel.thigh.setValue(pectoralInches)
        val abdominalInches = (viewModel.bodyTrackerDatabase.abdominal / 0.254f).roundToInt() / 100.0f
        viewModel.calf.setValue(abdominalInches)
        val tricepsInches = (viewModel.bodyTrackerDatabase.triceps / 0.254f).roundToInt() / 100.0f
        viewModel.shoulder.setValue(tricepsInches)
        val suprailiacInches = (viewModel.bodyTrackerDatabase.suprailiac / 0.254f).roundToInt() / 100.0f
        viewModel.forearm.setValue(suprailiacInches)
    }

    // Compute results :
    val bodyWeight = viewModel.bodyTrackerDatabase.bodyWeight
    val method = viewModel.measurementMethod.value ?: 0
    val waistValue = viewModel.waist.value ?: 0.0f
    val hipValue = viewModel.hips.value ?: 0.0f
    val chestValue = viewModel.chest.value ?: 0.0f
    val bicepValue = viewModel.bicep.value ?: 0.0f
    val thighValue = viewModel.thigh.value ?: 0.0f
    val calfValue = viewModel.calf.value ?: 0.0f
    val shoulderValue = viewModel.shoulder.value ?: 0.0f
    val forearmValue = viewModel.forearm.value ?: 0.0f
    // The !! throws if calculateBodyFat returns null, and the casts below throw if indices 0 to 2
    // hold other types.
    val results = CurveTable.calculateBodyFat(bodyWeight, method, waistValue, hipValue, chestValue, bicepValue, thighValue, calfValue, shoulderValue, forearmValue, viewModel.bodyTrackerDatabase.bodyFatManual)!!
    viewModel.bmi.setValue(results[0] as Float)
    viewModel.bodyFat.setValue(results[1] as Float)
    viewModel.bodyAge.setValue(results[2] as Int)
    // Recomputes from the display values and overwrites the three results just set, giving body
    // age -1 when BMI is 0.
    viewModel.recalculateResults()
    // The launch is not awaited and is cancelled if the view model is cleared.
    viewModel.viewModelScope.launch(block = BaseScrollBinding(viewModel))
}
