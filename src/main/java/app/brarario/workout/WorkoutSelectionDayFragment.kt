/*
 * Shows workout selection by day. It builds a WorkoutSelectionViewModel from the training DAO,
 * binds it and forwards chip-group changes to ActionDispatcher. The days, chips and label LiveData
 * are handled by WorkoutDayLambda, while the selected-day data feeds a WorkoutAdapter through
 * UiCallback. On API 29+ it requests ACTIVITY_RECOGNITION, plus POST_NOTIFICATIONS on API 33+,
 * when activity recognition is not yet granted. The floating button is wired to SnackbarAction.
 */
package app.brarario.workout

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ChipGroupBaseBinding
import app.brarario.R
import app.brarario.TrainingDatabase
import app.brarario.workout2.CallbackAdapter
import app.brarario.workout2.RoutineDiffCallback
import app.brarario.transport.ActionDispatcher
import app.brarario.transport.SnackbarAction
import app.brarario.workout2.RoutineViewModelFactory
import app.brarario.workout3.WorkoutAdapter
import app.brarario.workout4.WorkoutDayLambda
import app.brarario.workout4.WorkoutSelectionViewModel
import collections.UiCallback

class WorkoutSelectionDayFragment : Fragment() {

    lateinit var binding: ChipGroupBaseBinding
    private lateinit var application: Application
    lateinit var viewModel: WorkoutSelectionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_selection_day, container, false)

        application = requireNotNull(activity).application
        val dataSource = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao()

        val viewModelFactory = RoutineViewModelFactory(dataSource, application, 4)
        // The ViewModel is scoped to this fragment, so it survives configuration changes while the
        // binding is rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory)[WorkoutSelectionViewModel::class.java]

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Every change to the checked chips is delivered to ActionDispatcher with this fragment as
        // its target.
        binding.chipGroup.setOnCheckedStateChangeListener(ActionDispatcher(this, 14))

        viewModel.daysLiveData.observe(viewLifecycleOwner, CallbackAdapter(WorkoutDayLambda(this, 0), 9))

        viewModel.chipsLiveData.observe(viewLifecycleOwner, CallbackAdapter(WorkoutDayLambda(this, 1), 9))

        viewModel.labelLiveData.observe(viewLifecycleOwner, CallbackAdapter(WorkoutDayLambda(this, 2), 9))

        // A new adapter is created each time the view is built. The only thing that pushes data
        // into it is the selectedDayLiveData observer below.
        val adapter = WorkoutAdapter(RoutineDiffCallback(8), 1)
        binding.recyclerView.adapter = adapter
        viewModel.selectedDayLiveData.observe(viewLifecycleOwner, CallbackAdapter(
            UiCallback(adapter, 13), 9))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is added to the
            // request array only there.
            val permissionsToRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } else {
                arrayOf(
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            }
            // Whether to ask depends on ACTIVITY_RECOGNITION alone. When it is already granted
            // nothing is requested, even if POST_NOTIFICATIONS is still missing on API 33+.
            if (context.let { it == null || ActivityCompat.checkSelfPermission(it, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED }) {
                // The result arrives under request code 1001 in the hosting activity's permission
                // callback, not in this fragment.
                ActivityCompat.requestPermissions(context as Activity, permissionsToRequest, 1001)
            }
        }

        // floating buttons action
        binding.fab.setOnClickListener(SnackbarAction(this, 9))
        return binding.root
    }
}
