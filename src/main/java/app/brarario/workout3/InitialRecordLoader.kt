package app.brarario.workout3

import android.app.Application
import android.content.Context
import app.billing.FloatInputUtils
import app.brarario.MainActivity
import app.table.BodyTrackerEntity
import app.table.CurveTable
import app.util.MathUtil

/**
 * Fills the editor state either with blanks for a new record or with the stored record picked by
 * "recordId", converting stored metric values to the current unit system.
 */
suspend fun loadInitialRecord(state: ExerciseSettingsViewModel, application: Application) {
    state.weight.g(MainActivity.sUnitSystem)
    val sharedPref    = application.getSharedPreferences("main", Context.MODE_PRIVATE)
    val isUnsavedRecord = sharedPref.getBoolean("newRecord", true)
    state.sets.g(isUnsavedRecord)

    if (isUnsavedRecord) {
        // Seconds since epoch in an Int; this becomes the record date and the key saveRecord uses
        // to find an existing record.
        state.loadCount   = (java.util.Calendar.getInstance().timeInMillis / 1000).toInt()
        state.pendingRepo = BodyTrackerEntity(date = state.loadCount)

        FloatInputUtils.r(0, state.duration)
        FloatInputUtils.q(0f, state.bodyWeight)
        // Distance: show last known body weight (kg → lb if Imperial)
        val lastKg = MainActivity.sWeightKg
        // Imperial path: lastKg / 0.04535924 is pounds times ten, so after rounding and dividing
        // by 10 one decimal is kept, e.g. 70 kg gives 1543.2, rounded 1543, shown 154.3.
        val lastDisplay = if (MainActivity.sUnitSystem == "metric") lastKg
            else MathUtil.O(lastKg / 0.04535924f) / 10f
        state.distance.g(lastDisplay)
        FloatInputUtils.q(0f, state.pace)       // segment 1 — neck
        FloatInputUtils.q(0f, state.heartRate)  // segment 2 — waist
        FloatInputUtils.q(0f, state.height)     // segment 3 — hip
        FloatInputUtils.q(0f, state.calories)   // segment 4 — thigh
        FloatInputUtils.q(0f, state.steps)      // segment 5 — pectoral
        FloatInputUtils.q(0f, state.sleep)      // segment 6 — abdominal
        FloatInputUtils.q(0f, state.water)      // segment 7 — triceps
        FloatInputUtils.q(0f, state.bodyFat)    // segment 8 — suprailiac
        state.reps.g(CurveTable.startOfDayMillis(state.loadCount))
        return
    }

    // A missing id reads as 0L; if getRecord then returns null, the date falls back to now and a
    // blank entity is used.
    val recordId = sharedPref.getLong("recordId", 0L)
    state.pendingRepo = state.repository.getRecord(recordId)
    state.loadCount   = state.pendingRepo?.date ?: (java.util.Calendar.getInstance().timeInMillis / 1000).toInt()

    if (state.pendingRepo == null) {
        state.pendingRepo = BodyTrackerEntity()
    }

    state.duration.g(state.pendingRepo?.measurementMethod ?: 0)
    state.bodyWeight.g(state.pendingRepo?.bodyFatManual ?: 0f)

    if (MainActivity.sUnitSystem == "metric") {
        state.distance.g(state.pendingRepo?.bodyWeight ?: 0f)
        // Girths are stored as whole tenths of a centimetre, e.g. 385 shows as 38.5.
        state.pace.g(state.pendingRepo?.let { it.neck /10f } ?: 0f)
        state.heartRate.g(state.pendingRepo?.let { it.waist /10f } ?: 0f)
        state.height.g(state.pendingRepo?.let { it.hip  /10f } ?: 0f)
        state.calories.g(state.pendingRepo?.let { it.thigh  /10f } ?: 0f)
        state.steps.g(state.pendingRepo?.let { it.pectoral /10f } ?: 0f)
        state.sleep.g(state.pendingRepo?.let { it.abdominal/10f } ?: 0f)
        state.water.g(state.pendingRepo?.let { it.triceps  /10f } ?: 0f)
        state.bodyFat.g(state.pendingRepo?.let { it.suprailiac/10f } ?: 0f)
    } else {
        val weightDisplay = (state.pendingRepo?.bodyWeight ?: 0f)
        FloatInputUtils.q(MathUtil.O(weightDisplay / 0.04535924f) / 10f, state.distance)
        // A stored value in tenths of a centimetre divided by 0.254 gives hundredths of an inch,
        // e.g. 385 / 0.254 = 1515.7, rounded 1516, shown 15.16.
        FloatInputUtils.q(MathUtil.O(FloatInputUtils.e(state.pendingRepo?.neck ?: 0) / 0.254f) / 100f, state.pace)
        FloatInputUtils.q(MathUtil.O(FloatInputUtils.e(state.pendingRepo?.waist ?: 0) / 0.254f) / 100f, state.heartRate)
        FloatInputUtils.q(MathUtil.O(FloatInputUtils.e(state.pendingRepo?.hip ?: 0) / 0.254f) / 100f, state.height)
        FloatInputUtils.q(MathUtil.O(FloatInputUtils.e(state.pendingRepo?.thigh ?: 0) / 0.254f) / 100f, state.calories)
        FloatInputUtils.q(MathUtil.O(FloatInputUtils.e(state.pendingRepo?.pectoral ?: 0) / 0.254f) / 100f, state.steps)
        FloatInputUtils.q(MathUtil.O(FloatInputUtils.e(state.pendingRepo?.abdominal ?: 0) / 0.254f) / 100f, state.sleep)
        FloatInputUtils.q(MathUtil.O(FloatInputUtils.e(state.pendingRepo?.triceps ?: 0) / 0.254f) / 100f, state.water)
        FloatInputUtils.q(MathUtil.O(FloatInputUtils.e(state.pendingRepo?.suprailiac ?: 0) / 0.254f) / 100f, state.bodyFat)
    }

    // Same day-start value as the new-record path, taken from the record's date rather than now.
    state.reps.g(CurveTable.startOfDayMillis(state.loadCount))
}
