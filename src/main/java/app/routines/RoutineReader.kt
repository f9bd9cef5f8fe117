package app.routines

import android.content.Context
import app.brarario.R
import app.brarario.workout4.RoutineLoader
import app.table.TrainingDao

/**
 * The routine table: the built-in programs (one row each, [RoutineLoader.routineOverview]) and the
 * user's routines from custom_routines_table (one row per set: routine, day, exercise, movement,
 * set, repetitions, tempo, timing, restBeforeSet), with one name per routine id.
 *
 * The code also calls it routines.RoutineLoader(29) (loadRoutinesValuesArray, loadRoutineValues),
 * routines.RoutineQueries (getAllRoutines, getRoutineNames) and app.loader.RoutineValuesLoader(29)
 * (load); those callers point here: rows are [getRoutineValues], names [getRoutineNames].
 */
class RoutineReader {

    /** Built-in rows first, then the stored rows ordered by routine and recordId. */
    suspend fun getRoutineValues(dao: TrainingDao): Array<IntArray> =
        RoutineLoader.routineOverview + getRoutineSets(dao)

    /** The stored set rows alone: a built-in program's overview row is no set. */
    suspend fun getRoutineSets(dao: TrainingDao): List<IntArray> =
        dao.getAllCustomRoutines().map {
            // Column order is fixed with routine first, so it[0] is the routine id that the names
            // line up with.
            intArrayOf(it.routine, it.day, it.exercise, it.movement, it.set, it.repetitions, it.tempo, it.timing, it.restBeforeSet)
        }

    /** One name per distinct routine id of [getRoutineValues] (`map { it[0] }.distinct()`), in that order. */
    suspend fun getRoutineNames(dao: TrainingDao, context: Context): Array<String> =
        context.resources.getStringArray(R.array.custom_routine_values) +
            dao.getAllCustomRoutines().distinctBy { it.routine }.map { it.routineName }
}
