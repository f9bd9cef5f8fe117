/*
 * Multiplies every stored workout's date by 86400 in place through the dao, then calls refresh.
 */
package app.bands

suspend fun DetailViewModel.WorkoutListRefresh(): Unit {
    val d = dao
    val workouts = d.getAllWorkouts()
    for (j in workouts) {
        // stored day number becomes seconds
        j.setDate(j.getDate() * 86400)
        d.updateWorkout(j)
    }
    refresh()
}
