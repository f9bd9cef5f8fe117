/*
 * Runs one TransactionTask2 per historyList entry, each in its own Room transaction, then reloads
 * body trackers and syncs body weight; a null list goes straight to the reload.
 */
package app.brarario.workout3

import app.brarario.startup.AppStartup
import app.table.TransactionTask2
import androidx.room.CoroutinesRoom

internal suspend fun WorkoutViewModel.clearRoutines() {
    historyList?.forEach {
        CoroutinesRoom.execute(repository.database, true, TransactionTask2(repository, it, 0))
    }
    loadBodyTrackers()
    AppStartup(28).syncBodyWeight(repository, null)
}
