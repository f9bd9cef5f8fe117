/*
 * Backs the workout screen with a view model that publishes its state through LiveData fields and
 * derives display values from fixed tables. updateTitle turns a workout type and position into a
 * string resource pushed through headerText. initTables uses repsSet to pick a row of a
 * configuration table and fills typefaces, plateWeights, timeLabels, alphas and buttonVisibility
 * from it. toggleSet flips one item of checkedSets and reports the change through setEvents, and
 * updateChart feeds weightLoad and reps into CurveTable.buildCurve to fill oneRepMax and
 * chartEntries. The inputs weightLoad, reps and repsSet count as 70, 8 and 8 when unset, and
 * onCleared saves them with those same fallbacks.
 */
package app.animation

import app.brarario.R

import app.table.CurveTable
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Typeface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Holds workout screen state as LiveData and keeps the weight, reps and reps-set inputs across
 * instances through the SharedPreferences "faq".
 */
class WorkoutViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val status = MutableLiveData<String>()
    /**
     * toggleSet changes items of this list in place and then sets the same list again, so
     * observers must not rely on getting a new instance.
     */
    @JvmField val checkedSets = MutableLiveData<List<FaqItem>>()
    /**
     * Gets a new FaqItem on every toggleSet call, carrying the toggled index and its new expanded
     * state.
     */
    @JvmField val setEvents = MutableLiveData<FaqItem>()
    /**
     * Read by updateChart and saved by onCleared; both treat an empty value as 70.
     */
    @JvmField val weightLoad = MutableLiveData<Int>()
    /**
     * Read by updateChart and saved by onCleared; both treat an empty value as 8. It also drives
     * visibility.
     */
    @JvmField val reps = MutableLiveData<Int>()
    /**
     * Holds the first curve value from updateChart, rounded to an Int.
     */
    @JvmField val oneRepMax = MutableLiveData<Int>()
    /**
     * Flipped by every updateChart call; starting from null, the first call sets false.
     */
    @JvmField val expanded = MutableLiveData<Boolean>()
    @JvmField val visibility = MutableLiveData<Int>()
    /**
     * Selects the configuration row in initTables and sets buttonVisibility; onCleared saves it as
     * 8 when empty.
     */
    @JvmField val repsSet = MutableLiveData<Int>()
    @JvmField val typefaces = MutableLiveData<List<Typeface>>()
    @JvmField val plateWeights = MutableLiveData<List<Int>>()
    @JvmField val timeLabels = MutableLiveData<List<String>>()
    @JvmField val alphas = MutableLiveData<List<Float>>()
    @JvmField val buttonVisibility = MutableLiveData<Int>()
    @JvmField val progress = MutableLiveData<List<Int>>()
    @JvmField val message = MutableLiveData<List<Typeface>>()
    @JvmField val loading = MutableLiveData<Int>()
    @JvmField val error = MutableLiveData<Boolean>()
    /**
     * Nullable because updateTitle clears it right after publishing a title.
     */
    @JvmField val headerText = MutableLiveData<String?>()

    // The tempo demo: the code of the chosen tempo and its looping timer (startTimer).
    @JvmField var counter: Int = 0
    var session: TypefaceTimer? = null
    /**
     * Only assigned by updateChart; reading it before the first updateChart call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartEntries: ArrayList<Entry>
    lateinit var prefs: SharedPreferences
    var selectedIndex: Int = 0

    init {
        // prefs is only assigned inside this coroutine, and onCleared reads it, so it has to run
        // before the view model is cleared.
        viewModelScope.launch(block = FaqLoader(this, application, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Type 0 maps positions 0 to 13 and type 1 maps positions 0 to 8 to their own strings. Any
     * other pair, including negative values, falls through to faq_link_other; for example (1, 9)
     * and (2, 0) both give that string. Each branch looks up the string in the application's
     * resources when it is called, so the text follows the current locale.
     */
    fun updateTitle(workoutType: Int, position: Int) {
        val title = when {
            workoutType == 0 && position == 0 -> getApplication<Application>().resources.getString(R.string.faq_link_0_0)
            workoutType == 0 && position == 1 -> getApplication<Application>().resources.getString(R.string.faq_link_0_1)
            workoutType == 0 && position == 2 -> getApplication<Application>().resources.getString(R.string.faq_link_0_2)
            workoutType == 0 && position == 3 -> getApplication<Application>().resources.getString(R.string.faq_link_0_3)
            workoutType == 0 && position == 4 -> getApplication<Application>().resources.getString(R.string.faq_link_0_4)
            workoutType == 0 && position == 5 -> getApplication<Application>().resources.getString(R.string.faq_link_0_5)
            workoutType == 0 && position == 6 -> getApplication<Application>().resources.getString(R.string.faq_link_0_6)
            workoutType == 0 && position == 7 -> getApplication<Application>().resources.getString(R.string.faq_link_0_7)
            workoutType == 0 && position == 8 -> getApplication<Application>().resources.getString(R.string.faq_link_0_8)
            workoutType == 0 && position == 9 -> getApplication<Application>().resources.getString(R.string.faq_link_0_9)
            workoutType == 0 && position == 10 -> getApplication<Application>().resources.getString(R.string.faq_link_0_10)
            workoutType == 0 && position == 11 -> getApplication<Application>().resources.getString(R.string.faq_link_0_11)
            workoutType == 0 && position == 12 -> getApplication<Application>().resources.getString(R.string.faq_link_0_12)
            workoutType == 0 && position == 13 -> getApplication<Application>().resources.getString(R.string.faq_link_0_13)
            workoutType == 1 && position == 0 -> getApplication<Application>().resources.getString(R.string.faq_link_1_0)
            workoutType == 1 && position == 1 -> getApplication<Application>().resources.getString(R.string.faq_link_1_1)
            workoutType == 1 && position == 2 -> getApplication<Application>().resources.getString(R.string.faq_link_1_2)
            workoutType == 1 && position == 3 -> getApplication<Application>().resources.getString(R.string.faq_link_1_3)
            workoutType == 1 && position == 4 -> getApplication<Application>().resources.getString(R.string.faq_link_1_4)
            workoutType == 1 && position == 5 -> getApplication<Application>().resources.getString(R.string.faq_link_1_5)
            workoutType == 1 && position == 6 -> getApplication<Application>().resources.getString(R.string.faq_link_1_6)
            workoutType == 1 && position == 7 -> getApplication<Application>().resources.getString(R.string.faq_link_1_7)
            workoutType == 1 && position == 8 -> getApplication<Application>().resources.getString(R.string.faq_link_1_8)
            else -> getApplication<Application>().resources.getString(R.string.faq_link_other)
        }
        // setValue hands the title to active observers straight away, and the next line then
        // clears it. An observer that becomes active later sees only null, not a stale title. Both
        // calls must run on the main thread.
        headerText.value = title
        headerText.value = null
    }

    /**
     * Picks one row of configs from repsSet and spreads its columns over five LiveData fields.
     * Calls made after repsSet changes pick the new row.
     */
    fun initTables() {
        val pairs = listOf(
            listOf(1, 100, listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))),
            listOf(2, 101, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))),
            listOf(3, 102, listOf(listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))),
            listOf(3, 111, listOf(listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
            listOf(4, 112, listOf(listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
            listOf(5, 113, listOf(listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1))),
            listOf(10, 10, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(20, 20, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(30, 30, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(40, 40, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(50, 50, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(60, 60, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(120, 120, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(180, 180, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(240, 240, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(300, 300, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(600, 600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(900, 900, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1200, 1200, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1500, 1500, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1800, 1800, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(2700, 2700, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)))
        )

        // Thirty rows, one per reps-set value. Column 0 is the row's own number. Columns 1 to 4
        // give plate counts, and column 5 is the index of the bold typeface. Each of columns 6 to
        // 11 turns its alpha on when it is not null, and columns 12 and 13 are times in seconds.
        val configs = arrayOf(
            arrayOf<Int?>(1, 5, 0, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3),
            arrayOf<Int?>(2, 5, 0, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3),
            arrayOf<Int?>(3, 5, 1, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3),
            arrayOf<Int?>(4, 4, 1, 2, 0, 0, null, null, 102, null, null, null, 120, 300, 3),
            arrayOf<Int?>(5, 4, 2, 2, 0, 0, null, 101, null, null, null, null, 120, 300, 3),
            arrayOf<Int?>(6, 4, 2, 2, 0, 0, null, 101, null, null, null, null, 120, 300, 3),
            arrayOf<Int?>(7, 3, 3, 1, 1, 0, null, 101, null, null, null, null, 120, 300, 3),
            arrayOf<Int?>(8, 3, 3, 1, 1, 1, null, null, null, null, null, 113, 60, 120, 12),
            arrayOf<Int?>(9, 3, 4, 1, 1, 1, null, null, null, null, 112, 113, 60, 120, 12),
            arrayOf<Int?>(10, 2, 4, 0, 2, 1, null, null, null, null, 112, 113, 60, 120, 12),
            arrayOf<Int?>(11, 2, 5, 0, 2, 1, null, null, 102, 111, 112, 113, 60, 120, 12),
            arrayOf<Int?>(12, 2, 5, 0, 2, 1, null, null, 102, 111, 112, 113, 60, 120, 12),
            arrayOf<Int?>(13, 1, 4, 0, 2, 1, null, null, 102, 111, 112, null, 60, 120, 12),
            arrayOf<Int?>(14, 1, 4, 0, 2, 1, null, null, 102, 111, 112, null, 60, 120, 12),
            arrayOf<Int?>(15, 1, 3, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16),
            arrayOf<Int?>(16, 0, 3, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16),
            arrayOf<Int?>(17, 0, 2, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16),
            arrayOf<Int?>(18, 0, 2, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16),
            arrayOf<Int?>(19, 0, 1, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(20, 0, 1, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(21, 0, 0, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(22, 0, 0, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(23, 0, 0, 0, 5, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(24, 0, 0, 0, 5, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(25, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(26, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(27, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(28, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(29, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf<Int?>(30, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30)
        )

        // One row per reps-set value 1..30; missing or out-of-range values are clamped to the first or last row
        val idx = if (repsSet.value == null || repsSet.value!! < 1) 0 else if (repsSet.value!! > 30) 29 else repsSet.value!! - 1
        // Example: repsSet 9 gives idx 8, the row that starts with 9.
        val cfg = configs[idx]
        // Only the typeface at position cfg[5] is bold. Row 9 has cfg[5] = 1, so the list is
        // DEFAULT, DEFAULT_BOLD, DEFAULT, DEFAULT.
        typefaces.value = listOf(if ((cfg[5] as Int) == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT, if ((cfg[5] as Int) == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT, if ((cfg[5] as Int) == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT, if ((cfg[5] as Int) == 3) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        // Each count is multiplied by 20. Row 9 (3, 4, 1, 1) gives 60, 80, 20, 20.
        plateWeights.value = listOf((cfg[1] as Int) * 20, (cfg[2] as Int) * 20, (cfg[3] as Int) * 20, (cfg[4] as Int) * 20)
        // Formats seconds as minutes:seconds and pads seconds under 10 with a zero. Row 9 (60,
        // 120) gives "1:00" and "2:00", and row 19's 30 gives "0:30".
        timeLabels.value = listOf("${(cfg[12] as Int) / 60}:${((cfg[12] as Int) % 60).let { if (it < 10) "0$it" else it }}", "${(cfg[13] as Int) / 60}:${((cfg[13] as Int) % 60).let { if (it < 10) "0$it" else it }}")
        // A present column gives full opacity and a null column gives 0.2. Row 9 has only columns
        // 10 and 11 set, which gives 0.2, 0.2, 0.2, 0.2, 1.0, 1.0.
        alphas.value = listOf(if (cfg[6] != null) 1.0f else 0.2f, if (cfg[7] != null) 1.0f else 0.2f, if (cfg[8] != null) 1.0f else 0.2f, if (cfg[9] != null) 1.0f else 0.2f, if (cfg[10] != null) 1.0f else 0.2f, if (cfg[11] != null) 1.0f else 0.2f)
        val rep = repsSet.value
        // Uses the raw value, not the clamped index. Null leaves buttonVisibility as it was, 1 to
        // 30 sets 8, and 0 or 31 set 0 even though a clamped row was still applied.
        rep?.let { buttonVisibility.value = if (it in 1..30) 8 else 0 }
    }

    /**
     * setIndex must be a valid index into checkedSets. An empty or missing list becomes
     * emptyList(), and indexing it throws IndexOutOfBoundsException.
     */
    fun toggleSet(setIndex: Int) {
        val list = checkedSets.value ?: emptyList()
        // When checkedSets has a value, list is that same object, so this reads and negates the
        // item's own current flag.
        list[setIndex].expanded = !(checkedSets.value?.get(setIndex)?.expanded ?: true)
        // Keeps visibility in step with the flag: 0 when expanded, 8 when collapsed.
        list[setIndex].visibility = if (list[setIndex].expanded) 0 else 8
        // Setting the mutated list again is what makes observers hear of the in-place change.
        checkedSets.value = list
        setEvents.value = FaqItem(setIndex, 4, list[setIndex].expanded)
    }

    /**
     * buildCurve must return at least 30 values, because indexes 0 to 29 are read below. Its
     * arguments are weightLoad (70 if empty), reps (8 if empty) and 0.
     */
    fun updateChart() {
        val chartData = CurveTable.buildCurve(weightLoad.value ?: 70, reps.value ?: 8, 0)
        // Rounds the first curve value; for example, 87.5 becomes 88 and 87.4 becomes 87.
        oneRepMax.value = (chartData.first() as Number).toFloat().roundToInt()
        // Puts the points at x = 1 to 30 with y = chartData[0..29]. The point at x = 1 is the
        // unrounded oneRepMax.
        chartEntries = (0..29).map { Entry((it + 1).toFloat(), chartData[it].toFloat()) } as ArrayList<Entry>
        expanded.value = !(expanded.value ?: true)
        val rep = reps.value
        // As in initTables, null leaves visibility as it was, reps 1 to 30 sets 8, and anything
        // else sets 0.
        rep?.let { visibility.value = if (it in 1..30) 8 else 0 }
    }

    /**
     * Saves the three inputs so a later instance's loader can start from them. The fallbacks match
     * the ones used when reading the fields.
     */
    public override fun onCleared() {
        val editor = prefs.edit()
        editor.putInt("weightLoad", weightLoad.value ?: 70)
        editor.putInt("reps", reps.value ?: 8)
        editor.putInt("repsSet", repsSet.value ?: 8)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // it does not block while the view model is torn down.
        editor.apply()
    }
}
