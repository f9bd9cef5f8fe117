package app.loader

import android.content.Context
import app.brarario.TrainingDatabase
import app.brarario.startup.AppStartup
import app.table.ParamsDatabase
import app.brarario.settings.Fragment
import java.io.Serializable

/**
 * The settings screen's units: stored in params_table and loaded into MainActivity; the height is then shown in the new units.
 */
class PreferenceRefreshJob(private val value: Serializable, private val context: Context, private val fragment: Fragment) {

    suspend fun run() {
        val dao = TrainingDatabase.databaseCallback.getTrainingDatabase(context).trainingDao()
        // A non-String value throws ClassCastException before anything is written.
        dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("systemUnits", value as String)))
        // The reload comes first, so the height preference below is shown in the new unit system.
        AppStartup(28).loadSettingsFromParams(dao)
        Fragment.updateHeightPreference(fragment)
    }
}
