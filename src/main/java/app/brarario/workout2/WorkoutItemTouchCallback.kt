/*
 * Lets a RecyclerView drag and swipe rows for several screens, choosing behaviour in every
 * callback by kind: 0 for days, 1 for filtered routine entries, any other value for history
 * movements. onMove swaps items in the view model's live list in place and tells the adapter, so
 * data and screen stay aligned during a drag. When a gesture ends, clearView restores the row's
 * opacity and, for kinds 0 and 1, launches a view model coroutine that stores the new order.
 */
package app.brarario.workout2

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.brarario.createWorkouts.CreateWorkoutsActionFragment
import app.brarario.history.HistoryActionWorkoutFragment
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import java.util.Collections

class WorkoutItemTouchCallback : ItemTouchHelper.SimpleCallback {

    private val kind: Int
    private val fragment: Fragment
    private val adapter: RoutineAdapter

    /**
     * Drag flags 3 are UP|DOWN and swipe flags 48 are START|END, so rows can be both moved and
     * swiped.
     */
    constructor(fragment: Fragment, adapter: RoutineAdapter, kind: Int) : super(3, 48) {
        this.kind = kind
        this.fragment = fragment
        this.adapter = adapter
    }

    /**
     * Drag flags 15 allow all four directions and swipe flags 0 turn swiping off, which is why
     * onSwiped does nothing for kind 0.
     */
    constructor(fragment: CreateWorkoutsActionFragment, adapter: RoutineAdapter) : super(15, 0) {
        this.kind = 0
        this.fragment = fragment
        this.adapter = adapter
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (kind == 0) {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            // The cast also smart-casts fragment for the lines below; a kind 0 or 1 callback built
            // with another fragment type throws ClassCastException here.
            fragment as CreateWorkoutsActionFragment
            val items = fragment.viewModel.days.value as MutableList<*>
            // ItemTouchHelper calls onMove for each step of a drag, so repeated swaps carry the
            // row along, and returning true confirms each step.
            Collections.swap(items, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
        } else if (kind == 1) {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            fragment as CreateWorkoutsActionFragment
            val items = fragment.viewModel.filteredLive.value as MutableList<*>
            Collections.swap(items, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
        } else {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            fragment as HistoryActionWorkoutFragment
            val movements = fragment.viewModel.movementsLiveData.value as MutableList<*>
            Collections.swap(movements, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
        }
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (kind == 0) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.itemView?.alpha = 0.5f
            }
        } else if (kind == 1) {
            fragment as CreateWorkoutsActionFragment
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.itemView?.alpha = 0.5f
                // A drag sets dragActive false and a swipe sets it true; clearView stores the
                // order only while it is false, so a swiped-away row does not also trigger
                // applyRoutineOrder.
                fragment.viewModel.dragActive.value = false
            }

            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                fragment.viewModel.dragActive.value = true
            }

        } else {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.itemView?.alpha = 0.5f
            }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (kind == 0) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1.0f
            // -1 means the holder is no longer bound to a position; the position is read before
            // the launch because the holder may be recycled later.
            if (viewHolder.bindingAdapterPosition != -1) {
                fragment as CreateWorkoutsActionFragment
                val viewModel = fragment.viewModel
                val position = viewHolder.bindingAdapterPosition
                viewModel.viewModelScope.launch {
                    viewModel.moveDay(position)
                }
            }
        } else if (kind == 1) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1.0f
            fragment as CreateWorkoutsActionFragment
            val viewModel = fragment.viewModel
            if (viewModel.dragActive.value == false) {
                viewModel.viewModelScope.launch {
                    viewModel.applyRoutineOrder()
                }
            }
        } else {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1.0f
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (kind == 0) {

        } else if (kind == 1) {
            fragment as CreateWorkoutsActionFragment
            val viewModel = fragment.viewModel
            // The entry is looked up before the launch, while the swiped position still matches
            // the list.
            val routineEntry = (viewModel.filteredLive.value as List<*>?)?.get(viewHolder.bindingAdapterPosition) as LapItem
            viewModel.viewModelScope.launch {
                viewModel.deleteRoutineEntry(routineEntry)
            }
        } else {
            fragment as HistoryActionWorkoutFragment
            val viewModel = fragment.viewModel
            val movement = viewModel.movementsLiveData.value?.get(viewHolder.bindingAdapterPosition)
            viewModel.removeMovement(movement)
            fragment.showUndoSnackbar()
        }

    }

}
