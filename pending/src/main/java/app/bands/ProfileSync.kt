package app.bands

import app.table.CurveTable
import app.table.ParamPair
import app.brarario.startup.AppStartup

internal suspend fun WorkoutViewModel.ProfileSync(): Unit {
    val units = prefs.getString("unitsOfMeasurement", "metric") ?: "metric"
    val gender = prefs.getString("genderList", "xy") ?: "xy"
    // Metric height is stored as entered; otherwise the stored text is parsed by CurveTable first.
    val height = if ((units == "metric")) {
        prefs.getString("heightEditText", "176") ?: "176"
    } else {
        CurveTable().parseHeight(prefs.getString("heightEditText", "5.8")).toString()
    }
    val ctx = context()
    val mainPrefs = ctx.getSharedPreferences("main", android.content.Context.MODE_PRIVATE)
    // Default birthday is a Unix timestamp in seconds; every value is stored as text.
    val birthday = mainPrefs?.getInt("birthday", 946684800).toString()
    val sounds = prefs.getBoolean("workoutSoundsSwitch", true).toString()
    val preview = prefs.getBoolean("workoutPreviewMovementSwitch", false).toString()
    // Each param is written with its own call before settings are reloaded, so the reload sees all
    // six.
    dao.updateParams(arrayOf<ParamPair>(ParamPair("systemUnits", units)))
    dao.updateParams(arrayOf<ParamPair>(ParamPair("gender", gender)))
    dao.updateParams(arrayOf<ParamPair>(ParamPair("heightCm", height)))
    dao.updateParams(arrayOf<ParamPair>(ParamPair("birthday", birthday)))
    dao.updateParams(arrayOf<ParamPair>(ParamPair("wSounds", sounds)))
    dao.updateParams(arrayOf<ParamPair>(ParamPair("wPreview", preview)))
    AppStartup(28).loadSettingsFromParams(dao)
    refresh()
}
