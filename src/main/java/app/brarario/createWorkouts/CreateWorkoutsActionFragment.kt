/*
 * Shows the workout-creation screen and turns choices from an exercise bottom sheet into settings
 * on a lap item. The fragment builds its view model from the training database, binds it to the
 * layout, observes its mode and selection events, and stores the typed routine name in it when
 * paused. The static helpers read two fixed tables: curve entries that give a lap's tempo and
 * timing, and thirty preset rows, each in one group, that give chip options and two times.
 * Duration spinner positions index these tables, so a position in 0..29 refers to the preset row
 * numbered position + 1.
 */
package app.brarario.createWorkouts

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.brarario.R
import app.brarario.TrainingDatabase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.chip.Chip
import app.databinding.ListContentBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import menu.MenuCallback
import app.model.ViewModelFactory2
import app.table.CurveTable
import androidx.core.widget.TextViewCompat
import app.databinding.DetailScreenBinding
import kotlinx.coroutines.CoroutineScope
import app.brarario.workout2.CallbackAdapter
import app.brarario.workout2.CreateWorkoutsLaunchCoroutine
import app.brarario.workout2.LapItem
import app.brarario.workout2.RoutineViewModel
import app.brarario.workout2.WorkoutActionLambda

/**
 * Fields are lateinit and set in onCreateView, so onPause and applyExerciseSelection must only run
 * after the view has been created.
 */
class CreateWorkoutsActionFragment : Fragment() {

    lateinit var binding: ListContentBinding
    lateinit var application: Application
    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance outlives a
     * recreation of the view; the static helpers reach it through their fragment parameter.
     */
    lateinit var viewModel: RoutineViewModel

    override fun onPause() {
        super.onPause()
        // Copies the typed routine name into the view model each time the fragment pauses, so the
        // name is kept when the view is destroyed and rebuilt.
        viewModel.routineName.value = binding.inputField.text.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_workouts_action,
                container, false)

        // requireNotNull throws if the fragment is not attached to an activity, so this must run
        // while attached.
        application = requireNotNull(activity).application
        val dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao()
        // The factory receives the DAO and the application so the view model it creates can reach
        // the training database.
        val v2Factory = ViewModelFactory2(dataSource, application, 5)
        viewModel = ViewModelProvider(
                this, v2Factory).get(RoutineViewModel::class.java)
        (binding as DetailScreenBinding).setModel(viewModel)
        // Lets LiveData used in the binding expressions update the layout only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not registered twice when it is rebuilt.
        viewModel.mode.observe(viewLifecycleOwner, CallbackAdapter(WorkoutActionLambda(this, 0), 0))

        // Passing viewLifecycleOwner removes the menu provider together with the view, so each
        // recreation leaves just one provider.
        activity?.addMenuProvider(MenuCallback(this, 2), viewLifecycleOwner)

        // lifecycleScope belongs to the fragment rather than its view, so this coroutine is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch(block = CreateWorkoutsLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        viewModel.selectionEvent.observe(viewLifecycleOwner, CallbackAdapter(WorkoutActionLambda(this, 3), 0))

        return binding.root
    }

    companion object {

        // Each entry: duration, profile id and two step patterns.
        private fun curveOptions(): List<List<Any>> = listOf(
            listOf(1, 100, listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))),
            listOf(2, 101, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))),
            listOf(3, 102, listOf(listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1),
                listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))),
            listOf(3, 111, listOf(listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1),
                listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
            listOf(4, 112, listOf(listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1),
                listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
            listOf(5, 113, listOf(listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1),
                listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1))),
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

        // Preset rows: number at 0, group at 5, chip options at 6..11 (null = not offered),
        // two times in seconds at 12 and 13.
        private fun presetOptions(): Array<Array<Int?>> = arrayOf(
            arrayOf(1, 5, 0, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3),
            arrayOf(2, 5, 0, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3),
            arrayOf(3, 5, 1, 3, 0, 0, null, null, 102, null, null, null, 120, 300, 3),
            arrayOf(4, 4, 1, 2, 0, 0, null, null, 102, null, null, null, 120, 300, 3),
            arrayOf(5, 4, 2, 2, 0, 0, null, 101, null, null, null, null, 120, 300, 3),
            arrayOf(6, 4, 2, 2, 0, 0, null, 101, null, null, null, null, 120, 300, 3),
            arrayOf(7, 3, 3, 1, 1, 0, null, 101, null, null, null, null, 120, 300, 3),
            arrayOf(8, 3, 3, 1, 1, 1, null, null, null, null, null, 113, 60, 120, 12),
            arrayOf(9, 3, 4, 1, 1, 1, null, null, null, null, 112, 113, 60, 120, 12),
            arrayOf(10, 2, 4, 0, 2, 1, null, null, null, null, 112, 113, 60, 120, 12),
            arrayOf(11, 2, 5, 0, 2, 1, null, null, 102, 111, 112, 113, 60, 120, 12),
            arrayOf(12, 2, 5, 0, 2, 1, null, null, 102, 111, 112, 113, 60, 120, 12),
            arrayOf(13, 1, 4, 0, 2, 1, null, null, 102, 111, 112, null, 60, 120, 12),
            arrayOf(14, 1, 4, 0, 2, 1, null, null, 102, 111, 112, null, 60, 120, 12),
            arrayOf(15, 1, 3, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16),
            arrayOf(16, 0, 3, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16),
            arrayOf(17, 0, 2, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16),
            arrayOf(18, 0, 2, 5, 3, 2, 100, null, null, null, null, null, 60, 120, 16),
            arrayOf(19, 0, 1, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf(20, 0, 1, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf(21, 0, 0, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf(22, 0, 0, 0, 4, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf(23, 0, 0, 0, 5, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf(24, 0, 0, 0, 5, 3, null, null, 102, null, null, null, 30, 60, 30),
            arrayOf(25, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf(26, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf(27, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf(28, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf(29, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30),
            arrayOf(30, 0, 0, 0, 5, 3, null, 101, 102, null, null, null, 30, 60, 30)
        )

        /**
         * Closes the exercise sheet, then writes the chosen movement, repetitions, tempo, timing
         * and weight into itemExercise and asks the view model to reorder its items. Chips count
         * only when the duration position is in 0..29; in that case the first checked chip, in
         * order first to sixth, picks curve entries 0 to 5.
         */
        @JvmStatic
        fun applyExerciseSelection(dialog: BottomSheetDialog, itemExercise: LapItem,
                fragment: CreateWorkoutsActionFragment, durationSpinner: Spinner?,
                firstChip: Chip?, secondChip: Chip?, thirdChip: Chip?, fourthChip: Chip?,
                fifthChip: Chip?, sixthChip: Chip?, exerciseSpinner: Spinner?, weightSpinner: Spinner?) {
            dialog.dismiss()

            // With no chip checked, the duration position minus 24 picks the curve. Positions
            // 30..46 reach entries 6..22, for example position 30 gives entry 6, which has
            // duration 10; positions below 24 take entry 0.
            val curve = when {
                // The checks run from top to bottom, so when several chips are checked the
                // earliest one wins; for example, second and fifth checked gives entry 1.
                durationSpinner?.selectedItemPosition in 0..29 && firstChip?.isChecked == true -> curveOptions()[0]
                durationSpinner?.selectedItemPosition in 0..29 && secondChip?.isChecked == true -> curveOptions()[1]
                durationSpinner?.selectedItemPosition in 0..29 && thirdChip?.isChecked == true -> curveOptions()[2]
                durationSpinner?.selectedItemPosition in 0..29 && fourthChip?.isChecked == true -> curveOptions()[3]
                durationSpinner?.selectedItemPosition in 0..29 && fifthChip?.isChecked == true -> curveOptions()[4]
                durationSpinner?.selectedItemPosition in 0..29 && sixthChip?.isChecked == true -> curveOptions()[5]
                else -> curveOptions()[if (durationSpinner != null) maxOf(0, durationSpinner.selectedItemPosition - 24) else 0]
            }

            // The exercise position indexes the list from CurveTable.filterIndices(0), and index 0
            // is used when there is no spinner.
            itemExercise.movement = CurveTable.filterIndices(0)[exerciseSpinner?.selectedItemPosition ?: 0]
            // Positions 0..29 give the position plus one, for example position 4 gives 5.
            // Otherwise the value is half the curve duration by integer division: position 30
            // gives entry 6, duration 10, so 5. With no duration spinner, the null fails the range
            // check, entry 0 is used, and 1 / 2 gives 0.
            itemExercise.repetitions = if (durationSpinner?.selectedItemPosition in 0..29) {
                if (durationSpinner != null) durationSpinner.selectedItemPosition + 1 else 0
            } else {
                (curve[0] as Int) / 2
            }
            // Tempo and timing come from the first two values of the chosen curve entry.
            itemExercise.tempo = curve[0] as Int
            itemExercise.timing = curve[1] as Int

            // (Int: kilogram)
            itemExercise.restBeforeSet = if (weightSpinner != null) weightSpinner.selectedItemPosition * 5 else 0

            // Called only after all fields of itemExercise are written, so the view model sees the
            // finished values.
            fragment.viewModel.reorderItems(false)
        }

        /**
         * Fills the three summary views for the group held in selection.element, or clears all
         * three when it is null. The title comes from the add_exercise array, the range spans the
         * first and last preset numbers in the group, and the times come from the group's first
         * preset row.
         */
        @JvmStatic
        fun updateSummary(selection: Ref.ObjectRef<Int?>, titleView: TextView?,
                fragment: CreateWorkoutsActionFragment, rangeView: TextView?, timeView: TextView?) {
            if (selection.element != null) {
                // The group number doubles as the index into the add_exercise string array.
                titleView?.text = fragment.resources.getStringArray(R.array.add_exercise)[selection.element ?: 0]

                val presets = presetOptions()
                // Rows are listed in number order, so first and last give the ends of the range;
                // for example, group 1 covers rows 8 to 14.
                val rangeList = presets.filter { it[5] as Int == (selection.element ?: 0) }.map { it[0] as Int }
                rangeView?.text = fragment.resources.getString(R.string.bfr_summary, rangeList.first(), rangeList.last())

                // Only the group's first row supplies the times: group 0 gives 120 and 300
                // seconds, and group 3 gives 30 and 60.
                val entry = presets.first { it[5] as Int == selection.element }
                if (timeView != null) {
                    val first = entry[12] as Int
                    val second = entry[13] as Int
                    // Seconds become minutes:seconds, with the seconds padded to two digits; for
                    // example, 120 gives 2:00 and 30 gives 0:30.
                    timeView.text = fragment.resources.getString(R.string.bsr_summary,
                            "${first / 60}:${(first % 60).toString().let { pad -> if (pad.length < 2) "0$pad" else pad }}",
                            "${second / 60}:${(second % 60).toString().let { pad -> if (pad.length < 2) "0$pad" else pad }}")
                }
                // Returns early, so the clearing below applies only to a null selection.
                return
            }
            titleView?.text = null
            rangeView?.text = null
            timeView?.text = null
        }

        /**
         * Dims chips whose option is null in the preset row for the chosen duration, and styles
         * highlightView by whether that preset belongs to the selected group.
         */
        @JvmStatic
        fun updateChipAlpha(durationSpinner: Spinner?, typeGroup: MaterialButtonToggleGroup?,
                firstChip: Chip?, secondChip: Chip?, thirdChip: Chip?, fourthChip: Chip?,
                fifthChip: Chip?, sixthChip: Chip?, highlightView: TextView?, selection: Ref.ObjectRef<Int?>) {
            val position = durationSpinner?.selectedItemPosition

            // visual feedback
            if (position != null && position in 0..29 && !typeGroup?.checkedButtonIds.isNullOrEmpty()) {
                // The position indexes the row directly. For example, position 7 is row number 8,
                // where only index 11 is set, so only the sixth chip stays at full opacity.
                val preset = presetOptions()[position]
                firstChip?.alpha = if (preset[6] != null) 1.0f else 0.2f
                secondChip?.alpha = if (preset[7] != null) 1.0f else 0.2f
                thirdChip?.alpha = if (preset[8] != null) 1.0f else 0.2f
                fourthChip?.alpha = if (preset[9] != null) 1.0f else 0.2f
                fifthChip?.alpha = if (preset[10] != null) 1.0f else 0.2f
                sixthChip?.alpha = if (preset[11] != null) 1.0f else 0.2f
            } else {
                // Outside 0..29, or with no type button checked, every chip is shown at full
                // opacity.
                firstChip?.alpha = 1.0f
                secondChip?.alpha = 1.0f
                thirdChip?.alpha = 1.0f
                fourthChip?.alpha = 1.0f
                fifthChip?.alpha = 1.0f
                sixthChip?.alpha = 1.0f
            }

            // A null selection matches no row, so numbers is empty and the plain style is applied.
            val numbers = presetOptions().filter { it[5] as Int == selection.element }.map { it[0] as Int }
            if (highlightView != null) {
                // Adding one turns the spinner position into a preset number. For example,
                // selection 1 with position 9 gives 10, which lies inside 8..14, so the highlight
                // style is used; a null position never matches.
                TextViewCompat.setTextAppearance(highlightView,
                        if (numbers.contains(position?.plus(1))) R.style.RoutineGroupHighlight else R.style.RoutineGroupPlain)
            }
        }
    }
}
