/*
 * Halves tempo on each custom routine whose endurance equals its tempo. Only those routines are
 * written back.
 */
package app.bands

internal suspend fun DetailViewModel.WorkoutRecordReset(): Unit {
    val d = dao
    val routines = d.getAllCustomRoutines()
    for (routine in routines) {
        if (routine.endurance == routine.tempo) {
            routine.tempo = routine.tempo / 2
            d.updateCustomRoutine(routine)
        }
    }
}
