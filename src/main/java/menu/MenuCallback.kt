/*
 * MenuCallback serves as a single MenuProvider for many screens: the integer kind picks the menu
 * resource to inflate, the item ids to act on and the fragment type that target is cast to. The
 * three MenuProvider overrides forward to createOptionsMenu, handleOptionsItemSelected and
 * prepareOptionsMenu, and each of them is a when over kind. A kind value must therefore match the
 * real class of target, or the cast throws ClassCastException. At creation some kinds attach
 * MenuVisibilitySetter observers to view-model LiveData, so the inflated menu follows later data
 * changes. Item handlers navigate, save through the view model, launch coroutines in
 * viewModelScope, or open confirm dialogs whose positive button is a ConfirmClickListener numbered
 * per screen.
 */
package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.navigation.findNavController
import app.brarario.MainActivity
import app.brarario.R
import androidx.lifecycle.viewModelScope
import app.brarario.createWorkouts.CreateWorkoutsActionFragment
import app.brarario.bodyTracker.Fragment
import app.brarario.createWorkouts.CreateWorkoutsFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import app.brarario.workout.WorkoutSelectionFragment
import app.brarario.workout2.CallbackAdapter
import app.brarario.workout2.MenuVisibilitySetter
import app.brarario.workout2.GenerateRoutinesCoroutine
import app.brarario.guideOfMovements.GuideOfMovementsFragment
import app.brarario.workout2.NoOpDialogListener
import app.brarario.workout3.ConfirmClickListener
import app.brarario.workout3.TrainingFragment2
import app.brarario.workout3.WorkoutHistoryFragment
import app.brarario.history.HistoryActionWorkoutFragment
import app.brarario.history.HistoryActionBodyTrackerFragment
import app.brarario.workout3.saveRecord
import app.brarario.workout3.convertUnits
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.lifecycle.viewModelScope
import app.brarario.settings.PersonalizeBandsFragment
import app.loader.reportUnits
import app.brarario.workout.TrainingFragment
import app.brarario.workout4.StartTimerCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Options-menu callbacks shared by several screens. [kind] selects the screen,
 * [target] is the fragment (or host) that owns the menu.
 */
class MenuCallback(val target: Any, val kind: Int) : MenuProvider {

    /**
     * Under the MenuProvider contract, a true result from onMenuItemSelected marks the item as
     * consumed, and false lets other providers or the fragment see it.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = createOptionsMenu(menu, menuInflater)
    override fun onMenuItemSelected(menuItem: MenuItem) = handleOptionsItemSelected(menuItem)
    override fun onPrepareMenu(menu: Menu) = prepareOptionsMenu(menu)

    // Empty menu hooks; nothing calls them.
    private fun reservedMenuHook01(menu: Menu) {}
    private fun reservedMenuHook02(menu: Menu) {}
    private fun reservedMenuHook03(menu: Menu) {}
    private fun reservedMenuHook04(menu: Menu) {}
    private fun reservedMenuHook05(menu: Menu) {}
    private fun reservedMenuHook06(menu: Menu) {}
    private fun reservedMenuHook07(menu: Menu) {}
    private fun reservedMenuHook08(menu: Menu) {}
    private fun reservedMenuHook09(menu: Menu) {}
    private fun reservedMenuHook10(menu: Menu) {}
    private fun reservedMenuHook11(menu: Menu) {}
    private fun reservedMenuHook12(menu: Menu) {}
    private fun reservedMenuHook13(menu: Menu) {}
    private fun reservedMenuHook14(menu: Menu) {}
    private fun reservedMenuHook15(menu: Menu) {}
    private fun reservedMenuHook16(menu: Menu) {}
    private fun reservedMenuHook17(menu: Menu) {}
    private fun reservedMenuHook18(menu: Menu) {}
    private fun reservedMenuHook19(menu: Menu) {}
    private fun reservedMenuHook20(menu: Menu) {}
    private fun reservedMenuHook21(menu: Menu) {}
    private fun reservedMenuHook22(menu: Menu) {}

    /**
     * Several kinds share one resource: 2, 5 and 6 use menu_save, 7 and 8 use menu_records, and
     * kind 1 shares menu_edit_personal with the else branch. Each call registers fresh observers
     * on the view lifecycle owner, and LiveData removes them only when that owner is destroyed.
     */
    fun createOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        when (kind) {
            1 -> menuInflater.inflate(R.menu.menu_edit_personal, menu)
            2 -> menuInflater.inflate(R.menu.menu_save, menu)
            3 -> {
                menuInflater.inflate(R.menu.menu_new_side_bar, menu)
                val fragment = target as CreateWorkoutsFragment
                // LiveData.observe sends the current value at once if one is set and the owner is
                // at least STARTED, so the item visibility is right from the first display. Each
                // MenuVisibilitySetter number in this method pairs with exactly one LiveData: 0
                // here, 1 to 3 in kind 7, 4 to 6 in kind 8 and 7 in the else branch.
                fragment.viewModel.typeLiveData.observe(fragment.viewLifecycleOwner, CallbackAdapter(MenuVisibilitySetter(0, menu), 1))
            }
            4 -> menuInflater.inflate(R.menu.menu_guide_of_movements, menu)
            5 -> menuInflater.inflate(R.menu.menu_save, menu)
            6 -> menuInflater.inflate(R.menu.menu_save, menu)
            7 -> {
                menuInflater.inflate(R.menu.menu_records, menu)
                val fragment = target as TrainingFragment2
                val viewModel = fragment.viewModel
                // findItem returns null when the id is absent, so menu_records must contain both
                // create_action and add_action or setIcon throws; the swapped icon lasts only
                // until the menu is inflated again.
                if (!MainActivity.sHasSeenIntro) { menu.findItem(R.id.create_action).setIcon(R.drawable.question); menu.findItem(R.id.add_action).setIcon(R.drawable.question) }
                // Three separate selection states (none, single, any) each drive their own
                // MenuVisibilitySetter case, so one menu can show or hide different items for each
                // state.
                viewModel.bodyTrackerNoSelection.observe(
                    fragment.viewLifecycleOwner,
                    CallbackAdapter(MenuVisibilitySetter(1, menu), 6),
                )
                viewModel.bodyTrackerSingleSelection.observe(
                    fragment.viewLifecycleOwner,
                    CallbackAdapter(MenuVisibilitySetter(2, menu), 6),
                )
                viewModel.bodyTrackerHasSelection.observe(
                    fragment.viewLifecycleOwner,
                    CallbackAdapter(MenuVisibilitySetter(3, menu), 6),
                )
            }
            // Works like kind 7 but reads the workout selection LiveData of WorkoutHistoryFragment
            // and uses setter cases 4 to 6.
            8 -> {
                menuInflater.inflate(R.menu.menu_records, menu)
                val fragment = target as WorkoutHistoryFragment
                val viewModel = fragment.viewModel
                if (!MainActivity.sHasSeenIntro) { menu.findItem(R.id.create_action).setIcon(R.drawable.question); menu.findItem(R.id.add_action).setIcon(R.drawable.question) }
                viewModel.workoutNoSelection.observe(
                    fragment.viewLifecycleOwner,
                    CallbackAdapter(MenuVisibilitySetter(4, menu), 6),
                )
                viewModel.workoutSingleSelection.observe(
                    fragment.viewLifecycleOwner,
                    CallbackAdapter(MenuVisibilitySetter(5, menu), 6),
                )
                viewModel.workoutHasSelection.observe(
                    fragment.viewLifecycleOwner,
                    CallbackAdapter(MenuVisibilitySetter(6, menu), 6),
                )
            }
            9 -> menuInflater.inflate(R.menu.menu_settings, menu)
            10 -> {
                menuInflater.inflate(R.menu.menu_addexercise, menu)
                // pause_action must exist in menu_addexercise, because the next lines set
                // visibility on the item without a null check.
                val pauseItem = menu.findItem(R.id.pause_action)
                val fragment = target as TrainingFragment
                val viewModel = fragment.viewModel
                // The value is read once and not observed. A phaseVisibility of 0 shows the pause
                // item, while 1 or null compares unequal and hides it, and a later change only
                // takes effect when the menu is created again.
                pauseItem.isVisible = (viewModel.phaseVisibility.value == 0)
            }
            else -> {
                // Kind 0, negative kinds and any kind above 10 all land here and require target to
                // be a WorkoutSelectionFragment.
                menuInflater.inflate(R.menu.menu_edit_personal, menu)
                val fragment = target as WorkoutSelectionFragment
                fragment.viewModel.routineDayLiveData.observe(fragment.viewLifecycleOwner, CallbackAdapter(MenuVisibilitySetter(7, menu), 10))
            }
        }
    }

    /**
     * Returns true when this kind recognises the item, otherwise false. Branches written as return
     * run exit the function directly, and the others give the value of the when, so both forms
     * return the same result.
     */
    fun handleOptionsItemSelected(item: MenuItem): Boolean {
        return when (kind) {
            1 -> {
                val fragment = target as Fragment
                // The labelled return@run leaves only the run block, and its value then becomes
                // the function result through the outer return.
                return run {
                    val viewModel = fragment.viewModel
                    // This preference is written before the item id is checked, so every item
                    // selected on this screen stores it. A null method is stored as 0.
                    viewModel.prefs.edit().putInt("measurementMethod", viewModel.measurementMethod.value ?: 0).apply()

                    // If the fragment view is already gone, navigation is skipped, yet the item is
                    // still reported as handled.
                    if (item.itemId == R.id.action_settings) {
                        fragment.view?.findNavController()?.navigate(R.id.action_bodyTrackerMeasurements_to_editPersonal)
                        return@run true
                    }
                    if (item.itemId == R.id.action_info) {
                        fragment.view?.findNavController()?.navigate(R.id.action_bodyTrackerMeasurements_to_info)
                        return@run true
                    }
                    return@run false
                }
            }
            // The input text is read on the main thread before launch, so the coroutine works on a
            // fixed string even if the field changes afterwards.
            2 -> if (item.itemId == R.id.action_create) {
                val fragment = target as CreateWorkoutsActionFragment
                val viewModel = fragment.viewModel
                val input = fragment.binding.inputField.text.toString()
                viewModel.viewModelScope.launch { GenerateRoutinesCoroutine(viewModel, input, "").execute() }
                // The snackbar appears right after launch, without waiting for the generating
                // coroutine to finish.
                Snackbar.make(fragment.binding.scrollContainer, R.string.create_weekly, Snackbar.LENGTH_SHORT).show()
                true
            } else false
            // Only create_action is handled; the menu_new_side_bar item visibility is set in
            // createOptionsMenu through the typeLiveData observer.
            3 -> if (item.itemId == R.id.create_action) {
                val fragment = target as CreateWorkoutsFragment
                val viewModel = fragment.viewModel
                // The selection is stored before navigation, so the write is issued before the
                // action fragment is created.
                viewModel.saveWorkoutSelection("new", 0)
                fragment.view?.findNavController()?.navigate(R.id.action_createWorkoutsFragment_to_createWorkoutsActionFragment)
                true
            } else false
            // As in kind 1, the preference is written on every item selection, before the id is
            // checked.
            4 -> {
                val fragment = target as GuideOfMovementsFragment
                return run {
                    val viewModel = fragment.viewModel
                    // movementInfo must have at least two elements, and element 1 must be an Int,
                    // or this throws IndexOutOfBounds or ClassCastException before any navigation.
                    viewModel.mainPrefs.edit().putInt("movement", viewModel.movementInfo[1] as Int).apply()

                    if (item.itemId == R.id.action_search) {
                        fragment.view?.findNavController()?.navigate(R.id.action_exerciseList1_to_mainFragment)
                        return@run true
                    }
                    return@run false
                }
            }
            // Kinds 5, 6 and 9 all react to action_create by saving and then showing the same
            // create_weekly snackbar; they differ only in what they save.
            5 -> if (item.itemId == R.id.action_create) {
                val fragment = target as HistoryActionBodyTrackerFragment
                // pushMeasurements runs synchronously and finishes before saveRecord is launched,
                // so the fragment's call comes first in order.
                fragment.pushMeasurements()
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { saveRecord(viewModel) }
                Snackbar.make(fragment.binding.root, R.string.create_weekly, Snackbar.LENGTH_SHORT).show()
                true
            } else false
            6 -> if (item.itemId == R.id.action_create) {
                val fragment = target as HistoryActionWorkoutFragment
                val viewModel = fragment.viewModel
                // convertUnits is an extension on the view model, and it runs inside
                // viewModelScope, so it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.convertUnits() }
                Snackbar.make(fragment.binding.scrollView, R.string.create_weekly, Snackbar.LENGTH_SHORT).show()
                true
            } else false
            // create and add go to the same destination and differ only in the boolean given to
            // saveRecordPrefs (true for create, false for add). Before the intro has been seen,
            // both go to the intro screen instead, and each of these paths returns true.
            7 -> {
                val fragment = target as TrainingFragment2
                // Example: with sHasSeenIntro false, create_action calls no view model method and
                // navigates only to action_to_introCreateWorkout.
                if (item.itemId == R.id.create_action) {
                    if (MainActivity.sHasSeenIntro) {
                        val viewModel = fragment.viewModel
                        viewModel.saveRecordPrefs("bodyTracker",true)
                        fragment.view?.findNavController()?.navigate(R.id.action_bodyTrackerFragment2_to_createWorkoutActionFragment)
                    } else {
                        fragment.view?.findNavController()?.navigate(R.id.action_to_introCreateWorkout)
                    }
                    true
                } else if (item.itemId == R.id.add_action) {
                    if (MainActivity.sHasSeenIntro) {
                        val viewModel = fragment.viewModel
                        viewModel.saveRecordPrefs("bodyTracker", false)
                        fragment.view?.findNavController()?.navigate(R.id.action_bodyTrackerFragment2_to_createWorkoutActionFragment)
                    } else {
                        fragment.view?.findNavController()?.navigate(R.id.action_to_introCreateWorkout)
                    }
                    true
                } else if (item.itemId == R.id.delete_action) {
                    // context is null once the fragment is detached. No dialog is shown then, but
                    // the branch below still returns true.
                    fragment.context?.let {
                        MaterialAlertDialogBuilder(it)
                            .setTitle(fragment.requireContext().getString(R.string.message_delete))
                            .setNegativeButton(fragment.requireContext().getString(R.string.action_cancel), NoOpDialogListener())
                            .setPositiveButton(fragment.requireContext().getString(R.string.action_delete), ConfirmClickListener(0, fragment))
                            .show()
                    }
                    // delete_action only opens the dialog. Any deleting is left to
                    // ConfirmClickListener(0, fragment), and the negative button uses a listener
                    // that does nothing.
                    true
                } else false
            }
            // Same flow as kind 7, with the "workout" preference key, a different navigation
            // action and ConfirmClickListener number 1.
            8 -> {
                val fragment = target as WorkoutHistoryFragment
                if (item.itemId == R.id.create_action) {
                    if (MainActivity.sHasSeenIntro) {
                        val viewModel = fragment.viewModel
                        viewModel.saveRecordPrefs("workout", true)
                        fragment.view?.findNavController()?.navigate(R.id.action_workoutHistoryFragment_to_createWorkoutsActionFragment3)
                    } else {
                        fragment.view?.findNavController()?.navigate(R.id.action_to_introCreateWorkout)
                    }
                    true
                } else if (item.itemId == R.id.add_action) {
                    if (MainActivity.sHasSeenIntro) {
                        val viewModel = fragment.viewModel
                        viewModel.saveRecordPrefs("workout", false)
                        fragment.view?.findNavController()?.navigate(R.id.action_workoutHistoryFragment_to_createWorkoutsActionFragment3)
                    } else {
                        fragment.view?.findNavController()?.navigate(R.id.action_to_introCreateWorkout)
                    }
                    true
                } else if (item.itemId == R.id.delete_action) {
                    // The title and button texts use requireContext, which is safe here only
                    // because this let block runs with a non-null context.
                    fragment.context?.let {
                        MaterialAlertDialogBuilder(it)
                            .setTitle(fragment.requireContext().getString(R.string.message_delete))
                            .setNegativeButton(fragment.requireContext().getString(R.string.action_cancel), NoOpDialogListener())
                            .setPositiveButton(fragment.requireContext().getString(R.string.action_delete), ConfirmClickListener(1, fragment))
                            .show()
                    }
                    true
                } else false
            }
            // Saving happens in two steps: saveBandSettings runs synchronously with the values
            // collected from the fragment, and then reportUnits is launched as a coroutine.
            9 -> {
                val fragment = target as PersonalizeBandsFragment
                return run {
                    if (item.itemId == R.id.action_create) {
                        val viewModel = fragment.viewModel
                        // collectBandSettings is evaluated before saveBandSettings is called, so
                        // what gets saved is a snapshot of the form at the moment of the click.
                        viewModel.saveBandSettings(fragment.collectBandSettings())
                        viewModel.viewModelScope.launch { viewModel.reportUnits() }
                        Snackbar.make(fragment.binding.scrollContainer, R.string.create_weekly, Snackbar.LENGTH_SHORT).show()
                        return@run true
                    }
                    // The band guide dialog hands the positive action to ConfirmClickListener
                    // number 2; cancel only closes the dialog.
                    if (item.itemId == R.id.action_info) {
                        fragment.context?.let {
                            MaterialAlertDialogBuilder(it)
                                .setTitle(fragment.requireContext().getString(R.string.message_band_guide))
                                .setNegativeButton(fragment.requireContext().getString(R.string.action_cancel), NoOpDialogListener())
                                .setPositiveButton(fragment.requireContext().getString(R.string.action_view_info), ConfirmClickListener(2, fragment))
                                .show()
                        }
                        return@run true
                    }
                    return@run false
                }
            }
            // The pause item handled here is the one whose visibility createOptionsMenu set from
            // phaseVisibility.
            10 -> {
                val fragment = target as TrainingFragment
                return run {
                    // pause_action starts StartTimerCoroutine with true and null, then marks pause
                    // as enabled in the view model.
                    if (item.itemId == R.id.pause_action) {
                        val viewModel = fragment.viewModel
                        // launch is given the StartTimerCoroutine instance itself as the block,
                        // through the cast to a suspend CoroutineScope function type.
                        viewModel.viewModelScope.launch(block = StartTimerCoroutine(viewModel, true, null) as suspend CoroutineScope.() -> Unit)
                        // pauseEnabled is written on the calling thread right after launch
                        // returns, whatever the state of the timer coroutine at that point.
                        viewModel.pauseEnabled.value = true
                        return@run true
                    }
                    // This item opens an abort confirmation, and its positive button runs
                    // ConfirmClickListener number 3 with the TrainingFragment.
                    if (item.itemId == R.id.workout_info_action) {
                        fragment.context?.let {
                            MaterialAlertDialogBuilder(it)
                                .setTitle(fragment.requireContext().getString(R.string.message_abort))
                                .setNegativeButton(fragment.requireContext().getString(R.string.action_cancel), NoOpDialogListener())
                                .setPositiveButton(fragment.requireContext().getString(R.string.action_try_again), ConfirmClickListener(3, fragment))
                                .show()
                        }
                        return@run true
                    }
                    return@run false
                }
            }
            else -> if (item.itemId == R.id.action_settings) {
                // The cast happens only after the item id matches, so for any other item this
                // branch returns false without touching target.
                val fragment = target as WorkoutSelectionFragment
                fragment.view?.findNavController()?.navigate(R.id.action_workouts_to_editRoutines)
                true
            } else false
        }
    }

    /**
     * onPrepareMenu runs before each display of the menu and after each invalidation, so kind 1
     * reapplies the info visibility every time, and every other kind leaves the menu as inflated.
     */
    fun prepareOptionsMenu(menu: Menu) {
        when (kind) {
            // The body tracker shows the info item, which the other screens that share
            // menu_edit_personal keep hidden.
            1 -> menu.findItem(R.id.action_info).isVisible = true
            else -> {}
        }
    }

}
