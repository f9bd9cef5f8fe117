package app.brarario.workout2

import androidx.room.CoroutinesRoom
import app.table.CustomRoutineEntity
import app.table.SetIdTask
import app.table.TransactionTask3

class GenerateRoutinesCoroutine(
    private val viewModel: RoutineViewModel,
    private val routineName: String,
    private val routineNotes: String
) {

    private val repository = viewModel.repository


    suspend fun execute() {

        // Order is fixed before IDs are chosen and entries copied.
        viewModel.reorderItems(false)

        if (viewModel.mode.value == "new" || viewModel.mode.value == "template") {
            // If routineName isn't set, generate a random ID
            var routine = routineName

            // A blank name becomes a random number so the hash below still varies.
            if (routineName.isBlank()) {
                val randomInt = (-2000000000..2000000000).random()
                viewModel.generatedId = randomInt
                routine = randomInt.toString()

            }

            // Names shorter than two characters get a random suffix
            if (routine.length < 2) {
                // For example "A" becomes "A - 512", giving a longer string to hash.
                val appendName = (100..2047483646).random()
                routine = "$routine - $appendName"
            }

            // Generate hashcode
            viewModel.generatedId = routine.hashCode()


            // Skip IDs below 100 and IDs already in use
            val routines = viewModel.routinesDatabase.map { it.routine }.toList()
            // Probes upward from the hash until the ID is 100 or more (or negative) and unused; 99
            // becomes 100 if 100 is free.
            while (viewModel.generatedId in 0..99 || routines.contains(viewModel.generatedId)) {
                viewModel.generatedId += 1
            }
        } else {
            // Other modes keep the existing generatedId.
            val idTask = SetIdTask(repository, viewModel.generatedId)
            CoroutinesRoom.execute(repository.database, true, idTask)
        }

        // Map inserted or updated items as new routines to be stored and copy values from ExerciseListItems
        val routineEntries = viewModel.fullList.map {
            it as LapItem
            CustomRoutineEntity(
                viewModel.generatedId,
                it.day,
                it.exercise,
                it.movement,
                it.set,
                it.repetitions,
                it.tempo,
                it.timing,
                it.restBeforeSet,
                routineName,
                routineNotes,
                0
            )
        }

        // Add each routine entry to DB
        for (entry in routineEntries) {
            val task = TransactionTask3(repository, entry, 0)
            CoroutinesRoom.execute(repository.database, true, task)
        }
    }
}
