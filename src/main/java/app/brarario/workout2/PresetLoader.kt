/*
 * Fills a workout-creation view model's live data in one pass: the intro flag, the saved routines
 * read from the repository, a selection value derived from both, and a fixed list of eight preset
 * routines paired with names from a string array resource. The loader keeps no state of its own
 * and writes everything through the view model it wraps. Each write sets LiveData.value directly,
 * so a call must run on the main thread. The selection step reads the saved-routine list, so that
 * list is written first.
 */
package app.brarario.workout2

import android.app.Application
import app.brarario.MainActivity
import app.brarario.R

/**
 * Built around one view model. Invoking the instance, as loader(), runs the whole load, and a
 * repeated call replaces every value rather than merging with the earlier ones.
 */
class PresetLoader(private val viewModel: CreateWorkoutsViewModel){
    /**
     * Declared suspend, so it can only be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(){
        // typeLiveData copies the static intro flag at the moment of the call, and later changes
        // to the flag do not reach it. The same flag is read again for the selection and the
        // presets below.
        viewModel.typeLiveData.value = MainActivity.sHasSeenIntro
        // Each stored routine becomes a CustomRoutineItem with its id and name and null as the
        // third argument, while the presets below pass the intro flag there. An empty repository
        // gives an empty list, not null.
        viewModel.idLiveData.value = viewModel.repository.getAllRoutines().map { CustomRoutineItem( it.routine, it.routineName, null) }.toList()
        // Selection is 8 unless the intro has been seen and no routine is saved, in which case it
        // is 0. Example: intro seen with three saved routines gives 8, intro seen with none gives
        // 0, and intro not seen gives 8 whatever the repository holds. This reads idLiveData, so
        // it has to stay after the line above.
        viewModel.selectionLiveData.value = when (MainActivity.sHasSeenIntro) {false -> 8 true -> when (viewModel.idLiveData.value.isNullOrEmpty()) {true -> 0 false -> 8}}
        // The array is indexed 0 through 7 below, so it needs at least eight entries or the
        // mapping throws ArrayIndexOutOfBoundsException.
        val names = viewModel.getApplication<Application>().resources.getStringArray(R.array.custom_routine_values)

        // Segment layout per routine (built but not used)
        listOf(
            listOf(1, 100, listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))),
            listOf(2, 101, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))),
            listOf(3, 102, listOf(listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))),
            listOf(3, 111, listOf(listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
            listOf(4, 112, listOf(listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
            listOf(5, 113, listOf(listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1))),
            listOf(10, 10, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(20, 20, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(30, 30, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(40, 40, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(50, 50, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(60, 60, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(120, 120, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(180, 180, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(240, 240, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(300, 300, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(600, 600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(900, 900, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1200, 1200, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1500, 1500, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1800, 1800, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(2700, 2700, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))))

        // Builds exactly eight preset items, one per row of the table below. The range end 7
        // matches the row count, so adding a row also means widening the range.
        viewModel.listLiveData.value = (0..7).map { i ->
            // Preset table; the first column is the routine id
            val presets = arrayOf(
                intArrayOf(1, 0, 1, 2, 2, 1, 1, 2, 120, 0, 0, 0, 0),
                intArrayOf(2, 0, 2, 2, 1, 2, 2, 2, 10, 0, 0, 0, 0),
                intArrayOf(11, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1),
                intArrayOf(12, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1),
                intArrayOf(21, 0, 4, 2, 4, 2, 2, 2, 102030, 1, 1, 0, 0),
                intArrayOf(22, 0, 5, 2, 5, 2, 3, 2, 120, 2, 1, 0, 0),
                intArrayOf(31, 0, 3, 1, 2, 3, 5, 4, 120, 1, 2, 0, 1),
                intArrayOf(41, 0, 3, 5, 3, 4, 2, 2, 1020, 1, 3, 0, 0))
            // Segment layout per routine (built but not used)
            listOf(
                listOf(1, 100, listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))),
                listOf(2, 101, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))),
                listOf(3, 102, listOf(listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))),
                listOf(3, 111, listOf(listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
                listOf(4, 112, listOf(listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
                listOf(5, 113, listOf(listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1))),
                listOf(10, 10, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(20, 20, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(30, 30, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(40, 40, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(50, 50, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(60, 60, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(120, 120, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(180, 180, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(240, 240, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(300, 300, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(600, 600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(900, 900, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(1200, 1200, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(1500, 1500, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(1800, 1800, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(2700, 2700, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))))
            // Only the first column of the row, the routine id, reaches the item. Example: i = 2
            // takes id 11 and the third string of the array as its name. Every preset carries the
            // current intro flag.
            CustomRoutineItem(presets[i][0], names[i], MainActivity.sHasSeenIntro)
        }

    }
}
