package app.loader

class RecordSaver(private val exportData: ExportData?, private val service: BackupViewModel) {

    suspend fun run() {
        // A null or empty export, or a disallowed restore, leaves stored workouts untouched.
        if (exportData?.workouts?.isNotEmpty() == true) {
            if (service.restoreAllowed) {
                service.dao.deleteAllWorkouts()
                exportData?.workouts?.forEach {
                    service.dao.insertWorkout(it)
                }
            }
        }
    }
}
