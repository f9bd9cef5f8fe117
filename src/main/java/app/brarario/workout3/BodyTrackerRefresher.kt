package app.brarario.workout3

/**
 * This also clears the body tracker selection.
 */
suspend fun WorkoutViewModel.BodyTrackerRefresher() {
    // Reload the body tracker list from the database
    loadBodyTrackers()
}
