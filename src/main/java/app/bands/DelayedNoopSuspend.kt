/*
 * Calls AppStartup(28).seedRateTables with the dao; no refresh follows afterwards.
 */
package app.bands

import app.brarario.startup.AppStartup

internal suspend fun DetailViewModel.DelayedNoopSuspend(): Unit {
    AppStartup(28).seedRateTables(dao)
}
