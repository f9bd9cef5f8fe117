package app.table

import app.bands.IntTriple
import app.brarario.TrainingDatabase_Impl

/**
 * The DAO as its callers see it: suspend functions over the training tables. TrainingDao_Impl
 * holds the bodies, the way Room pairs a DAO with its generated _Impl. [database] is the open
 * database that the query and write tasks of this package run against.
 */
abstract class TrainingDao(@JvmField val database: TrainingDatabase_Impl) {

    abstract suspend fun getAllBands(): List<BandsEntity>

    abstract suspend fun getAllBodyTrackers(): List<BodyTrackerEntity>

    abstract suspend fun getAllCustomRoutines(): List<CustomRoutineEntity>

    /** One row per routine, for the list of saved routines. */
    abstract suspend fun getAllRoutines(): List<CustomRoutineEntity>

    abstract suspend fun getAllWorkouts(): List<WorkoutEntity>

    /**
     * Holds one row per key, since updateParams replaces by key.
     */
    abstract suspend fun getAllParams(): List<ParamsDatabase>

    /** Date, routine and routine day of every workout row, newest first. */
    abstract suspend fun getAllCompact(): List<IntTriple>

    /** Date, routine and routine day of every workout row, oldest first. */
    abstract suspend fun getAllWorkoutRows(): List<IntTriple>

    /**
     * Null when no workout row exists. Callers must check before reading fields.
     */
    abstract suspend fun getLatestWorkoutRow(): WorkoutEntity?

    abstract suspend fun getLatestBodyTracker(): BodyTrackerEntity?

    abstract suspend fun getWorkouts(date: Int, routine: Int, routineDay: Int): List<WorkoutEntity>

    /**
     * Null when no workout row has that id.
     */
    abstract suspend fun getWorkoutById(recordId: Long): WorkoutEntity?

    /** The newest workout row of [routine]. */
    abstract suspend fun getLast(routine: Int): WorkoutEntity?

    /** The newest workout row of [movement] in that routine and day. */
    abstract suspend fun getLast(movement: Int, routine: Int, routineDay: Int): WorkoutEntity?

    abstract suspend fun getRecord(recordId: Long): BodyTrackerEntity?

    abstract suspend fun getRecordByDate(date: Int): BodyTrackerEntity?

    /** Inserts or replaces bands by recordId. */
    abstract suspend fun insertBands(vararg item: BandsEntity)

    /** Inserts or replaces params by key. */
    abstract suspend fun updateParams(item: Array<ParamsDatabase>)

    abstract suspend fun insertWorkout(item: WorkoutEntity)

    abstract suspend fun insertBodyTracker(item: BodyTrackerEntity)

    abstract suspend fun updateWorkout(item: WorkoutEntity)

    abstract suspend fun updateBodyTracker(item: BodyTrackerEntity)

    abstract suspend fun updateCustomRoutine(item: CustomRoutineEntity)

    /** Deletes the workout row with [recordId]; a null id deletes nothing. */
    abstract suspend fun deleteWorkout(recordId: Long?)

    abstract suspend fun deleteAllWorkouts()

    abstract suspend fun deleteBodyTracker(recordId: Long)
}
