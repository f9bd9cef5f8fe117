/*
 * Turns the values shown in the body-tracker view model back into stored units and saves them. It
 * builds a new record stamped with the current epoch seconds and inserts it through the
 * repository. Imperial inputs are converted and rounded to kilograms and whole millimetres, while
 * metric centimetres are scaled by 10. bodyTrackerDatabase is replaced before the day check, so a
 * same-day recordId is set on the new record. lastSavedDay must already hold the date from
 * loadBodyTracker or from a previous save.
 */
package app.model

import androidx.lifecycle.viewModelScope
import app.brarario.MainActivity
import app.brarario.startup.AppStartup
import app.table.BodyTrackerEntity
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Converts the displayed values back to canonical units, updates the current record
 * and persists it.
 */
suspend fun saveBodyTracker(viewModel: BodyTrackerViewModel) {
    val formatUtilDate2: BodyTrackerEntity
    if (MainActivity.sUnitSystem == "metric") {
        // Metric :
        val result1 = Calendar.getInstance().timeInMillis / 1000
        val formatUtilDate1 = result1.toInt()
        val weightValue = viewModel.weight.value ?: 0.0f
        val methodValue = viewModel.measurementMethod.value ?: 0
        val neckValue = viewModel.waist.value
        // A null field is stored as 0. Otherwise centimetres times 10 are truncated toward zero,
        // e.g. 82.5 → 825, which inverts the division by 10 in loadBodyTracker.
        val neckInMillis = if (neckValue != null) (neckValue * 10).toInt() else 0
        val shrugsValue = viewModel.hips.value
        val shrugsInMillis = if (shrugsValue != null) (shrugsValue * 10).toInt() else 0
        val elbowsValue = viewModel.chest.value
        val elbowsInMillis = if (elbowsValue != null) (elbowsValue * 10).toInt() else 0
        val deadliftValue = viewModel.bicep.value
        val deadliftInMillis = if (deadliftValue != null) (deadliftValue * 10).toInt() else 0
        val widthValue = viewModel.thigh.value
        val widthInMillis = if (widthValue != null) (widthValue * 10).toInt() else 0
        val leftFootValue = viewModel.calf.value
        val leftFootInMillis = if (leftFootValue != null) (leftFootValue * 10).toInt() else 0
        val barWidthValue = viewModel.shoulder.value
        val barWidthInMillis = if (barWidthValue != null) (barWidthValue * 10).toInt() else 0
        val loadWeightValue = viewModel.forearm.value
        val loadWeightInMillis = if (loadWeightValue != null) (loadWeightValue * 10).toInt() else 0
        val neckValue2 = viewModel.neck.value ?: 0.0f
        // Rounds the manual body-fat value to one decimal, e.g. 18.46 → 184.6 → 185 → 18.5.
        val neckInt = (neckValue2 * 10).roundToInt()
        val neckInt1 = neckInt / 10.0f
        formatUtilDate2 = BodyTrackerEntity(formatUtilDate1, weightValue, methodValue, neckInMillis, shrugsInMillis, elbowsInMillis, deadliftInMillis, widthInMillis, leftFootInMillis, barWidthInMillis, loadWeightInMillis, neckInt1, 0)
    } else {
        // Else Imperial :
        val result1b = Calendar.getInstance().timeInMillis / 1000
        val formatUtilDate1b = result1b.toInt()
        val weightValue = viewModel.weight.value ?: 0.0f
        // Example: 176.4 lb × 4.535924 = 800.1, rounded to 800 tenths of a kilogram and stored as
        // 80.0 kg.
        val weightKilosInMillis = (weightValue * 4.535924f).roundToInt()
        val weightKilosInt = weightKilosInMillis / 10.0f
        val methodValue = viewModel.measurementMethod.value ?: 0
        val neckValue = viewModel.waist.value ?: 0.0f
        // Inches times 25.4 are rounded to whole millimetres, e.g. 32.48 → 825.0 → 825.
        val neckInMillis = (neckValue * 25.4f).roundToInt()
        val shrugsValue = viewModel.hips.value ?: 0.0f
        val shrugsInMillis = (shrugsValue * 25.4f).roundToInt()
        val deadliftValue = viewModel.chest.value ?: 0.0f
        val deadliftInMillis = (deadliftValue * 25.4f).roundToInt()
        val widthValue = viewModel.bicep.value ?: 0.0f
        val widthInMillis = (widthValue * 25.4f).roundToInt()
        val loadWeightValue = viewModel.thigh.value ?: 0.0f
        val loadWeightInMillis = (loadWeightValue * 25.4f).roundToInt()
        val barWidthValue = viewModel.calf.value ?: 0.0f
        val barWidthInMillis = (barWidthValue * 25.4f).roundToInt()
        val TDCValue = viewModel.shoulder.value ?: 0.0f
        val TDCInMillis = (TDCValue * 25.4f).roundToInt()
        val rFTFValue = viewModel.forearm.value ?: 0.0f
        val rFTFInMillis = (rFTFValue * 25.4f).roundToInt()
        val neckValue2b = viewModel.neck.value ?: 0.0f
        val neckInt1b = (neckValue2b * 10).roundToInt()
        val neckInt2b = neckInt1b / 10.0f
        formatUtilDate2 = BodyTrackerEntity(formatUtilDate1b, weightKilosInt, methodValue, neckInMillis, shrugsInMillis, deadliftInMillis, widthInMillis, loadWeightInMillis, barWidthInMillis, TDCInMillis, rFTFInMillis, neckInt2b, 0)
    }
    viewModel.bodyTrackerDatabase = formatUtilDate2

    // Integer division by 86400 turns epoch seconds into a day count, so the day changes at UTC
    // midnight; e.g. 172800 and 259199 are both day 2.
    val result2 = viewModel.lastSavedDay / 86400
    val result3 = Calendar.getInstance().timeInMillis / 1000
    val formatUtilDate2a = result3.toInt() / 86400
    // On a new day only lastSavedDay moves to now, and recordId keeps the new entity's default
    // value. Later saves on the same day then take the else branch.
    if (result2 != formatUtilDate2a) {
        val result4 = Calendar.getInstance().timeInMillis / 1000
        var lastSavedDay = result4.toInt()
        viewModel.lastSavedDay = lastSavedDay
    } else {
        // Same day: reuse the id of the latest stored record
        val currentRecord = viewModel.bodyTrackerDatabase
        // This is a second database read; with no stored record the id falls back to 0.
        val latestRecord = viewModel.repository.getLatestBodyTracker()
        var latestId = latestRecord?.recordId ?: 0L
        currentRecord.recordId = latestId
    }
    val currentRecord = viewModel.bodyTrackerDatabase

    // Store the current record in the database
    viewModel.repository.insertBodyTracker(currentRecord)
    viewModel.viewModelScope.launch(block = BaseScrollBinding(viewModel))

    // This is called only after insertBodyTracker has returned.
    AppStartup(28).syncBodyWeight(viewModel.repository, null)
}
