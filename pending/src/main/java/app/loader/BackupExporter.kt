package app.loader

import android.app.Application
import android.net.Uri
import android.view.View
import app.brarario.R
import app.table.BandsEntity
import app.table.BodyTrackersEntity
import app.table.CustomRoutinesEntity
import app.table.ParamsEntity
import app.table.WorkoutEntity
import com.google.gson.GsonBuilder
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BackupExporter(private val env: BackupViewModel, private val fileUri: Uri) {

    suspend fun run() {
        env.visibility.value = View.VISIBLE

        var workouts = emptyList<WorkoutEntity>()
        var items = emptyList<BodyTrackersEntity>()
        var counts = emptyList<CustomRoutinesEntity>()
        var summaries = emptyList<BandsEntity>()
        var params = emptyList<ParamsEntity>()

        coroutineScope {
            // The five reads run concurrently. Each writes only its own variable, so none
            // overwrites another.
            awaitAll(
                async { workouts = env.dao.getAllWorkouts() },
                async { items = env.dao.getAllBodyTrackers() },
                async { counts = env.dao.getAllCustomRoutines() },
                async { summaries = env.dao.getAllBands() },
                async { params = env.dao.getAllParams() },
            )
        }

        val exportData = ExportData(workouts = workouts, sessions = items, routines = counts, bands = summaries, params = params)

        val gson = GsonBuilder().create()
        val jsonString = gson.toJson(exportData)

        try {
            // A null stream or one of another type fails this cast. The catch below then reports
            // the export error.
            val outputStream = env.getApplication<Application>().contentResolver.openOutputStream(fileUri) as FileOutputStream
            withContext(Dispatchers.IO) {
                outputStream.writeExport(jsonString)
            }
            // Each message is set and then cleared at once, so observers see it once and it does
            // not fire again later.
            env.visibility.value = View.GONE
            env.successMessage.value = R.string.export_success
            env.successMessage.value = null
        } catch (e: Exception) {
            env.visibility.value = View.GONE
            env.errorMessage.value = R.string.error_export
            env.errorMessage.value = null
        }
    }
}
