package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.navigation.findNavController
import app.brarario.R
import app.brarario.createWorkouts.CreateWorkoutsFragment
import app.brarario.workout.WorkoutSelectionFragment
import app.brarario.workout2.CallbackAdapter
import app.brarario.workout2.MenuVisibilitySetter

/**
 * Options-menu callbacks shared by several screens. [kind] selects the screen,
 * [target] is the fragment (or host) that owns the menu.
 */
class MenuCallback(val target: Any, val kind: Int) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = createOptionsMenu(menu, menuInflater)
    override fun onMenuItemSelected(menuItem: MenuItem) = handleOptionsItemSelected(menuItem)
    override fun onPrepareMenu(menu: Menu) = prepareOptionsMenu(menu)

    /**
     * The value of kind decides which fragment type target is cast to, so the two must be paired.
     * A mismatched target throws ClassCastException on the first menu callback. Any kind outside
     * 0..10 falls into the else branch and must be a WorkoutSelectionFragment.
     */
    fun createOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        when (kind) {
            3 -> {
                menuInflater.inflate(R.menu.menu_new_side_bar, menu)
                val fragment = target as CreateWorkoutsFragment
                // The observer is bound to viewLifecycleOwner, so it is dropped when the
                // fragment's view is destroyed. Each new call to this method adds another observer
                // on the newly inflated menu.
                fragment.viewModel.typeLiveData.observe(fragment.viewLifecycleOwner, CallbackAdapter(MenuVisibilitySetter(0, menu), 1))
            }
            else -> {
                menuInflater.inflate(R.menu.menu_edit_personal, menu)
                val fragment = target as WorkoutSelectionFragment
                // Visibility of the settings item follows routineDayLiveData for as long as the
                // fragment's view exists.
                fragment.viewModel.routineDayLiveData.observe(fragment.viewLifecycleOwner, CallbackAdapter(MenuVisibilitySetter(7, menu), 10))
            }
        }
    }

    fun handleOptionsItemSelected(item: MenuItem): Boolean {
        return when (kind) {
            3 -> if (item.itemId == R.id.create_action) {
                val fragment = target as CreateWorkoutsFragment
                val viewModel = fragment.viewModel
                viewModel.saveWorkoutSelection("new", 0)
                fragment.view?.findNavController()?.navigate(R.id.action_createWorkoutsFragment_to_createWorkoutsActionFragment)
                true
            } else false
            else -> if (item.itemId == R.id.action_settings) {
                val fragment = target as WorkoutSelectionFragment
                fragment.view?.findNavController()?.navigate(R.id.action_workouts_to_editRoutines)
                true
            } else false
        }
    }

    /**
     * Only kind 0 reacts to menu preparation. All other kinds keep the menu as it was when
     * created.
     */
    fun prepareOptionsMenu(menu: Menu) {
        when (kind) {
            else -> {}
        }
    }

}
