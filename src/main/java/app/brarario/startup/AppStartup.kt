/*
 * Builds the Room training database once and keeps static fields on MainActivity in step with what
 * it stores. getTrainingDatabase creates the shared instance under a lock, and the suspend methods
 * read and write bands, parameters and body weight through a TrainingDao, using CoroutinesRoom for
 * raw queries and transactional tasks. Both band edits, migrateHistory and updateHistoryEntry, end
 * by calling seedRateTables. That call reloads MainActivity.sGrowthTable from the stored rows, or
 * resets both to eight defaults. loadSettingsFromParams replaces stored values that are out of
 * range or unparsable with fixed fallbacks, and deletes parameters under unknown keys.
 */
package app.brarario.startup

import android.app.Application
import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.brarario.MainActivity
import app.brarario.TrainingDatabase
import app.records.MovementSetRecord
import app.table.BandsEntity
import app.table.ClearTask
import app.table.CurveTable
import app.table.DatabaseQueryTask
import app.table.ParamsDatabase
import app.table.TrainingDao

/**
 * The app's kinds of a class that R8 had merged with library code: 29 is the database singleton
 * (TrainingDatabase.databaseCallback), 28 the repository of bands and settings that fills the
 * MainActivity companion.
 */
open class AppStartup {

    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Returns the shared [TrainingDatabase], building it on first use.
     */
    fun getTrainingDatabase(context: Context): TrainingDatabase {
        // The lock is this instance, so the check-then-create is serialized only among callers
        // that share one AppStartup object. The callers shown all go through
        // TrainingDatabase.databaseCallback.
        synchronized(this) {
            var database = TrainingDatabase.INSTANCE
            if (database == null) {
                // The application context is used, so the database never holds on to the Activity
                // or other context passed in.
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    TrainingDatabase::class.java,
                    "training_database_history"
                )
                builder.addMigrations(TrainingDatabase.MIGRATION_1_2)
                builder.addMigrations(TrainingDatabase.MIGRATION_2_3)
                // Upgrades covered by the two migrations run in place. Any other version change
                // drops and recreates the tables, and stored bands, parameters and weights are
                // lost.
                builder.fallbackToDestructiveMigration()
                database = builder.build()
                // Published inside the lock, so a second caller on the same object reuses this
                // instance instead of building another.
                TrainingDatabase.INSTANCE = database
            }
            return database
        }
    }

    /**
     * Copies the stored bands into [MainActivity.sGrowthTable]. If there are not exactly eight,
     * the defaults are stored instead.
     */
    suspend fun seedRateTables(dao: TrainingDao) {
        // Rows arrive in the DAO's order, and that order becomes the order of sGrowthTable.
        val stored = dao.getAllBands()
        // Exactly eight rows is the only accepted shape. Any other count, including zero, resets
        // both the table and MainActivity.sGrowthTable to the eight defaults.
        if (stored.size == 8) {
            MainActivity.sGrowthTable = stored.map {
                // Each row becomes an untyped array in the column order id, colour, length, width,
                // thick, available. The insert loop below casts by these same positions, so both
                // must change together.
                arrayOf<Any>(it.recordId, it.colour, it.length, it.width, it.thick, it.isAvailable)
            }.toTypedArray()
            return
        }
        // The defaults use the stored layout. Ids run from 1 to 8, the fourth value rises from 6.4
        // to 102.4, and only the last two rows are false.
        val defaults = arrayOf(
            arrayOf<Any>(1, 3, 1000.0f, 6.4f, 5.0f, true),
            arrayOf<Any>(2, 1, 1000.0f, 12.8f, 5.0f, true),
            arrayOf<Any>(3, 8, 1000.0f, 19.2f, 5.0f, true),
            arrayOf<Any>(4, 6, 1000.0f, 32.0f, 5.0f, true),
            arrayOf<Any>(5, 4, 1000.0f, 44.8f, 5.0f, true),
            arrayOf<Any>(6, 5, 1000.0f, 64.0f, 5.0f, true),
            arrayOf<Any>(7, 2, 1000.0f, 83.2f, 5.0f, false),
            arrayOf<Any>(8, 7, 1000.0f, 102.4f, 5.0f, false),
        )
        // This table is built but never used.
        listOf(
            listOf(1, 100, listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))),
            listOf(2, 101, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))),
            listOf(
                3, 102,
                listOf(listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))
            ),
            listOf(
                3, 111,
                listOf(listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))
            ),
            listOf(
                4, 112,
                listOf(
                    listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1),
                    listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1)
                )
            ),
            listOf(
                5, 113,
                listOf(
                    listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1),
                    listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)
                )
            ),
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
            listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
        )
        // The defaults are published before the table is cleared and refilled. Readers of
        // MainActivity.sGrowthTable therefore never see a partial list, even if an insert below fails.
        MainActivity.sGrowthTable = defaults
        // The true argument runs ClearTask(dao, 3) inside a transaction, and it finishes before
        // any insert starts.
        CoroutinesRoom.execute(dao.database, true, ClearTask(dao, 3))
        for (row in MainActivity.sGrowthTable) {
            // The casts assume the Int, Int, Float, Float, Float, Boolean layout. A row of another
            // shape throws ClassCastException, leaving only the earlier rows inserted.
            dao.insertBands(
                BandsEntity(
                    row[0] as Int,
                    row[1] as Int,
                    row[2] as Float,
                    row[3] as Float,
                    row[4] as Float,
                    row[5] as Boolean
                )
            )
        }
    }

    /**
     * Reads the stored parameters into [MainActivity], loads the latest body weight and
     * deletes parameters with unknown keys.
     */
    suspend fun loadSettingsFromParams(dao: TrainingDao) {
        // The query takes no bind arguments. The task's result is cast to List<ParamsDatabase>
        // below.
        val paramsQuery = RoomSQLiteQuery.acquire("SELECT * FROM params_table", 0)
        @Suppress("UNCHECKED_CAST")
        val params = CoroutinesRoom.execute(
            dao.database,
            false,
            CancellationSignal(),
            DatabaseQueryTask(dao, paramsQuery, 18)
        ) as List<ParamsDatabase>
        // Keys not in this array are deleted at the end of every load, so a new setting needs its
        // key added here.
        val knownKeys = arrayOf("systemUnits", "gender", "heightCm", "birthday", "wSounds", "wPreview")
        // For each key the first matching row wins. A missing key or a null value leaves the
        // MainActivity field unchanged. A unit value outside the two allowed strings, such as
        // "si", becomes "metric".
        params.firstOrNull { it.param == "systemUnits" }?.value?.let {
            MainActivity.sUnitSystem = if (it !in arrayOf("metric", "imperial")) "metric" else it
        }
        // Any other value, such as "x", becomes "xy".
        params.firstOrNull { it.param == "gender" }?.value?.let {
            MainActivity.sGender = if (!listOf("xy", "xx").contains(it)) "xy" else it
        }
        params.firstOrNull { it.param == "heightCm" }?.value?.let {
            // Text that does not parse, such as "abc", falls back to 176.0. A value that parses,
            // even "-5", is kept as given.
            var height = 176.0f
            try {
                height = it.toFloat()
            } catch (e: Exception) {
            }
            MainActivity.sHeightCm = height
        }
        params.firstOrNull { it.param == "birthday" }?.value?.let {
            // Text that does not parse falls back to this fixed value. sAge is then recomputed
            // from whichever value was stored.
            var birthday = 946684800
            try {
                birthday = it.toInt()
            } catch (e: Exception) {
            }
            MainActivity.sBirthEpoch = birthday
            MainActivity.sAge = CurveTable.getAge(MainActivity.sBirthEpoch)
        }
        params.firstOrNull { it.param == "wSounds" }?.value?.let {
            // Only exactly "true" sets the flag. "TRUE" or "1" gives false.
            MainActivity.sTableReady = it == "true"
        }
        params.firstOrNull { it.param == "wPreview" }?.value?.let {
            MainActivity.sDirty = it == "true"
        }
        val weightQuery = RoomSQLiteQuery.acquire(
            "SELECT body_weight FROM body_tracker_table ORDER BY date DESC LIMIT 1",
            0
        )
        // The result is null when the body tracker table is empty, and the weight then falls back
        // to 78.0.
        val latestWeight = CoroutinesRoom.execute(
            dao.database,
            false,
            CancellationSignal(),
            DatabaseQueryTask(dao, weightQuery, 14)
        ) as Float?
        MainActivity.sWeightKg = latestWeight ?: 78.0f
        // Deletes run after all reads, each in its own transaction. Two rows with the same unknown
        // key produce two deletes.
        for (param in params) {
            if (param.param !in knownKeys) {
                CoroutinesRoom.execute(dao.database, true, MovementSetRecord(dao, param.param, 6, false))
            }
        }
    }

    /**
     * Replaces the stored bands with the first eight of [bands], numbered from 1.
     */
    suspend fun migrateHistory(bands: List<BandsEntity>, application: Application) {
        // The DAO comes from the shared database, so this needs no dao argument.
        val dao = TrainingDatabase.databaseCallback.getTrainingDatabase(application).trainingDao()
        CoroutinesRoom.execute(dao.database, true, ClearTask(dao, 3))
        // bands must hold at least eight entries, or the first missing index throws
        // IndexOutOfBoundsException after the clear has already run. Incoming recordIds are
        // dropped; bands[0] is stored with id 1.
        for (index in 0..7) {
            dao.insertBands(
                BandsEntity(
                    index + 1,
                    bands[index].colour,
                    bands[index].length,
                    bands[index].width,
                    bands[index].thick,
                    bands[index].isAvailable
                )
            )
        }
        // Reloading keeps MainActivity.sGrowthTable in step with the rows just written.
        seedRateTables(dao)
    }

    /**
     * Sets [MainActivity.sWeightKg] to [weight], or to the latest stored weight when it is null.
     */
    suspend fun syncBodyWeight(dao: TrainingDao, weight: Float?) {
        // A non-null weight updates only the field and is not written to the database.
        if (weight != null) {
            MainActivity.sWeightKg = weight
            return
        }
        val weightQuery = RoomSQLiteQuery.acquire(
            "SELECT body_weight FROM body_tracker_table ORDER BY date DESC LIMIT 1",
            0
        )
        // Uses the same query and the same 78.0 fallback as loadSettingsFromParams, so a change to
        // one should be matched in the other.
        val latestWeight = CoroutinesRoom.execute(
            dao.database,
            false,
            CancellationSignal(),
            DatabaseQueryTask(dao, weightQuery, 14)
        ) as Float?
        MainActivity.sWeightKg = latestWeight ?: 78.0f
    }

    companion object {

        /**
         * Sets the available flag of the band at [index] of the stored list and reloads the bands.
         */
        @JvmStatic
        suspend fun updateHistoryEntry(index: Int, enabled: Boolean, context: Context) {
            // index is a position in the getAllBands result, not a recordId. An index outside 0
            // until its size throws before anything is written.
            val dao = TrainingDatabase.databaseCallback.getTrainingDatabase(context).trainingDao()
            val bands = dao.getAllBands()
            // The row is rewritten with its own recordId and only the available flag changed.
            dao.insertBands(
                BandsEntity(
                    bands[index].recordId,
                    bands[index].colour,
                    bands[index].length,
                    bands[index].width,
                    bands[index].thick,
                    enabled
                )
            )
            // seedRateTables reads no instance state, so the kind 28 does not affect the reload.
            // If the table no longer holds exactly eight rows after the insert, the reload resets
            // it to the defaults and the change is lost.
            AppStartup(28).seedRateTables(dao)
        }
    }
}
