/*
 * Runs AppStartup(28).seedRateTables with this database view model's dao, nothing more.
 */
package app.bands

import app.brarario.startup.AppStartup

internal suspend fun DatabaseViewModel.SuspendDelayAlt(): Unit {
    AppStartup(28).seedRateTables(dao)
}
