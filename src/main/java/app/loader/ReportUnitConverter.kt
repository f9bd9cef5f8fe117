package app.loader

import android.app.Application
import app.brarario.MainActivity
import app.brarario.startup.AppStartup
import app.table.BandsEntity

class ReportUnitConverter(private val model: PersonalizeBandsViewModel) {

    suspend fun run() {
        // Shown values are converted back to millimetres before saving
        val newHistoryData = if (MainActivity.sUnitSystem == "metric") {
            // Inverse of the display conversion. uid is not carried over. Values already rounded
            // for display come back with that rounding, not the original millimetres.
            model.selectionData.value?.map { BandsEntity(0, it.colour, it.length * 10, it.width * 10, it.thick * 10, it.isAvailable) }
        } else {
            model.selectionData.value?.map { BandsEntity(0, it.colour, it.length * 25.4f, it.width * 25.4f, it.thick * 25.4f, it.isAvailable) }
        }
        // A null band list skips the migration entirely.
        newHistoryData?.let { AppStartup(28).migrateHistory(it, model.getApplication<Application>()) }
    }
}

/** The save of the band editor, as its menu calls it. */
suspend fun PersonalizeBandsViewModel.reportUnits() = ReportUnitConverter(this).run()
