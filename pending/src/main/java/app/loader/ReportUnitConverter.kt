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
            model.bands.value?.map { BandsEntity(colour = it.colour, length = it.length * 10, width = it.width * 10, thick = it.thick * 10, available = it.available) }
        } else {
            model.bands.value?.map { BandsEntity(colour = it.colour, length = it.length * 25.4f, width = it.width * 25.4f, thick = it.thick * 25.4f, available = it.available) }
        }
        // A null band list skips the migration entirely.
        newHistoryData?.let { AppStartup(28).migrateHistory(it, model.getApplication<Application>()) }
    }
}
