/*
 * Copies profile and workout options from shared preferences into the params table through the
 * dao, each as a string under its own key. It then runs AppStartup(28).loadSettingsFromParams and
 * refresh(). The load comes after all six updates, so it reads the new rows.
 */
package app.bands

import app.table.CurveTable
import app.table.ParamsDatabase
import app.brarario.startup.AppStartup

internal suspend fun DetailViewModel.ProfileSync(): Unit {
    val units = preferences.getString("unitsOfMeasurement", "metric") ?: "metric"
    val gender = preferences.getString("genderList", "xy") ?: "xy"
    val height = if ((units == "metric")) {
        preferences.getString("heightEditText", "176") ?: "176"
    } else {
        // For non-metric units the text passes through CurveTable.parseHeight and that result is
        // stored under heightCm. A missing entry falls back to "5.8".
        CurveTable.parseHeight(preferences.getString("heightEditText", "5.8")).toString()
    }
    val ctx = context()
    val mainPrefs = ctx.getSharedPreferences("main", android.content.Context.MODE_PRIVATE)
    // The birthday is read as an Int from the "main" file, defaulting to 946684800, and stored as
    // its decimal text.
    val birthday = mainPrefs?.getInt("birthday", 946684800).toString()
    val sounds = preferences.getBoolean("workoutSoundsSwitch", true).toString()
    val preview = preferences.getBoolean("workoutPreviewMovementSwitch", false).toString()
    dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("systemUnits", units)))
    dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("gender", gender)))
    dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("heightCm", height)))
    dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("birthday", birthday)))
    dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("wSounds", sounds)))
    dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("wPreview", preview)))
    AppStartup(28).loadSettingsFromParams(dao)
    refresh()
}
