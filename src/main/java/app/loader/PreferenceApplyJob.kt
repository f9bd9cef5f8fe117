package app.loader

import android.content.Context
import app.brarario.TrainingDatabase
import app.brarario.startup.AppStartup
import app.table.ParamsDatabase
import app.brarario.MainActivity
import app.brarario.settings.Fragment
import app.table.CurveTable
import java.io.Serializable

/**
 * The settings screen's height as typed: centimetres, or feet and inches read by CurveTable.parseHeight
 * when the units are imperial (as ProfileSync stores it). The listener keeps the preference's text; it
 * is set here from the loaded value.
 */
class PreferenceApplyJob(private val value: Serializable, private val context: Context, private val fragment: Fragment) {

    suspend fun run() {
        val dao = TrainingDatabase.databaseCallback.getTrainingDatabase(context).trainingDao()
        // Metric text is stored unchanged, and imperial text is stored as parseHeight's result. A
        // non-String value throws before anything is written.
        dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("heightCm", if (MainActivity.sUnitSystem == "metric") value as String else CurveTable.parseHeight(value as String).toString())))
        // The reload comes before the preference refresh, so the shown height uses the stored
        // value.
        AppStartup(28).loadSettingsFromParams(dao)
        Fragment.updateHeightPreference(fragment)
    }
}
