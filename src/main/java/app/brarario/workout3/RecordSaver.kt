package app.brarario.workout3

import app.brarario.MainActivity
import app.brarario.startup.AppStartup
import app.table.BodyTrackerEntity
import app.util.MathUtil

/**
 * Builds an entity in metric storage units, replaces any record with the same date, then inserts
 * it and resyncs body weight.
 */
suspend fun saveRecord(state: ExerciseSettingsViewModel) {
    val entity = if (MainActivity.sUnitSystem == "metric") {
        BodyTrackerEntity(
            recordId           = state.pendingRepo?.recordId ?: 0L,
            date               = state.loadCount,
            bodyWeight         = state.distance.d() as? Float ?: 0f,
            measurementMethod  = state.duration.d() as? Int   ?: 0,
            neck               = state.pace.d()?.let      { (it * 10).toInt() } ?: 0,
            waist              = state.heartRate.d()?.let { (it * 10).toInt() } ?: 0,
            hip                = state.height.d()?.let    { (it * 10).toInt() } ?: 0,
            thigh              = state.calories.d()?.let  { (it * 10).toInt() } ?: 0,
            pectoral           = state.steps.d()?.let     { (it * 10).toInt() } ?: 0,
            abdominal          = state.sleep.d()?.let     { (it * 10).toInt() } ?: 0,
            triceps            = state.water.d()?.let     { (it * 10).toInt() } ?: 0,
            suprailiac         = state.bodyFat.d()?.let   { (it * 10).toInt() } ?: 0,
            bodyFatManual      = MathUtil.O((state.bodyWeight.d() as? Float ?: 0f) * 10) / 10f,
        )
    } else {
        // save metric to DB
        val sBodyWeight   = state.distance.d() as? Float ?: 0f
        val sMethod       = state.duration.d() as? Int   ?: 0
        val sNeckIn       = state.pace.d()      as? Float ?: 0f
        val sWaistIn      = state.heartRate.d() as? Float ?: 0f
        val sHipIn        = state.height.d()    as? Float ?: 0f
        val sThighIn      = state.calories.d()  as? Float ?: 0f
        val sPectoralIn   = state.steps.d()     as? Float ?: 0f
        val sAbdominalIn  = state.sleep.d()     as? Float ?: 0f
        val sTricepsIn    = state.water.d()     as? Float ?: 0f
        val sSupralilacIn = state.bodyFat.d()   as? Float ?: 0f
        val sMetricZoneIn = state.bodyWeight.d() as? Float ?: 0f
        BodyTrackerEntity(
            recordId           = state.pendingRepo?.recordId ?: 0L,
            date               = state.loadCount,
            bodyWeight         = MathUtil.O(sBodyWeight * 4.535924f) / 10f,
            measurementMethod  = sMethod,
            neck               = MathUtil.O(sNeckIn   * 25.4f),
            waist              = MathUtil.O(sWaistIn  * 25.4f),
            hip                = MathUtil.O(sHipIn    * 25.4f),
            thigh              = MathUtil.O(sThighIn  * 25.4f),
            pectoral           = MathUtil.O(sPectoralIn   * 25.4f),
            abdominal          = MathUtil.O(sAbdominalIn  * 25.4f),
            triceps            = MathUtil.O(sTricepsIn    * 25.4f),
            suprailiac         = MathUtil.O(sSupralilacIn * 25.4f),
            bodyFatManual      = MathUtil.O(sMetricZoneIn * 10) / 10f,
        )
    }

    // One record per date: a match takes over its id and is deleted before insert, so an edit
    // replaces rather than duplicates.
    val existing = state.repository.getRecordByDate(state.loadCount)
    if (existing != null) {
        entity.recordId = existing.recordId
        if (entity.recordId != 0L) state.repository.deleteBodyTracker(entity.recordId)
    }

    state.repository.insertBodyTracker(entity)
    AppStartup(28).syncBodyWeight(state.repository, null)
}
