package app.bands

suspend fun WorkoutViewModel.WorkoutListRefresh(): Unit {
    val d = dao
    val workouts = d.getWorkouts()
    for (j in workouts) {
        // stored day number becomes seconds
        j.setDate(j.getDate() * 86400)
        d.deleteWorkoutAdapterAll(j)
    }
    refresh()
}
