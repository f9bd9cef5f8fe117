package app.model

import app.brarario.MainActivity
import app.table.CurveTable
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Reloads every stored body record, oldest first, for the body tracker's two charts: the body
 * weights into pendingRecords and the body fat that CurveTable computes for each record into
 * recordHistory, both in display units, one point per record. Setting recordList last tells the
 * screen to draw its charts again.
 */
class BaseScrollBinding(val viewModel: BodyTrackerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Chart x values are positions in the reversed list, so point 0 is its first record.
        val records = viewModel.repository.getAllBodyTrackers().reversed()
        val metric = MainActivity.sUnitSystem == "metric"
        val weights = ArrayList<Entry>()
        val bodyFats = ArrayList<Entry>()
        for ((index, record) in records.withIndex()) {
            // The same conversions as loadBodyTracker: kilograms or pounds, and stored tenths of
            // a centimetre as centimetres or inches.
            val weight = if (metric) record.bodyWeight else (record.bodyWeight / 0.04535924f).roundToInt() / 10.0f
            val lengths = listOf(record.neck, record.waist, record.hip, record.thigh, record.pectoral, record.abdominal, record.triceps, record.suprailiac)
                .map { if (metric) it / 10.0f else (it / 0.254f).roundToInt() / 100.0f }
            // The !! throws NullPointerException when no result is returned. Entry 0 must be a
            // Float.
            val results = CurveTable.calculateBodyFat(weight, record.measurementMethod, lengths[0], lengths[1], lengths[2], lengths[3], lengths[4], lengths[5], lengths[6], lengths[7], record.bodyFatManual)!!
            weights.add(Entry(index.toFloat(), weight))
            bodyFats.add(Entry(index.toFloat(), results[0] as Float))
        }
        viewModel.pendingRecords = weights
        viewModel.recordHistory = bodyFats
        viewModel.recordList.value = records
    }
}
