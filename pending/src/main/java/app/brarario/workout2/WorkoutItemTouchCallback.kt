// The kind of app/brarario/workout2/WorkoutItemTouchCallback.kt whose screen is not in the build yet (the
// history movements, kind 2): its branches of onMove, onSelectedChanged, clearView and onSwiped.
        } else {
            val fromPosition = viewHolder.c()
            val toPosition = target.c()
            fragment as HistoryActionWorkoutFragment
            val movements = fragment.viewModel.movementsLiveData.value as MutableList<*>
            Collections.swap(movements, fromPosition, toPosition)
            adapter as ExerciseListAdapter
            adapter.a.c(fromPosition, toPosition)
        }
        } else {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.a?.alpha = 0.5f
            }
        }
        } else {
            super.a(recyclerView, viewHolder)
            viewHolder.a.alpha = 1.0f
        }
        } else {
            fragment as HistoryActionWorkoutFragment
            val viewModel = fragment.viewModel
            val movement = viewModel.movementsLiveData.value?.get(viewHolder.c())
            viewModel.removeMovement(movement)
            fragment.showUndoSnackbar()
        }
