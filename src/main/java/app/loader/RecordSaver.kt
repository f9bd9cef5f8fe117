/*
 * Replaces every stored workout with the backup's workouts, but only when the backup holds some
 * and workouts are selected.
 */
package app.loader

class RecordSaver(private val exportData: MediaSource?, private val service: BackupViewModel) {

    suspend fun run() {
        if (exportData?.workoutBackup?.isNotEmpty() == true) {
            if (service.includeWorkouts) {
                service.repository.deleteAllWorkouts()
                exportData?.workoutBackup?.forEach {
                    service.repository.insertWorkout(it)
                }
            }
        }
    }
}
