package app.bands

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.brarario.MainActivity
import app.table.BodyTrackerEntity
import app.table.CurveTable
import app.table.TrainingDao
import kotlinx.coroutines.launch

/**
 * The home dashboard's view model. The suspend extensions in this package (the streak loader, the
 * first-use check and the upgrade steps) are its bodies; the layout binds units, topValue,
 * secondValue, engine and statsLiveData, and the fragment observes the other cards.
 */
class DetailViewModel(@JvmField val dao: TrainingDao, application: Application) : AndroidViewModel(application) {

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    /** "metric" or "imperial": the weight unit shown on the body tracker card. */
    @JvmField
    val units = MutableLiveData<String>()

    /** Body fat percentage of the latest measurement. */
    @JvmField
    val topValue = MutableLiveData<String>()

    /** Lean mass of the latest measurement, in the unit system. */
    @JvmField
    val secondValue = MutableLiveData<String>()

    /** Body fat category of the latest measurement (index into the categories array). */
    @JvmField
    val engine = MutableLiveData<Int>()

    /** Share of the 90-day streak goal reached, 0 to 1. */
    @JvmField
    val streakLiveData = MutableLiveData<Float>()

    /** The latest body measurement, or null when none is stored. */
    @JvmField
    val bodyTrackerLiveData = MutableLiveData<BodyTrackerEntity?>()

    /** Latest body weight in the unit system. */
    @JvmField
    val weightLiveData = MutableLiveData<Float>()

    /** Height in centimetres. */
    @JvmField
    val heightLiveData = MutableLiveData<Float>()

    /** Latest workout: date, month, day of month, then its relative time (count, unit, days). */
    @JvmField
    val workoutLiveData = MutableLiveData<List<Int>>()

    /** Streak: start as relative time (count, unit), workouts in it, days in it. */
    @JvmField
    val statsLiveData = MutableLiveData<List<Int>>()

    /** Set once the 90-day streak goal is reached. */
    @JvmField
    val repository = MutableLiveData<Boolean>()

    /** True on the first start, until the welcome pages are finished. */
    @JvmField
    val firstUseFlag = MutableLiveData<Boolean>()

    init {
        FirstUseCheck(application)
        // Nothing else loads the stored bands and settings into MainActivity at start-up.
        viewModelScope.launch {
            // The two calls run one after the other in this coroutine. The second starts only when
            // the first returns.
            DelayedNoopSuspend()
            DelayedRefreshSuspend()
        }
    }

    fun context(): Context = getApplication()

    /** Reloads every card from the settings in memory and the stored records. */
    fun refresh() {
        // The unit system is read once before the launch, so this whole refresh uses it even if
        // the setting changes while the coroutine runs.
        val metric = MainActivity.sUnitSystem == "metric"
        units.value = MainActivity.sUnitSystem
        heightLiveData.value = MainActivity.sHeightCm
        viewModelScope.launch {
            // The streak loads first, and the body tracker query waits until it returns.
            WorkoutStatsLoader()
            val record = dao.getLatestBodyTracker()
            bodyTrackerLiveData.value = record
            // With no stored record, the weight falls back to the settings' weight in kilograms.
            val weight = record?.bodyWeight ?: MainActivity.sWeightKg
            // Weights are kept in kilograms and converted to pounds only for display.
            weightLiveData.value = if (metric) weight else CurveTable.convertKilogramsToPounds(weight)
            // With no record, topValue, secondValue and engine keep their previous values.
            if (record != null) {
                // Lengths are stored in millimetres; the formulas take the display unit.
                val unit = if (metric) 10f else 25.4f
                val results = CurveTable.calculateBodyFat(
                    record.bodyWeight, record.measurementMethod, record.neck / unit, record.waist / unit,
                    record.hip / unit, record.thigh / unit, record.pectoral / unit, record.abdominal / unit,
                    record.triceps / unit, record.suprailiac / unit, record.bodyFatManual
                )!!
                // Results are body fat at 0, lean mass in kilograms at 1 and the category index at
                // 2. The casts throw if the types differ.
                val lean = results[1] as Float
                topValue.value = results[0].toString()
                secondValue.value = (if (metric) lean else CurveTable.convertKilogramsToPounds(lean)).toString()
                engine.value = results[2] as Int
            }
        }
    }

    /** Brings the records of an install older than version 66 to the current formats. */
    suspend fun upgradeHistory(lastVersion: Int) {
        // The steps run strictly in order. An exception in one stops the rest.
        WorkoutListRefresh()
        WorkoutRecordUpdate()
        WorkoutRecordReset()
        ProfileSync()
        BandListLoader(this).load()
    }
}
