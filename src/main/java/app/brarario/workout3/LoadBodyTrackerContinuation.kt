/*
 * Reads the body_tracker_table row for each selected id into historyList, then runs ClearByIdTask
 * on each id, reloads the trackers and syncs body weight.
 */
package app.brarario.workout3

import android.os.CancellationSignal
import app.brarario.startup.AppStartup
import app.table.BodyTrackerEntity
import app.table.ClearByIdTask
import app.table.DatabaseQueryTask
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

internal suspend fun WorkoutViewModel.loadBodyTrackerRecords() {
    val list = bodyTrackerSelectedList.map { selectedId ->
        val sqlStatement = RoomSQLiteQuery.acquire("SELECT * FROM body_tracker_table WHERE recordId = ?", 1).apply { bindLong(1, selectedId) }
        // A missing row becomes a default BodyTrackerEntity, so historyList keeps one entry per
        // selected id, in order.
        CoroutinesRoom.execute(repository.database, false, CancellationSignal(), DatabaseQueryTask(repository, sqlStatement, 12)) as BodyTrackerEntity? ?: BodyTrackerEntity()
    }
    historyList = list
    // Runs only after every read has finished, so the queries see the rows before these tasks
    // touch them.
    bodyTrackerSelectedList.forEach { CoroutinesRoom.execute(repository.database, true, ClearByIdTask(repository, it, 1)) }
    loadBodyTrackers()
    AppStartup(28).syncBodyWeight(repository, null)
}
