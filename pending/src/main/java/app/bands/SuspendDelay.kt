/*
 * Runs AppStartup(28).loadSettingsFromParams with this database view model's dao.
 */
package app.bands

import app.brarario.startup.AppStartup

internal suspend fun DatabaseViewModel.SuspendDelay(): Unit {
    AppStartup(28).loadSettingsFromParams(dao)
}
