package app.loader

import android.content.Context
import android.widget.DatePicker
import app.brarario.TrainingDatabase
import app.brarario.settings.Fragment
import app.brarario.startup.AppStartup
import app.table.ParamsDatabase
import java.util.Calendar

/**
 * The birthday chosen in the settings screen's date dialog: stored in params_table as seconds
 * (midnight in the default time zone, as CurveTable.toDateParts reads it), loaded into MainActivity
 * with the age, and shown again in the summary.
 */
class ExerciseStateStore(private val picker: DatePicker, private val context: Context, private val fragment: Fragment) {

    suspend fun run() {
        val calendar = Calendar.getInstance()
        // clear drops the current time of day, so the result is midnight of the picked date.
        calendar.clear()
        // DatePicker months start at 0, like Calendar's, so month passes through unchanged.
        calendar.set(picker.year, picker.month, picker.dayOfMonth)
        // Seconds since the epoch. A birthday before 1970 gives a negative value.
        val birthday = (calendar.timeInMillis / 1000).toInt()
        val dao = TrainingDatabase.databaseCallback.getTrainingDatabase(context).trainingDao()
        dao.updateParams(arrayOf<ParamsDatabase>(ParamsDatabase("birthday", birthday.toString())))
        // The reload comes first because the summary shows the loaded value.
        AppStartup(28).loadSettingsFromParams(dao)
        Fragment.updateDatePreference(fragment)
    }
}
