/*
 * Handles a confirmation dialog click by branching on an integer mode fixed at construction. Each
 * branch casts the stored fragment to the type it expects and drives that fragment's view model.
 * Modes 0 and 1 launch a load, then show an undo Snackbar whose dismissal launches a second load.
 * Mode 2 fills the band selection with eight preset rows scaled for the current unit system, and
 * every other mode prepares a training step before starting a weight sync. The casts are
 * unchecked, so a mode paired with the wrong fragment type throws ClassCastException.
 */
package app.brarario.workout3

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.brarario.MainActivity
import app.brarario.R
import app.brarario.transport.SnackbarAction
import com.google.android.material.snackbar.Snackbar
import app.brarario.workout.TrainingFragment
import app.brarario.workout4.ImperialWeightSyncer
import kotlinx.coroutines.launch
import app.brarario.settings.PersonalizeBandsFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import app.table.BandsEntity

/**
 * mode picks the branch in onClick and so fixes which fragment type target must be; the listener
 * keeps a strong reference to target for as long as it lives.
 */
class ConfirmClickListener(val mode: Int, val target: Fragment) : DialogInterface.OnClickListener {

    /**
     * The dialog and which arguments are ignored, so the same work runs whichever button this
     * listener is attached to.
     */
    override fun onClick(dialog: DialogInterface?, which: Int){
       when(mode){

           0 -> {
               val f = target as TrainingFragment2
               // launch returns at once, so the Snackbar below appears without waiting for the
               // load; the coroutine belongs to the view model scope and is cancelled with it.
               f.viewModel.viewModelScope.launch { f.viewModel.loadBodyTrackerRecords() }

               // The undo tap is handled by SnackbarAction with the fragment and code 7; the
               // callback is added before show so no dismissal can be missed.
               Snackbar.make(f.binding.root, R.string.snackbar_time, Snackbar.LENGTH_LONG).setAction(R.string.undo, SnackbarAction(f, 7)).addCallback(
                    object : Snackbar.Callback() {
                    // Snackbar calls this for every dismissal (timeout, swipe, replacement or the
                    // undo tap itself), so loadBodyTrackers is launched in each of those cases,
                    // after any undo handling.
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        f.viewModel.viewModelScope.launch {
                            f.viewModel.loadBodyTrackers()
                        }
                    }
                }
                ).show()

           }

           1 -> {
               val h = target as WorkoutHistoryFragment
               // Same flow as mode 0, for the selected workouts.
               h.viewModel.viewModelScope.launch { h.viewModel.SelectedExercisesLoader() }

               // Here the undo code is 8, and every dismissal launches loadWorkouts.
               Snackbar.make(h.binding.root, R.string.snackbar_time, Snackbar.LENGTH_LONG).setAction(R.string.undo, SnackbarAction(h, 8)).addCallback(
                    object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        h.viewModel.viewModelScope.launch {
                            h.viewModel.loadWorkouts()
                        }
                    }
                }
                ).show()

           }

           2 -> {
               val p = target as PersonalizeBandsFragment
               // Only a value equal to the string metric takes this branch; any other value gets
               // the inch conversion below.
               if(MainActivity.sUnitSystem == "metric") {
                   // Each row holds two Ints, three Float sizes and a Boolean in the order
                   // BandsEntity takes them, and both branches use the same eight rows, differing
                   // only in how the sizes are scaled. The BigDecimal is built from the Float's
                   // double value, so 83.2f enters as 83.19999694824219, divides to 8.3199999...
                   // and HALF_UP at scale 2 brings it back to 8.32; 1000f gives 100.0 and 5f gives
                   // 0.5.
                   val rows = arrayOf(
                   arrayOf<Any>(1,3,1000f,6.4f,5f,true),
                   arrayOf<Any>(2,1,1000f,12.8f,5f,true),
                   arrayOf<Any>(3,8,1000f,19.2f,5f,true),
                   arrayOf<Any>(4,6,1000f,32f,5f,true),
                   arrayOf<Any>(5,4,1000f,44.8f,5f,true),
                   arrayOf<Any>(6,5,1000f,64f,5f,true),
                   arrayOf<Any>(7,2,1000f,83.2f,5f,false),
                   arrayOf<Any>(8,7,1000f,102.4f,5f,false))
                   // built but not used
                   listOf(
                   listOf(1,100,listOf(listOf(0,1,2,1),listOf(0,0,1,1))),
                   listOf(2,101,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,0,0,1,1,1,1))),
                   listOf(3,102,listOf(listOf(0,0,0,1,1,1,2,2,2,2,1,1),listOf(0,0,0,0,0,0,0,0,1,1,1,1))),
                   listOf(3,111,listOf(listOf(0,0,1,1,2,2,2,2,2,2,1,1),listOf(0,0,0,0,1,1,1,1,1,1,1,1))),
                   listOf(4,112,listOf(listOf(0,0,0,0,1,1,1,1,2,2,2,2,2,2,1,1),listOf(0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1))),
                   listOf(5,113,listOf(listOf(0,0,0,0,0,0,1,1,1,1,1,1,2,2,2,2,2,2,1,1),listOf(0,0,0,0,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1))),
                   listOf(10,10,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(20,20,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(30,30,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(40,40,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(50,50,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(60,60,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(120,120,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(180,180,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(240,240,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(300,300,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(600,600,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(900,900,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(1200,1200,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(1500,1500,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(1800,1800,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(2700,2700,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(3600,3600,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))))
                   // sizes divided by 10, rounded to two decimals
                   p.viewModel.selectionData.value = rows.map { row ->
                   BandsEntity(
                   row[0] as Int,
                   row[1] as Int,
                   BigDecimal((row[2] as Float).toDouble()).divide(BigDecimal(10), 2, RoundingMode.HALF_UP).toFloat(),
                   BigDecimal((row[3] as Float).toDouble()).divide(BigDecimal(10), 2, RoundingMode.HALF_UP).toFloat(),
                   BigDecimal((row[4] as Float).toDouble()).divide(BigDecimal(10), 2, RoundingMode.HALF_UP).toFloat(),
                   row[5] as Boolean)
                   }
               } else {
                   // Dividing by 0.254, rounding to an Int and dividing by 100 keeps two decimals:
                   // 1000f gives 3937.007, rounded to 3937, so 39.37; 6.4f gives 25.197, so 0.25;
                   // 5f gives 19.685, rounded up to 20, so 0.2.
                   val rows = arrayOf(
                   arrayOf<Any>(1,3,1000f,6.4f,5f,true),
                   arrayOf<Any>(2,1,1000f,12.8f,5f,true),
                   arrayOf<Any>(3,8,1000f,19.2f,5f,true),
                   arrayOf<Any>(4,6,1000f,32f,5f,true),
                   arrayOf<Any>(5,4,1000f,44.8f,5f,true),
                   arrayOf<Any>(6,5,1000f,64f,5f,true),
                   arrayOf<Any>(7,2,1000f,83.2f,5f,false),
                   arrayOf<Any>(8,7,1000f,102.4f,5f,false))
                   // built but not used
                   listOf(
                   listOf(1,100,listOf(listOf(0,1,2,1),listOf(0,0,1,1))),
                   listOf(2,101,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,0,0,1,1,1,1))),
                   listOf(3,102,listOf(listOf(0,0,0,1,1,1,2,2,2,2,1,1),listOf(0,0,0,0,0,0,0,0,1,1,1,1))),
                   listOf(3,111,listOf(listOf(0,0,1,1,2,2,2,2,2,2,1,1),listOf(0,0,0,0,1,1,1,1,1,1,1,1))),
                   listOf(4,112,listOf(listOf(0,0,0,0,1,1,1,1,2,2,2,2,2,2,1,1),listOf(0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1))),
                   listOf(5,113,listOf(listOf(0,0,0,0,0,0,1,1,1,1,1,1,2,2,2,2,2,2,1,1),listOf(0,0,0,0,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1))),
                   listOf(10,10,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(20,20,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(30,30,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(40,40,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(50,50,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(60,60,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(120,120,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(180,180,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(240,240,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(300,300,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(600,600,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(900,900,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(1200,1200,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(1500,1500,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(1800,1800,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(2700,2700,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))),
                   listOf(3600,3600,listOf(listOf(0,0,1,1,2,2,1,1),listOf(0,0,1,1))))
                   // sizes converted to inches, rounded to two decimals
                   p.viewModel.selectionData.value = rows.map { row ->
                   BandsEntity(
                   row[0] as Int,
                   row[1] as Int,
                   ((row[2] as Float) / 0.254f).roundToInt() / 100.0f,
                   ((row[3] as Float) / 0.254f).roundToInt() / 100.0f,
                   ((row[4] as Float) / 0.254f).roundToInt() / 100.0f,
                   row[5] as Boolean)
                   }
               }
           }

           else -> {
               // Any mode other than 0, 1 and 2 lands here, so an unexpected mode value still
               // casts target to TrainingFragment.
               val t = target as TrainingFragment
               // prepareStep runs synchronously on the click thread and finishes before the sync
               // coroutine is started.
               t.viewModel.prepareStep()
               // A new ImperialWeightSyncer is built on each click around the same view model, and
               // its sync runs in that view model's scope.
               t.viewModel.viewModelScope.launch { ImperialWeightSyncer(t.viewModel).sync() }
           }

        }
    }
}
