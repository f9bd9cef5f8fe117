package app.bands

suspend fun WorkoutViewModel.WorkoutRecordUpdate(): Unit {
    val d = dao
    val trackers = d.getAllBodyTrackers()
    for (j in trackers) {
        // Record id becomes the date in seconds, e.g. day 2 gives 172800.
        j.setRecordId(j.getDate() * 86400)
        d.insertBodyTrackerAdapter(j)
    }
}
