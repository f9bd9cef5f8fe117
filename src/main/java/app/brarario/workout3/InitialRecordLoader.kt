/*
 * Fills the exercise settings view model's display fields for one body measurement record. A flag
 * in the "main" shared preferences picks between a blank new entry and the stored record whose id
 * is also kept there. On the saved path, stored metric values are converted into the current unit
 * system. Weight and circumferences go into the model's existing fields (distance, pace, heartRate
 * and so on). loadCount holds the record's date in epoch seconds, which saveRecord later uses to
 * build the entity and to find the row it replaces.
 */
package app.brarario.workout3

import android.app.Application
import android.content.Context
import app.brarario.MainActivity
import app.table.BodyTrackerEntity
import app.table.CurveTable
import kotlin.math.roundToInt

suspend fun loadInitialRecord(state: ExerciseSettingsViewModel, application: Application) {
    state.weight.value = MainActivity.sUnitSystem
    val sharedPref    = application.getSharedPreferences("main", Context.MODE_PRIVATE)
    // A missing flag counts as a new record, so first use starts blank.
    val isUnsavedRecord = sharedPref.getBoolean("newRecord", true)
    state.sets.value = isUnsavedRecord

    if (isUnsavedRecord) {
        // Epoch seconds narrowed to Int; this becomes the record's date and the value saveRecord
        // matches existing rows on.
        state.loadCount   = (java.util.Calendar.getInstance().timeInMillis / 1000).toInt()
        state.pendingRepo = BodyTrackerEntity(state.loadCount, 0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 8188)

        state.duration.value = 0
        state.bodyWeight.value = 0f
        // Distance: show last known body weight (kg → lb if Imperial)
        val lastKg = MainActivity.sWeightKg
        val lastDisplay = if (MainActivity.sUnitSystem == "metric") lastKg
            else (lastKg / 0.04535924f).roundToInt() / 10f
        state.distance.value = lastDisplay
        state.pace.value = 0f       // segment 1 — neck
        state.heartRate.value = 0f  // segment 2 — waist
        state.height.value = 0f     // segment 3 — hip
        state.calories.value = 0f   // segment 4 — thigh
        state.steps.value = 0f      // segment 5 — pectoral
        state.sleep.value = 0f      // segment 6 — abdominal
        state.water.value = 0f      // segment 7 — triceps
        state.bodyFat.value = 0f    // segment 8 — suprailiac
        // Set after loadCount is final, so it derives from the same date the record will be saved
        // under.
        state.reps.value = CurveTable.startOfDayMillis(state.loadCount)
        return
    }

    // Defaults to 0 when no id is stored; getRecord's result then decides whether a record was
    // found.
    val recordId = sharedPref.getLong("recordId", 0L)
    state.pendingRepo = state.repository.getRecord(recordId)
    // Without a stored record the date falls back to the current time, as for a new entry.
    state.loadCount   = state.pendingRepo?.date ?: (java.util.Calendar.getInstance().timeInMillis / 1000).toInt()

    if (state.pendingRepo == null) {
        // Replaced with a default entity so pendingRepo is non-null once loading finishes.
        state.pendingRepo = BodyTrackerEntity()
    }

    state.duration.value = state.pendingRepo?.measurementMethod ?: 0
    state.bodyWeight.value = state.pendingRepo?.bodyFatManual ?: 0f

    if (MainActivity.sUnitSystem == "metric") {
        state.distance.value = state.pendingRepo?.bodyWeight ?: 0f
        // Circumferences are stored as integers in tenths of a centimetre; a stored 375 displays
        // as 37.5.
        state.pace.value = state.pendingRepo?.let { it.neck /10f } ?: 0f
        state.heartRate.value = state.pendingRepo?.let { it.waist /10f } ?: 0f
        state.height.value = state.pendingRepo?.let { it.hip  /10f } ?: 0f
        state.calories.value = state.pendingRepo?.let { it.thigh  /10f } ?: 0f
        state.steps.value = state.pendingRepo?.let { it.pectoral /10f } ?: 0f
        state.sleep.value = state.pendingRepo?.let { it.abdominal/10f } ?: 0f
        state.water.value = state.pendingRepo?.let { it.triceps  /10f } ?: 0f
        state.bodyFat.value = state.pendingRepo?.let { it.suprailiac/10f } ?: 0f
    } else {
        val weightDisplay = (state.pendingRepo?.bodyWeight ?: 0f)
        state.distance.value = (weightDisplay / 0.04535924f).roundToInt() / 10f
        // Stored tenths of a centimetre to inches with two decimals: 381 / 0.254 = 1500, shown as
        // 15.0.
        state.pace.value = ((state.pendingRepo?.neck ?: 0).toFloat() / 0.254f).roundToInt() / 100f
        state.heartRate.value = ((state.pendingRepo?.waist ?: 0).toFloat() / 0.254f).roundToInt() / 100f
        state.height.value = ((state.pendingRepo?.hip ?: 0).toFloat() / 0.254f).roundToInt() / 100f
        state.calories.value = ((state.pendingRepo?.thigh ?: 0).toFloat() / 0.254f).roundToInt() / 100f
        state.steps.value = ((state.pendingRepo?.pectoral ?: 0).toFloat() / 0.254f).roundToInt() / 100f
        state.sleep.value = ((state.pendingRepo?.abdominal ?: 0).toFloat() / 0.254f).roundToInt() / 100f
        state.water.value = ((state.pendingRepo?.triceps ?: 0).toFloat() / 0.254f).roundToInt() / 100f
        state.bodyFat.value = ((state.pendingRepo?.suprailiac ?: 0).toFloat() / 0.254f).roundToInt() / 100f
    }

    state.reps.value = CurveTable.startOfDayMillis(state.loadCount)
}
