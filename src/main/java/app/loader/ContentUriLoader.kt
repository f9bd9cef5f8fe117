/*
 * Restores a JSON backup, opened through a content URI, into the app's Room tables. The loader
 * reads the stream into one string and parses it with Gson into a MediaSource. It then starts five
 * async jobs in the caller's scope, one per backup section. Each job returns early when its
 * section is null or empty, or when the owner's include flag for it is off; otherwise it clears
 * that section's tables and writes each entry back. The owner's visibility stays visible until all
 * jobs finish, and then either a success or a failure string resource is posted.
 */
package app.loader

import app.brarario.R

import android.net.Uri
import android.view.View
import androidx.room.CoroutinesRoom
import app.brarario.startup.AppStartup
import app.table.ClearTask
import app.table.TransactionTask
import app.table.TransactionTask2
import app.table.TransactionTask3
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ContentUriLoader(
    private val owner: BackupViewModel,
    private val uri: Uri
) {
    suspend fun load(scope: CoroutineScope) {
        owner.visibility.value = View.VISIBLE

        val sb = StringBuilder()

        try {
            // If openInputStream returns null or a stream that is not a FileInputStream, the cast
            // throws, and the catch below reports the import as failed.
            val fis = owner.getApplication<android.app.Application>().contentResolver.openInputStream(uri) as FileInputStream
            val reader = BufferedReader(InputStreamReader(fis))

            // Read the whole backup file into the buffer off the main thread
            withContext(Dispatchers.IO) {
                // readLine strips line terminators, so the lines are joined with no separator;
                // Gson does not need whitespace between JSON tokens.
                var line = reader.readLine()
                while (line != null) {
                    sb.append(line)
                    line = reader.readLine()
                }
            }

            val json = sb.toString()

            // For an empty file the json is "", and Gson returns null. Every job then sees a null
            // section and returns at once, yet the success message is still posted.
            val content: MediaSource? = Gson().fromJson(json, MediaSource::class.java)

            val job1 = scope.async {
                val routines = content?.workoutBackup
                if (routines == null || routines.isEmpty() || !owner.includeWorkouts) {
                    return@async
                }
                val repository = owner.repository
                // The ClearTask runs before any inserts, so an included section replaces the
                // existing rows rather than merging with them. The other jobs pass 1 to 4 for
                // their own sections.
                CoroutinesRoom.execute(repository.database, true, ClearTask(repository, 0))

                val list = content.workoutBackup ?: return@async
                for (routine in list) {
                    val c = owner.repository
                    CoroutinesRoom.execute(c.database, true, TransactionTask(c, routine, 0))
                }
            }

            val job2 = scope.async {
                val venues = content?.bodyTrackerBackup
                if (venues == null || venues.isEmpty() || !owner.includeBodyTracker) {
                    return@async
                }
                val repository = owner.repository
                CoroutinesRoom.execute(repository.database, true, ClearTask(repository, 1))

                val list = content.bodyTrackerBackup ?: return@async
                for (venue in list) {
                    val c = owner.repository
                    CoroutinesRoom.execute(c.database, true, TransactionTask2(c, venue, 0))
                }
            }

            val job3 = scope.async {
                val seeds = content?.customRoutinesBackup
                if (seeds == null || seeds.isEmpty() || !owner.includeRoutines) {
                    return@async
                }
                val repository = owner.repository
                CoroutinesRoom.execute(repository.database, true, ClearTask(repository, 2))

                val list = content.customRoutinesBackup ?: return@async
                for (seedObj in list) {
                    val c = owner.repository
                    CoroutinesRoom.execute(c.database, true, TransactionTask3(c, seedObj, 0))
                }
            }

            val job4 = scope.async {
                val bands = content?.bandsBackup
                if (bands == null || bands.isEmpty() || !owner.includeBands) {
                    return@async
                }
                val repository = owner.repository
                CoroutinesRoom.execute(repository.database, true, ClearTask(repository, 3))

                val list = content.bandsBackup
                if (list != null) {
                    for (bandObj in list) {
                        owner.repository.insertBands(bandObj)
                    }
                }
                // The rate tables are seeded only after every band row has been inserted, because
                // this call follows the insert loop in the same job.
                AppStartup(28).seedRateTables(owner.repository)
            }

            val job5 = scope.async {
                val custom = content?.paramsBackup
                if (custom == null || custom.isEmpty() || !owner.includeBands) {
                    return@async
                }
                val repository = owner.repository
                CoroutinesRoom.execute(repository.database, true, ClearTask(repository, 4))

                val list = content.paramsBackup
                if (list != null) {
                    for (customObj in list) {
                        owner.repository.updateParams(arrayOf(customObj))
                    }
                }
                AppStartup(28).loadSettingsFromParams(owner.repository)
            }

            // awaitAll throws as soon as any job fails, which sends control to the catch block, so
            // a single failing section turns the whole import into a failure.
            awaitAll(job1, job2, job3, job4, job5)

            owner.visibility.value = View.GONE
            // Setting the resource and then null at once makes the message a one-shot signal; the
            // field does not keep holding it afterwards.
            owner.successMessage.value = R.string.imported
            owner.successMessage.value = null

        } catch (ex: Exception) {
            // Any exception from opening, reading, parsing or the jobs lands here, and the
            // progress indicator is hidden on this path as well.
            owner.visibility.value = View.GONE
            owner.errorMessage.value = R.string.import_fail
            owner.errorMessage.value = null
        }
    }
}
