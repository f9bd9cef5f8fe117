/*
 * Writes the selected parts of the backup to the document at fileUri as JSON. The five tables are
 * read at the same time from env.repository, each only if its include flag is on. The results are
 * bundled into a MediaSource and serialised with Gson. The write runs on the IO dispatcher, and
 * the outcome goes back through env: the progress visibility is shown first and hidden on both
 * outcomes, then a success or error string id is posted.
 */
package app.loader

import android.app.Application
import android.net.Uri
import android.view.View
import app.brarario.R
import app.table.BandsEntity
import app.table.BodyTrackerEntity
import app.table.CustomRoutineEntity
import app.table.ParamsDatabase
import app.table.WorkoutEntity
import com.google.gson.GsonBuilder
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BackupExporter(private val env: BackupViewModel, private val fileUri: Uri) {

    suspend fun run() {
        env.visibility.value = View.VISIBLE

        // Empty lists stand for unselected sections, so those sections still appear in the JSON,
        // as empty arrays.
        var workouts = emptyList<WorkoutEntity>()
        var items = emptyList<BodyTrackerEntity>()
        var counts = emptyList<CustomRoutineEntity>()
        var summaries = emptyList<BandsEntity>()
        var params = emptyList<ParamsDatabase>()

        coroutineScope {
            // The five reads run concurrently. Each writes only its own variable, so none
            // overwrites another. A switched-off section stays empty; params go with the bands,
            // as on import.
            awaitAll(
                async { if (env.includeWorkouts) workouts = env.repository.getAllWorkouts() },
                async { if (env.includeBodyTracker) items = env.repository.getAllBodyTrackers() },
                async { if (env.includeRoutines) counts = env.repository.getAllCustomRoutines() },
                async { if (env.includeBands) summaries = env.repository.getAllBands() },
                async { if (env.includeBands) params = env.repository.getAllParams() },
            )
        }

        val exportData = MediaSource(workouts, items, counts, summaries, params)

        val gson = GsonBuilder().create()
        val jsonString = gson.toJson(exportData)

        try {
            // If the resolver returns null or a stream of another type, the cast throws and the
            // catch branch reports the error.
            val outputStream = env.getApplication<Application>().contentResolver.openOutputStream(fileUri) as FileOutputStream
            withContext(Dispatchers.IO, WriteFileCoroutine(outputStream, jsonString, null) as suspend CoroutineScope.() -> Unit)
            env.visibility.value = View.GONE
            // The id is set and then cleared straight away, so the value is null again once run
            // returns.
            env.successMessage.value = R.string.export_success
            env.successMessage.value = null
        } catch (e: Exception) {
            env.visibility.value = View.GONE
            env.errorMessage.value = R.string.error_export
            env.errorMessage.value = null
        }
    }
}
