package app.loader

import android.content.Context
import app.brarario.TrainingDatabase
import app.brarario.startup.AppStartup
import app.table.ParamsDatabase
import java.io.Serializable

/**
 * The settings screen's gender ("xy" or "xx"): stored in params_table and loaded into MainActivity.
 */
class PreferenceSaveJob(private val value: Serializable, private val context: Context) {

    suspend fun run() {
        val dao = TrainingDatabase.databaseCallback.getTrainingDatabase(context).trainingDao()
        // A non-String value throws before the write. The reload passes the new gender to
        // MainActivity.
        dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("gender", value as String)))
        AppStartup(28).loadSettingsFromParams(dao)
    }
}
