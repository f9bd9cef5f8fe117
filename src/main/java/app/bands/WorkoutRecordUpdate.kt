package app.bands

suspend fun DetailViewModel.WorkoutRecordUpdate(): Unit {
    val d = dao
    val trackers = d.getAllBodyTrackers()
    for (j in trackers) {
        // The stored day number becomes seconds, e.g. day 2 gives 172800.
        j.setDate(j.getDate() * 86400)
        d.updateBodyTracker(j)
    }
}
