package app.brarario.workout4

/**
 * Loads the date, routine and routine day of all workout entries, latest
 * first, into the history state of [selection].
 */
class WorkoutHistoryLoader(private val selection : RoutineSelectionViewModel
) {

    suspend fun load(){
        // Copied into a new list so historyState does not share the repository's list.
        selection.routineItemsList = selection.repository.getAllCompact().toList()
    }
}
