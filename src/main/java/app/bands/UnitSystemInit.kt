/*
 * Sets the app's unit system to imperial when the device's primary locale is one of a fixed set of
 * locale tags. It is written as an extension on Application, so the receiver supplies both the
 * resources and the database context. The locale comes from ConfigurationCompat.getLocales on the
 * current configuration; its first entry is converted to a string and matched against an inline
 * list. On a match, the value goes into the shared MainActivity.sUnitSystem field and then into
 * the training database as a "systemUnits" ParamsDatabase entry via updateParams. Non-matching
 * locales leave both the field and the database untouched.
 */
package app.bands

import android.app.Application
import app.brarario.MainActivity
import app.brarario.TrainingDatabase
import androidx.core.os.ConfigurationCompat
import app.table.ParamsDatabase

/**
 * Declared suspend, so the caller must run it from a coroutine. Inside, the Application receiver
 * is reached implicitly for resources and explicitly as this@unitSystemInit for the database.
 */
suspend fun Application.unitSystemInit() {
    val unitId1 = 100
    val categoryId1 = 1
    val unitId2 = 101
    val categoryId2 = 2
    val unitId3 = 102
    val categoryId3 = 3
    val unitId4 = 111
    val categoryId4 = 3
    val unitId5 = 112
    val categoryId5 = 4
    val unitId6 = 113
    val categoryId6 = 5
    val unitId7 = 10
    val categoryId7 = 10
    val unitId8 = 20
    val categoryId8 = 20
    val unitId9 = 30
    val categoryId9 = 30
    val unitId10 = 40
    val categoryId10 = 40
    val unitId11 = 50
    val categoryId11 = 50
    val unitId12 = 60
    val categoryId12 = 60
    val unitId13 = 120
    val categoryId13 = 120
    val unitId14 = 180
    val categoryId14 = 180
    val unitId15 = 240
    val categoryId15 = 240
    val unitId16 = 300
    val categoryId16 = 300
    val unitId17 = 600
    val categoryId17 = 600
    val unitId18 = 900
    val categoryId18 = 900
    val unitId19 = 1200
    val categoryId19 = 1200
    val unitId20 = 1500
    val categoryId20 = 1500
    val unitId21 = 1800
    val categoryId21 = 1800
    val unitId22 = 2700
    val categoryId22 = 2700
    val unitId23 = 3600
    val categoryId23 = 3600



    val unitMassValues1 = listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))
    val unitMassValues2 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))
    val unitMassValues3 = listOf(listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))
    val unitMassValues4 = listOf(listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))
    val unitMassValues5 = listOf(listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))
    val unitMassValues6 = listOf(listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1))
    val unitDistanceValues1 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues2 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues3 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues4 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues5 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues6 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues7 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues8 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues9 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues10 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues11 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues12 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues13 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues14 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues15 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues16 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))
    val unitDistanceValues17 = listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))


    val unitMassMap1 = listOf(categoryId1, unitId1, unitMassValues1)
    val unitMassMap2 = listOf(categoryId2, unitId2, unitMassValues2)
    val unitMassMap3 = listOf(categoryId3, unitId3, unitMassValues3)
    val unitMassMap4 = listOf(categoryId4, unitId4, unitMassValues4)
    val unitMassMap5 = listOf(categoryId5, unitId5, unitMassValues5)
    val unitMassMap6 = listOf(categoryId6, unitId6, unitMassValues6)
    val unitMassMap7 = listOf(categoryId7, unitId7, unitDistanceValues1)
    val unitMassMap8 = listOf(categoryId8, unitId8, unitDistanceValues2)
    val unitMassMap9 = listOf(categoryId9, unitId9, unitDistanceValues3)
    val unitMassMap10 = listOf(categoryId10, unitId10, unitDistanceValues4)
    val unitMassMap11 = listOf(categoryId11, unitId11, unitDistanceValues5)
    val unitMassMap12 = listOf(categoryId12, unitId12, unitDistanceValues6)
    val unitMassMap13 = listOf(categoryId13, unitId13, unitDistanceValues7)
    val unitMassMap14 = listOf(categoryId14, unitId14, unitDistanceValues8)
    val unitMassMap15 = listOf(categoryId15, unitId15, unitDistanceValues9)
    val unitMassMap16 = listOf(categoryId16, unitId16, unitDistanceValues10)
    val unitMassMap17 = listOf(categoryId17, unitId17, unitDistanceValues11)
    val unitMassMap18 = listOf(categoryId18, unitId18, unitDistanceValues12)
    val unitMassMap19 = listOf(categoryId19, unitId19, unitDistanceValues13)
    val unitMassMap20 = listOf(categoryId20, unitId20, unitDistanceValues14)
    val unitMassMap21 = listOf(categoryId21, unitId21, unitDistanceValues15)
    val unitMassMap22 = listOf(categoryId22, unitId22, unitDistanceValues16)
    val unitMassMap23 = listOf(categoryId23, unitId23, unitDistanceValues17)



    val unitArray = listOf(
        unitMassMap1,
        unitMassMap2,
        unitMassMap3,
        unitMassMap4,
        unitMassMap5,
        unitMassMap6,
        unitMassMap7,
        unitMassMap8,
        unitMassMap9,
        unitMassMap10,
        unitMassMap11,
        unitMassMap12,
        unitMassMap13,
        unitMassMap14,
        unitMassMap15,
        unitMassMap16,
        unitMassMap17,
        unitMassMap18,
        unitMassMap19,
        unitMassMap20,
        unitMassMap21,
        unitMassMap22,
        unitMassMap23
    )

    // Locales that default to imperial units
    if (arrayOf("en_US", "es_US", "en_UM", "en_VI", "chr_US", "haw_US", "lkt_US", "my_MM", "en_LR", "vai_LR", "vai_LR").contains(ConfigurationCompat.getLocales(resources.configuration).get(0).toString())) {
        // Only reached when the first locale's Locale.toString() equals a listed entry exactly and
        // case-sensitively. Locale.toString appends script or variant parts, so en_US with a Latn
        // script renders as en_US_#Latn and does not match, and en_GB or an en_US listed second is
        // ignored. The database is obtained through TrainingDatabase.databaseCallback with the
        // Application receiver, and only inside this branch.
        val dao = TrainingDatabase.databaseCallback.getTrainingDatabase(this@unitSystemInit).trainingDao()
        val systemUnits = listOf("metric", "imperial")
        val default = "metric"
        val temp = "imperial"

        // Keeps the written value a member of systemUnits. With temp set to "imperial", which is
        // in the list, choice is "imperial". Only if temp held some other value, say "us", would
        // it fall back to "metric".
        val choice = if (temp !in systemUnits) default else temp
        // The shared field is assigned before the database call. If updateParams throws or the
        // coroutine is cancelled there, the app already uses the new unit system in memory while
        // the stored parameter may keep its old value.
        MainActivity.sUnitSystem = choice
        // Wraps the single ParamsDatabase("systemUnits", choice) entry in an array because
        // updateParams takes an array of entries. The "systemUnits" key must match exactly
        // wherever the setting is looked up.
        dao.updateParams(arrayOf(ParamsDatabase("systemUnits", choice)))
    }
}
