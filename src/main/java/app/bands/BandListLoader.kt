/*
 * Rebuilds the eight band rows each time load runs. It reads the stored rows from owner.dao and
 * eight boolean preferences, then builds one BandsEntity per position 0..7 with id position + 1
 * and the checkbox flag from the same position. When nothing is stored, colour, length, width and
 * thick come from a flat default array; otherwise they are copied from the stored rows by list
 * index. The rows are passed one at a time to insertBands, and seedRateTables runs only after all
 * of them.
 */
package app.bands

import app.brarario.startup.AppStartup
import app.table.BandsEntity

/**
 * Loads the stored bands, falls back to the default band set when none are stored,
 * applies the band checkbox preferences and writes the result back.
 */
class BandListLoader(private val owner: DetailViewModel) {

    suspend fun load() {
        val _bandList: List<BandsEntity> = owner.dao.getAllBands()
        // Index i holds the preference bandNCheckBox with N = i + 1, so checkboxes[position] lines
        // up with the band built at that position. Bands 1 to 6 default to true and bands 7 and 8
        // to false when the key is unset.
        val checkboxes: List<Boolean> = listOf(
            owner.preferences.getBoolean("band1CheckBox", true),
            owner.preferences.getBoolean("band2CheckBox", true),
            owner.preferences.getBoolean("band3CheckBox", true),
            owner.preferences.getBoolean("band4CheckBox", true),
            owner.preferences.getBoolean("band5CheckBox", true),
            owner.preferences.getBoolean("band6CheckBox", true),
            owner.preferences.getBoolean("band7CheckBox", false),
            owner.preferences.getBoolean("band8CheckBox", false)
        )

        val bandList: List<BandsEntity>
        if (_bandList.isEmpty()) {
            bandList = (0..7).map { position ->
                // Built on each pass but never read.
                val hardcodedBandList: List<List<Any>> = listOf(
                    listOf(1, 100, listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))),
                    listOf(2, 101, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))),
                    listOf(3, 102, listOf(listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))),
                    listOf(3, 111, listOf(listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
                    listOf(4, 112, listOf(listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
                    listOf(5, 113, listOf(listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1))),
                    listOf(10, 10, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(20, 20, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(30, 30, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(40, 40, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(50, 50, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(60, 60, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(120, 120, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(180, 180, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(240, 240, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(300, 300, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(600, 600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(900, 900, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(1200, 1200, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(1500, 1500, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(1800, 1800, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(2700, 2700, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
                    listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)))
                )
                // Six entries per band, in the order id, colour, length, width, thick, flag. The
                // sixth entry is never read, because the flag always comes from checkboxes.
                arrayOf(
                    1, 3, 1000f, 6.4f, 5f, true,
                    2, 1, 1000f, 12.8f, 5f, true,
                    3, 8, 1000f, 19.2f, 5f, true,
                    4, 6, 1000f, 32f, 5f, true,
                    5, 4, 1000f, 44.8f, 5f, true,
                    6, 5, 1000f, 64f, 5f, true,
                    7, 2, 1000f, 83.2f, 5f, false,
                    8, 7, 1000f, 102.4f, 5f, false
                ).let {
                    // For position 2 the offsets are 12 to 16, which gives BandsEntity(3, 8,
                    // 1000f, 19.2f, 5f, checkboxes[2]). The as Int and as Float casts throw
                    // ClassCastException if an entry's type changes, for example 5 written in
                    // place of 5f.
                    BandsEntity(it[position * 6] as Int, it[position * 6 + 1] as Int,
                        it[position * 6 + 2] as Float, it[position * 6 + 3] as Float,
                        it[position * 6 + 4] as Float, checkboxes[position])
                }
            }
        } else {
            // This branch needs at least eight stored rows, because get(position) throws
            // IndexOutOfBoundsException for a shorter list. Rows past the eighth are ignored.
            // Stored ids are replaced by position + 1, so the order returned by getAllBands
            // decides which values end up under which id.
            bandList = (0..7).map { position ->
                BandsEntity(
                    position + 1,
                    _bandList.get(position).colour,
                    _bandList.get(position).length,
                    _bandList.get(position).width,
                    _bandList.get(position).thick,
                    checkboxes[position]
                )
            }
        }

        // Each insert suspends in turn inside this coroutine, so the rows are written in order
        // from id 1 to id 8.
        bandList.forEach { owner.dao.insertBands(it) }
        // The call comes after the inserts, so it sees all eight rows. A new AppStartup is
        // constructed on every load.
        AppStartup(28).seedRateTables(owner.dao)
    }
}
