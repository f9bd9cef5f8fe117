/*
 * Turns the view model's display fields back into a metric BodyTrackerEntity and writes it,
 * replacing any stored record with the same date. The unit system decides whether values are only
 * scaled (metric) or also converted from pounds and inches. Field values that are missing or of
 * another type count as zero. It relies on loadCount and pendingRepo having been set by
 * loadInitialRecord.
 */
package app.brarario.workout3

import app.brarario.MainActivity
import app.brarario.startup.AppStartup
import app.table.BodyTrackerEntity
import kotlin.math.roundToInt

suspend fun saveRecord(state: ExerciseSettingsViewModel) {
    // Metric circumferences are scaled by ten and truncated, not rounded: 37.56 cm becomes 375.
    // The last argument rounds bodyWeight to one decimal, so 23.46 becomes 23.5.
    val entity = if (MainActivity.sUnitSystem == "metric") {
        BodyTrackerEntity(
            state.pendingRepo?.recordId ?: 0L,
            state.loadCount,
            state.distance.value as? Float ?: 0f,
            state.duration.value as? Int   ?: 0,
            state.pace.value?.let      { (it * 10).toInt() } ?: 0,
            state.heartRate.value?.let { (it * 10).toInt() } ?: 0,
            state.height.value?.let    { (it * 10).toInt() } ?: 0,
            state.calories.value?.let  { (it * 10).toInt() } ?: 0,
            state.steps.value?.let     { (it * 10).toInt() } ?: 0,
            state.sleep.value?.let     { (it * 10).toInt() } ?: 0,
            state.water.value?.let     { (it * 10).toInt() } ?: 0,
            state.bodyFat.value?.let   { (it * 10).toInt() } ?: 0,
            ((state.bodyWeight.value as? Float ?: 0f) * 10).roundToInt() / 10f,
        )
    } else {
        // save metric to DB
        val sBodyWeight   = state.distance.value as? Float ?: 0f
        val sMethod       = state.duration.value as? Int   ?: 0
        val sNeckIn       = state.pace.value      as? Float ?: 0f
        val sWaistIn      = state.heartRate.value as? Float ?: 0f
        val sHipIn        = state.height.value    as? Float ?: 0f
        val sThighIn      = state.calories.value  as? Float ?: 0f
        val sPectoralIn   = state.steps.value     as? Float ?: 0f
        val sAbdominalIn  = state.sleep.value     as? Float ?: 0f
        val sTricepsIn    = state.water.value     as? Float ?: 0f
        val sSupralilacIn = state.bodyFat.value   as? Float ?: 0f
        val sMetricZoneIn = state.bodyWeight.value as? Float ?: 0f
        // Pounds become kilograms with one decimal: 176.4 × 4.535924 ≈ 800.1, rounded to 800,
        // stored as 80.0. Inches become rounded tenths of a centimetre: 15 in × 25.4 = 381.
        BodyTrackerEntity(
            state.pendingRepo?.recordId ?: 0L,
            state.loadCount,
            (sBodyWeight * 4.535924f).roundToInt() / 10f,
            sMethod,
            (sNeckIn   * 25.4f).roundToInt(),
            (sWaistIn  * 25.4f).roundToInt(),
            (sHipIn    * 25.4f).roundToInt(),
            (sThighIn  * 25.4f).roundToInt(),
            (sPectoralIn   * 25.4f).roundToInt(),
            (sAbdominalIn  * 25.4f).roundToInt(),
            (sTricepsIn    * 25.4f).roundToInt(),
            (sSupralilacIn * 25.4f).roundToInt(),
            (sMetricZoneIn * 10).roundToInt() / 10f,
        )
    }

    // The lookup by date, not by pendingRepo's id, decides which row is replaced, so saving twice
    // under one loadCount replaces the earlier row rather than adding a second one.
    val existing = state.repository.getRecordByDate(state.loadCount)
    if (existing != null) {
        // The new entity takes the existing row's id, so the inserted entity carries the id of the
        // row it replaces.
        entity.recordId = existing.recordId
        if (entity.recordId != 0L) state.repository.deleteBodyTracker(entity.recordId)
    }

    state.repository.insertBodyTracker(entity)
    AppStartup(28).syncBodyWeight(state.repository, null)
}
