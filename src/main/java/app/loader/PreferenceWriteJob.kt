package app.loader

import android.content.Context
import app.brarario.TrainingDatabase
import app.brarario.startup.AppStartup
import app.table.ParamsDatabase
import java.io.Serializable

/**
 * The settings screen's preview-movement switch: stored in params_table and loaded into MainActivity.
 */
class PreferenceWriteJob(private val value: Serializable, private val context: Context) {

    suspend fun run() {
        val dao = TrainingDatabase.databaseCallback.getTrainingDatabase(context).trainingDao()
        // toString stores a Boolean switch as "true" or "false". No cast is made, so any value
        // type is written.
        dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("wPreview", value.toString())))
        AppStartup(28).loadSettingsFromParams(dao)
    }
}
