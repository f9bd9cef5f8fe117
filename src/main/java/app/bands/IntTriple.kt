package app.bands

/**
 * Date, routine and routine day of a workout row, as the DAO's compact workout queries return
 * them (columns read by position). Equal triples compare equal, so a list of them can be made
 * distinct.
 */
data class IntTriple(@JvmField val date: Int, @JvmField val routineId: Int, @JvmField val dayIndex: Int)
