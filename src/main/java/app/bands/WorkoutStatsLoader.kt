/*
 * Computes workout streak figures from the dao's distinct workout rows and posts them to LiveData.
 * The row dates plus the current time in seconds are scanned from the end for the first gap over
 * three whole days. The summary holds two relativeTime parts, the run's count and a day figure.
 * That figure divided by 90, capped at 1, is the progress.
 */
package app.bands

import java.util.Calendar
import app.table.CurveTable

suspend fun DetailViewModel.WorkoutStatsLoader(): Unit {
    val d = dao
    val rows = d.getAllWorkoutRows().distinct()
    val dates = ArrayList<Int>()
    for (row in rows) {
        dates.add(row.date)
    }
    var count = dates.size
    // the current time (in seconds) is appended so the gap since the last workout is checked too
    val times = dates + (Calendar.getInstance().timeInMillis / 1000).toInt()
    var streakStart = listOf<Int>(0, 2, 0)
    if (count != 0) {
        streakStart = CurveTable.relativeTime(times[0])
        for (j in count downTo 1) {
            // a gap of more than three days ends the run
            if ((times[j] - times[j - 1]) / 86400 > 3) {
                streakStart = CurveTable.relativeTime(times[j])
                // With three rows, a break found at j=2 leaves count 1, so only the newest row
                // counts.
                count -= j
                break
            }
        }
    }
    // With no rows, or a break right before now, count is 0 and days stays 0.
    val days = if (count > 0) streakStart[2] + 1 else 0
    val summary = listOf<Int>(streakStart[0], streakStart[1], count, days)
    statsLiveData.value = summary
    streakLiveData.value =
        if (summary[3] >= 90) {
            1.0f
        } else {
            summary[3].toFloat() / 90.0f
        }
    if (streakLiveData.value == 1.0F) repository.value = true
    // workoutLiveData changes only when a latest row exists.
    val latest = d.getLatestWorkoutRow()
    if (latest != null) {
        val date = latest.getDate()
        val display = CurveTable.toDateParts(date)
        val relative = CurveTable.relativeTime(date)
        workoutLiveData.value =
            listOf<Int>(
                date, display[1], display[2],
                relative[0], relative[1], relative[2]
            )
    }
}
