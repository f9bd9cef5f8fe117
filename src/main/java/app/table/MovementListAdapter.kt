/*
 * Builds the rows of a list or spinner backed by an ArrayAdapter of Ints, drawing each row in one
 * of two fixed styles chosen by which constructor made the adapter. getView and getDropDownView
 * both hand off to getRowView, which in mode 0 calls bindIconRow and in mode 1 binds a simpler
 * category row inline. In mode 0 the Int item is a movement index: it picks a name from the
 * movement_names string array and a row of the local items1 table. That row's index-13 array
 * decides how many of the three icon views show and which drawable each one gets. In mode 1 the
 * row position, not the item, picks the text from lsv_movement and a single icon. The darkTheme
 * flag, read once at construction, sets the text colour of every row in both modes.
 */
package app.table

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.brarario.R

/**
 * Both constructors pass resource id 0 to ArrayAdapter, and getView and getDropDownView are
 * overridden to inflate their own layouts, so no row comes from the base class's inflation. What
 * an Int item means depends on mode: in mode 0 it is a movement index, while in mode 1 the item
 * values are not read and only their count and positions matter.
 */
class MovementListAdapter : ArrayAdapter<Int> {
    // 0: movement rows with category icons, 1: category rows with a single icon
    private val mode: Int
    /**
     * True when the configuration's night bits equal UI_MODE_NIGHT_YES at construction; as a val
     * it is never recomputed, so rows bound after a day/night switch keep the colour chosen when
     * this adapter was built.
     */
    private val darkTheme: Boolean

    /**
     * Makes a mode-1 adapter that shows category rows; a null list becomes an empty list, so the
     * adapter reports zero rows instead of failing on null.
     */
    constructor(context: Context, list: ArrayList<Int>?) : super(context, 0, list ?: emptyList()) {
        mode = 1
        // The infix and binds tighter than ==, so the mask is applied first: a uiMode of 0x21
        // masks to 0x20, which equals UI_MODE_NIGHT_YES and gives true, while 0x11 masks to 0x10,
        // UI_MODE_NIGHT_NO, and gives false.
        darkTheme = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Makes a mode-0 adapter whose Int items are movement indexes drawn with icons. The same
     * null-to-empty rule applies, and the theme flag is taken from the Application's resources as
     * they stand at construction.
     */
    constructor(application: Application, list: List<Int>?) : super(application, 0, list ?: emptyList()) {
        mode = 0
        darkTheme = application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Binds one mode-0 row. It reuses convertView when the list hands one back, otherwise it
     * inflates rv_movement_item, then fills the name and up to three category icons for the
     * movement held at position. If getItem returns null the view comes back untouched, so a
     * recycled view would still show the previous row's text and icons.
     */
    private fun bindIconRow(position: Int, convertView: View?, parent: ViewGroup): View {
        // The item is the movement index and is used to index both movement_names and items1, so
        // it must lie within 0 to 61 for items1 and within the length of movement_names; otherwise
        // the array reads throw ArrayIndexOutOfBoundsException.
        val getItem = getItem(position)
        // Inflating against parent with attachToRoot false gives the row layout params that fit
        // the parent while leaving it to the adapter view to add the row itself.
        val rowView = if (convertView == null) LayoutInflater.from(context).inflate(
            R.layout.rv_movement_item,
            parent,
            false
        ) else convertView
        // Null items skip all binding below; the view is still returned at the end.
        if (getItem != null) {
            val movement = getItem
            // The !! makes a layout without text1 fail at once with a NullPointerException instead
            // of leaving a blank row; cr1, cr2 and cr3 below are looked up the same way.
            val movementName = rowView.findViewById<TextView>(R.id.text1)!!
            // The colour is set on every bind, not only when the view is inflated, so a recycled
            // view always ends up white when darkTheme is true and black otherwise.
            movementName.setTextColor(
                ContextCompat.getColor(
                    movementName.context,
                    if (darkTheme) android.R.color.white else android.R.color.black
                )
            )
            // The string array is fetched from resources on each bind, and entry number movement
            // becomes the label; for example, item 8 shows the ninth string in movement_names.
            movementName.text =
                movementName.context.resources.getStringArray(R.array.movement_names)[movement]

            // These local Ints only supply literal values to the rows below. The icon choice goes
            // purely by the number, not the name: metalMat is 1, so a row whose index-13 array is
            // intArrayOf(metalMat) shows rc_paper from the mapping further down.
            val t1Recyclable = 1
            val t1Refillable = 2
            val g1Recyclable = 3
            val g1Refillable = 4
            val g2Recyclable = 5
            val pro1Recyclable = 7
            // puMat and clayArea both equal 11, so rows written with either name hold the same
            // value.
            val metalMat = 1
            val ceramicMat = 4
            val napkinMat = 9
            val clayArea = 11
            val puMat = 11
            val syntheLeatherMat = 19
            val syntheRubberMat = 20
            val luganoGoldArea = 50

            // One row per movement; index 13 holds the categories whose icons are shown
            val plasticTypesMovement = arrayOf<Any>( 0, 101, 3, 2, 0.4633f, 0.7825f, 31, t1Refillable, 500, 0, true, 6.0, 0x11, intArrayOf(metalMat), intArrayOf(metalMat, 5), intArrayOf(clayArea))
            // Each row mixes Int, Float, Double, Boolean and IntArray values in one Array<Any>, so
            // any element must be cast when read; the read at index 13 casts to IntArray, and any
            // other type stored there would throw ClassCastException.
            val bioTypesMovement = arrayOf<Any>(t1Recyclable, 102, t1Refillable, t1Recyclable, 0.4633f, 0.7910f, 20, t1Refillable, 500, 0, false, 4.5, 0x8, intArrayOf(metalMat), intArrayOf(metalMat, 5), intArrayOf(4, clayArea))
            val washableWoolTypesMovement = arrayOf<Any>( t1Refillable, 111, t1Recyclable, t1Recyclable, 0f, 0.3446f, 10, t1Refillable, 500, 1, false, 4.5, 0x8, intArrayOf(metalMat), intArrayOf(metalMat), intArrayOf(4, 20))
            val plasticTypesVoiceMovement = arrayOf<Any>( g1Recyclable, 121, g1Recyclable, t1Refillable, 0.9492f, 1.1808f, 31, t1Refillable, 500, 0, true, 6.0, 0xd, intArrayOf(metalMat), intArrayOf(2), intArrayOf(clayArea))
            val bioTypesVoiceMovement = arrayOf<Any>( g1Refillable, 124, t1Refillable, t1Recyclable, 0.8588f, 1.1638f, 20, t1Refillable, 500, 0, false, 4.5, 0x6, intArrayOf(metalMat), intArrayOf(2), intArrayOf(clayArea))
            val washableWoolTypesVoiceMovement = arrayOf<Any>( g2Recyclable, 131, t1Recyclable, t1Recyclable, 0f, 0.3701f, 10, t1Refillable, 500, 1, false, 4.5, 0x6, intArrayOf(metalMat), intArrayOf(2), intArrayOf(5, 4, 12, 19))
            // The array at index 13 is intArrayOf(metalMat), that is {1}, so this row shows the
            // single rc_paper icon.
            val breakfastCerealSection = arrayOf<Any>( 6, 141, t1Refillable, t1Recyclable, 0.2599f, 0.3277f, 20, t1Refillable, 500, 0, false, 4.5, g1Recyclable, intArrayOf(metalMat), intArrayOf(ceramicMat), intArrayOf())
            val breakfastHeatedSection = arrayOf<Any>( 7, 142, t1Refillable, t1Recyclable, 0.2599f, 0.3277f, 20, t1Refillable, 500, 0, false, 4.5, g1Recyclable, intArrayOf(metalMat), intArrayOf(g1Recyclable), intArrayOf())
            // The array at index 13 holds only t1Refillable, which is 2, so this row shows one
            // icon, rc_glass, and hides cr2 and cr3.
            val walkingFranceSection = arrayOf<Any>( 8, 201, 3, t1Refillable, 0.8249f, 1.1582f, 31, t1Refillable, 500, 0, true, 6.0, 0x1d, intArrayOf(t1Refillable), intArrayOf(5, 6, 2, 12), intArrayOf(7, 11, 9))
            val walkingHongSection = arrayOf<Any>( 9, 202, t1Refillable, t1Recyclable, 0.8249f, 1.1808f, 20, t1Refillable, 500, 0, false, 4.5, 0xe, intArrayOf(t1Refillable), intArrayOf(5, 6, 7, 2, 12), intArrayOf(puMat))
            // Index 13 here is {2, 4}, the size-2 case: cr1 gets rc_glass, cr2 gets rc_ceramics
            // and cr3 is hidden.
            val walkingDollarSection = arrayOf<Any>( 10, 211, 3, t1Refillable, 0.4633f, 0.8418f, 31, t1Refillable, 500, 0, true, 6.0, 0x16, intArrayOf(t1Refillable, 4), intArrayOf(5, 6, 7, 11, 1), intArrayOf(3, 0xd, 14, syntheLeatherMat, syntheRubberMat))
            val walkingFrancesPolymersSection = arrayOf<Any>( 11, 221, t1Refillable, t1Recyclable, 0.4633f, 1.1525f, 20, t1Refillable, 500, 0, false, 4.5, g2Recyclable, intArrayOf(t1Refillable), intArrayOf(5, 6, 7, 11), intArrayOf())
            val walkingTreeSection = arrayOf<Any>( 12, 222, 3, t1Refillable, 0.4633f, 0.8418f, 31, t1Refillable, 500, 0, true, 6.0, 0x8, intArrayOf(t1Refillable, 3), intArrayOf(5, 6, 9), intArrayOf(12))
            val winterGreatEscapeSection = arrayOf<Any>( 13, 231, g2Recyclable, 0, 0.1130f, 0.8588f, 50, t1Refillable, 500, 0, true, 6.0, 8, intArrayOf(t1Refillable, 4), intArrayOf(6, 7, 11), intArrayOf())
            val winterGreatEscapeVoiceSection = arrayOf<Any>( 14, 232, g2Recyclable, 0, 0.1130f, 0.8588f, 50, t1Refillable, 500, 0, true, 6.0, 0xc, intArrayOf(t1Refillable, 4), intArrayOf(7, 10, 11), intArrayOf(6))
            val russiaOmskVodkaSection = arrayOf<Any>( 15, 301, g2Recyclable, 0, 0.4972f, 1.0395f, 50, t1Refillable, 500, 0, true, 6.0, 0x2e, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf())
            val italyVenezWineSection = arrayOf<Any>( 16, 311, t1Recyclable, t1Recyclable, 0f, 0.2486f, 10, t1Refillable, 500, t1Refillable, false, 6.0, 20, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf(19, 20))
            val italyVenezCofeSection = arrayOf<Any>( 17, 313, t1Recyclable, t1Recyclable, 0f, 0.2486f, 10, t1Refillable, 500, 3, false, 6.0, 18, intArrayOf(3), intArrayOf(9, 5, 2, 12), intArrayOf(8, 19, 20))
            val greeceAthCivScultureSection = arrayOf<Any>( 18, 315, t1Recyclable, t1Recyclable, 0f, 0.2486f, 10, t1Refillable, 500, t1Recyclable, false, 6.0, 22, intArrayOf(3), intArrayOf(8, 5, 2, 12), intArrayOf(napkinMat, 19, 20))
            val gbDrinkSection = arrayOf<Any>( 19, 321, 6, 0, 0.4972f, 1.0395f, 50, t1Refillable, 500, 0, true, 6.0, 0x2e, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf(19))
            val francePoolSection = arrayOf<Any>( 20, 331, t1Recyclable, t1Refillable, 0f, 0.5989f, 10, t1Refillable, 500, t1Recyclable, true, 6.0, pro1Recyclable, intArrayOf(3, 4), intArrayOf(12, 8, 10, 2), intArrayOf(19))
            val franceLoveSection = arrayOf<Any>( 21, 341, t1Recyclable, t1Recyclable, 0f, 0.5876f, 10, t1Refillable, 500, t1Refillable, false, 4.5, 5, intArrayOf(3), intArrayOf(8, 9, 5, 12), intArrayOf(20))
            val luganoGoldSection = arrayOf<Any>( 22, 401, 4, t1Refillable, 0.2034f, 0.4181f, 40, t1Refillable, 500, 0, true, 6.0, 0x28, intArrayOf(4), intArrayOf(10, 11, 7, 13, 1), intArrayOf(19, 20))
            val luganoIndigoSection = arrayOf<Any>( 23, 402, t1Recyclable, t1Recyclable, 0f, 0.3107f, 10, t1Refillable, 500, t1Refillable, false, 4.5, 20, intArrayOf(4), intArrayOf(10, 11, 7, 13, 1), intArrayOf(20))
            val luganoMonacoSection = arrayOf<Any>( 24, 411, t1Recyclable, t1Refillable, 0f, 0.3672f, 10, t1Refillable, 500, t1Refillable, true, 6.0, 0x26, intArrayOf(4), intArrayOf(10, 1), intArrayOf(13, 8))
            val luganoIbizaSection = arrayOf<Any>( 25, 413, t1Recyclable, t1Recyclable, 0f, 0.3672f, 10, t1Refillable, 500, t1Refillable, false, 4.5, 0x13, intArrayOf(4), intArrayOf(10, 1), intArrayOf(13, 8, 20))
            // This is the only row whose index-13 array has three values, {4, 5, 6}. It alone
            // takes the size-3 branch and shows rc_ceramics, rc_porcelain and rc_biomaterial in
            // cr1 to cr3.
            val luganoyGoldEarnSection = arrayOf<Any>( 26, 421, 4, t1Refillable, 0.1497f, 0.4633f, 40, t1Refillable, 500, 0, true, 6.0, 0x46, intArrayOf(4, 5, 6), intArrayOf(13, 14, 15, 16, 18, 11, 10), intArrayOf(19, 20))
            val luganoyGoldPerformSection = arrayOf<Any>( 27, 423, 4, t1Refillable, 0.1497f, 0.4633f, 40, t1Refillable, 500, 0, true, 6.0, 0x32, intArrayOf(4, 6), intArrayOf(13, 14, 16), intArrayOf(11, 10))
            val gil1HeroSection = arrayOf<Any>( 28, 431, 7, t1Refillable, 0.8333f, 1.1723f, 31, t1Refillable, 500, 0, true, 6.0, 0x37, intArrayOf(4), intArrayOf(10, 1), intArrayOf())
            // {4, 1} yields rc_ceramics then rc_paper, because the slots follow array order, not
            // ascending value.
            val gil1EngraverSection = arrayOf<Any>( 29, 433, 7, t1Refillable, 0.8023f, 1.1667f, 31, t1Refillable, 500, 0, true, 6.0, 0x3c, intArrayOf(4, 1), intArrayOf(10, 1), intArrayOf(8))
            val gil2GateGameSection = arrayOf<Any>( 30, 441, 4, t1Refillable, 0.4633f, 0.5198f, 30, t1Refillable, 500, 0, true, 6.0, 15, intArrayOf(4), intArrayOf(11), intArrayOf())
            // {5, 6} fills two slots, rc_porcelain in cr1 and rc_biomaterial in cr2.
            val krkClnSection = arrayOf<Any>( 31, 501, g1Recyclable, 4, 0.4859f, 0.8136f, 30, t1Refillable, 500, 0, true, 6.0, 0x3f, intArrayOf(5, 6), intArrayOf(14, 15, 18, 13), intArrayOf(16, 11, 19, 20))
            val wawClnSection = arrayOf<Any>( 32, 511, t1Refillable, t1Recyclable, 0.2316f, 0.3955f, 31, t1Refillable, 500, 0, false, 6.0, 10, intArrayOf(5, 6), intArrayOf(14, 15, 18), intArrayOf(16, 13, 11))
            val gdnClnSection = arrayOf<Any>( 33, 521, t1Recyclable, t1Recyclable, 0f, 0.3842f, 10, t1Refillable, 500, g1Recyclable, false, 4.5, 17, intArrayOf(5), intArrayOf(15), intArrayOf())
            val gdnClnVoiceSection = arrayOf<Any>( 34, 531, t1Recyclable, t1Recyclable, 0f, 0.3842f, 10, t1Refillable, 500, g1Recyclable, false, 4.5, 14, intArrayOf(5), intArrayOf(16, 17), intArrayOf())
            val prgClnSection = arrayOf<Any>( 35, 541, t1Refillable, t1Refillable, 0.4633f, 0.5085f, 21, t1Refillable, 500, 0, false, 4.5, 20, intArrayOf(5), intArrayOf(17), intArrayOf(11))
            val wrsClnSection = arrayOf<Any>( 36, 551, t1Recyclable, t1Recyclable, 0f, 0.5876f, 10, t1Refillable, 500, g1Recyclable, false, 4.5, 0xf, intArrayOf(5), intArrayOf(18), intArrayOf())
            val btlLndSection = arrayOf<Any>( 37, 601, t1Recyclable, t1Recyclable, 0f, 0.5876f, 10, t1Refillable, 500, g1Recyclable, false, 4.5, 0xf, intArrayOf(6), intArrayOf(14), intArrayOf())
            val clmFrstSection = arrayOf<Any>( 38, 611, t1Recyclable, t1Recyclable, 0f, 0.4068f, 10, t1Refillable, 500, g1Recyclable, false, 6.0, 20, intArrayOf(6), intArrayOf(14, 16), intArrayOf(15))
            val eisRptSection = arrayOf<Any>( 39, 621, t1Recyclable, t1Recyclable, 0f, 0.8927f, 10, t1Refillable, 500, g1Recyclable, false, 4.5, 0xf, intArrayOf(6), intArrayOf(14, 16), intArrayOf())
            // Rows 40 to 44 all hold {7} at index 13, so each shows the single rc_borosileicate
            // icon.
            val bltGt3Section = arrayOf<Any>( 40, 701, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(7), intArrayOf(19), intArrayOf(20))
            val bltGt6Section = arrayOf<Any>( 41, 711, t1Recyclable, t1Refillable, 0f, 0.7062f, 10, t1Refillable, 500, g1Recyclable, true, 6.0, 6, intArrayOf(7), intArrayOf(19), intArrayOf(20, 15))
            val bltCandy6Section = arrayOf<Any>( 42, 712, 0, 0, 0f, 0f, 0, t1Recyclable, 500, 0, true, 6.0, 0, intArrayOf(7), intArrayOf(19), intArrayOf(20, 15))
            val bltRamblerSection = arrayOf<Any>( 43, 721, t1Recyclable, t1Recyclable, 0f, 0.5198f, 10, t1Refillable, 500, t1Refillable, false, 4.5, 0x11, intArrayOf(7), intArrayOf(20, 19), intArrayOf())
            val bltFldSection = arrayOf<Any>( 44, 731, t1Refillable, t1Recyclable, 0.3390f, 0.5085f, 20, t1Refillable, 500, 0, true, 6.0, 0xd, intArrayOf(7), intArrayOf(20), intArrayOf(19))
            // Rows 45 to 59 all hold {8} at index 13, so each of them shows the single
            // rc_watchlist icon.
            val rssPrincessSection = arrayOf<Any>( 45, 801, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17, 18))
            val rssPrincess2Section = arrayOf<Any>( 46, 802, 0, 0, 0f, 0f, 0, t1Recyclable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17))
            val rssRoyalSection = arrayOf<Any>( 47, 803, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 14, 15, 16, 17, 19, 12))
            val rssTobogangSection = arrayOf<Any>( 48, 804, 0, 0, 0f, 0f, 0, t1Recyclable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(6, 11, 14, 15, 16, 17, 18))
            val rssNijinskiSection = arrayOf<Any>( 49, 805, 0, 0, 0f, 0f, 0, t1Recyclable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 13, 19, 20))
            val rssArticSection = arrayOf<Any>( 50, 806, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17, 18))
            val rssFigureSection = arrayOf<Any>( 51, 807, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 12, 19))
            val rssLpwSection = arrayOf<Any>( 52, 808, 0, 0, 0f, 0f, 0, t1Recyclable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(20, 19))
            val rssMSection = arrayOf<Any>( 53, 809, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 14, 15, 16, 17, 19, 12))
            val rssGoldenSection = arrayOf<Any>( 54, 810, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 19, 12))
            val rssIsleSection = arrayOf<Any>( 55, 811, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 19, 12))
            val rssRoyal2Section = arrayOf<Any>( 56, 812, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 12, 9))
            val rssSnowflakeSection = arrayOf<Any>( 57, 813, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(10, 1))
            val rssRomanovSection = arrayOf<Any>( 58, 814, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(10, 1, 8))
            val rssFigure2Section = arrayOf<Any>( 59, 815, 0, 0, 0f, 0f, 0, t1Recyclable, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 19, 12))
            // The last two rows hold {9}, which gives rc_bell; with them the table has 62 rows, so
            // valid movement items run from 0 to 61.
            val courier991Section = arrayOf<Any>( 60, 991, 0, 0, 0f, 0f, 0, t1Refillable, 500, 0, true, 9.0, 0, intArrayOf(9), intArrayOf(), intArrayOf())
            val courier992Section = arrayOf<Any>( 61, 992, 0, 0, 0f, 0f, 0, t1Recyclable, 500, 0, true, 9.0, 0, intArrayOf(9), intArrayOf(), intArrayOf())
            // The movement item selects a row by its position in items1, and the first element of
            // every row equals that position (t1Recyclable supplies 1, g1Recyclable 3,
            // g2Recyclable 5). Inserting a row anywhere but the end would move every later
            // movement onto a different row and icon set. Like the constants above, the whole
            // table is local and is rebuilt on each call to bindIconRow.
            val items1 = arrayOf(plasticTypesMovement, bioTypesMovement, washableWoolTypesMovement, plasticTypesVoiceMovement, bioTypesVoiceMovement, washableWoolTypesVoiceMovement, breakfastCerealSection, breakfastHeatedSection, walkingFranceSection, walkingHongSection,
                    walkingDollarSection, walkingFrancesPolymersSection, walkingTreeSection, winterGreatEscapeSection, winterGreatEscapeVoiceSection, russiaOmskVodkaSection, italyVenezWineSection, italyVenezCofeSection, greeceAthCivScultureSection, gbDrinkSection,
                    francePoolSection, franceLoveSection, luganoGoldSection, luganoIndigoSection, luganoMonacoSection, luganoIbizaSection, luganoyGoldEarnSection, luganoyGoldPerformSection, gil1HeroSection, gil1EngraverSection,
                    gil2GateGameSection, krkClnSection, wawClnSection, gdnClnSection, gdnClnVoiceSection, prgClnSection, wrsClnSection, btlLndSection, clmFrstSection, eisRptSection,
                    bltGt3Section, bltGt6Section, bltCandy6Section, bltRamblerSection, bltFldSection, rssPrincessSection, rssPrincess2Section, rssRoyalSection, rssTobogangSection, rssNijinskiSection,
                    rssArticSection, rssFigureSection, rssLpwSection, rssMSection, rssGoldenSection, rssIsleSection, rssRoyal2Section, rssSnowflakeSection, rssRomanovSection, rssFigure2Section,
                    courier991Section, courier992Section)
            val textType1 = listOf(
                    t1Recyclable,
                    100,
                    listOf(
                        listOf(
                            0,
                            t1Recyclable,
                            t1Refillable,
                            t1Recyclable
                        ),
                        listOf(
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable
                        )
                    )
                )

            val textType2 = listOf(t1Refillable,
                    101,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType3 = listOf(g1Recyclable,
                    102,
                    listOf(
                        listOf(
                            0,
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Recyclable,
                            t1Recyclable
                        ),
                        listOf(
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable
                        )
                    )
                )

            val textType4 = listOf(g1Recyclable,
                    111,
                    listOf(
                        listOf(
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Recyclable,
                            t1Recyclable
                        ),
                        listOf(
                            0,
                            0,
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable
                        )
                    )
                )

            val textType5 = listOf( 4,
                    112,
                    listOf(
                        listOf(
                            0,
                            0,
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Recyclable,
                            t1Recyclable
                        ),
                        listOf(
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable
                        )
                    )
                )

            val textType6 = listOf(5,
                    113,
                    listOf(
                        listOf(
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Refillable,
                            t1Recyclable,
                            t1Recyclable
                        ),
                        listOf(
                            0,
                            0,
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable,
                            t1Recyclable
                        )
                    )
                )

            val textType7 = listOf(10,
                    10,
                    listOf(
                        listOf(
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Refillable,
                            t1Refillable,
                            t1Recyclable,
                            t1Recyclable
                        ),
                        listOf(
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable
                        )
                    )
                )

            val textType8 = listOf(20,
                    20,
                    listOf(
                        listOf(
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable,
                            t1Refillable,
                            t1Refillable,
                            t1Recyclable,
                            t1Recyclable
                        ),
                        listOf(
                            0,
                            0,
                            t1Recyclable,
                            t1Recyclable
                        )
                    )
                )

            val textType9 = listOf(30,
                    30,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType10 = listOf(40,
                40,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType11 = listOf(luganoGoldArea,
                    luganoGoldArea,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType12 = listOf(60,
                    60,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType16 = listOf(120,
                120,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType17 = listOf(180,
                180,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType18 = listOf(240,
                240,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType19 = listOf(300,
                300,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType20 = listOf(600,
                600,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType21 = listOf(900,
                900,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType22 = listOf(1200,
                1200,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType23 = listOf(1500,
                1500,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType24 = listOf(1800,
                1800,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType25 = listOf(2700,
                2700,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val textType26 = listOf(3600,
                3600,
                listOf(
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable,
                        t1Refillable,
                        t1Refillable,
                        t1Recyclable,
                        t1Recyclable
                    ),
                    listOf(
                        0,
                        0,
                        t1Recyclable,
                        t1Recyclable
                    )
                )
            )

            val splitTextTypeMovementArray = listOf(
                textType1,
                textType2,
                textType3,
                textType4,
                textType5,
                textType6,
                textType7,
                textType8,
                textType9,
                textType10,
                textType11,
                textType12,
                textType16,
                textType17,
                textType18,
                textType19,
                textType20,
                textType21,
                textType22,
                textType23,
                textType24,
                textType25,
                textType26
            )
            // Every row holds at least one value at index 13. The fallback branch needs this
            // because it reads tag[0] without a check, so an empty array there would throw
            // ArrayIndexOutOfBoundsException.
            val tag = items1[movement][13] as IntArray
            // cr1 always receives an image, but its visibility is not touched here, so it stays as
            // the layout declares it; cr2 and cr3 get an explicit visibility in every branch.
            val crp1 = rowView.findViewById<ImageView>(R.id.cr1)!!
            val crp2 = rowView.findViewById<ImageView>(R.id.cr2)!!
            val crp3 = rowView.findViewById<ImageView>(R.id.cr3)!!
            // Sizes 2 and 3 fill that many slots, and any other size, which is 1 for every shown
            // row except eight two-value rows and one three-value row, fills only cr1. Each branch
            // sets visibility for both cr2 and cr3, because a recycled view may come from a row
            // with more icons: a view last used by row 26 (three icons) and rebound to row 0 gets
            // cr2 and cr3 hidden again.
            when (tag.size) {
                2 -> {
                    crp1.setImageResource(
                        when (tag[0]) {
                            // Values 1 to 9 map to nine named drawables, and any other value falls
                            // back to rc_metall. The same table is repeated for every slot and
                            // matches the position-based mapping in getRowView, so a tag value v
                            // gives the same icon as category row v in mode 1. No index-13 value
                            // in items1 lies outside 1 to 9, so rows from that table never reach
                            // the fallback.
                            1 -> R.drawable.rc_paper
                            2 -> R.drawable.rc_glass
                            3 -> R.drawable.rc_plastic
                            4 -> R.drawable.rc_ceramics
                            5 -> R.drawable.rc_porcelain
                            6 -> R.drawable.rc_biomaterial
                            7 -> R.drawable.rc_borosileicate
                            8 -> R.drawable.rc_watchlist
                            9 -> R.drawable.rc_bell
                            else -> R.drawable.rc_metall
                        }
                    )

                    // The second slot reads tag[1] through its own copy of the mapping; all copies
                    // of the mapping must be kept in step, or the slots would show different
                    // drawables for the same value.
                    crp2.setImageResource(
                        when (tag[1]) {
                            1 -> R.drawable.rc_paper
                            2 -> R.drawable.rc_glass
                            3 -> R.drawable.rc_plastic
                            4 -> R.drawable.rc_ceramics
                            5 -> R.drawable.rc_porcelain
                            6 -> R.drawable.rc_biomaterial
                            7 -> R.drawable.rc_borosileicate
                            8 -> R.drawable.rc_watchlist
                            9 -> R.drawable.rc_bell
                            else -> R.drawable.rc_metall
                        }

                    )
                    // cr2 is made visible explicitly because a one-icon row bound earlier may have
                    // left this recycled view with cr2 GONE.
                    crp2.visibility = View.VISIBLE
                    // cr3 is hidden so that a third icon left over from a three-icon row does not
                    // linger.
                    crp3.visibility = View.GONE
                }
                // In the three-icon case each slot reads its own index, tag[0] to tag[2], and both
                // optional slots are made visible.
                3 -> {
                    crp1.setImageResource(
                        when (tag[0]) {
                            1 -> R.drawable.rc_paper
                            2 -> R.drawable.rc_glass
                            3 -> R.drawable.rc_plastic
                            4 -> R.drawable.rc_ceramics
                            5 -> R.drawable.rc_porcelain
                            6 -> R.drawable.rc_biomaterial
                            7 -> R.drawable.rc_borosileicate
                            8 -> R.drawable.rc_watchlist
                            9 -> R.drawable.rc_bell
                            else -> R.drawable.rc_metall
                        }
                    )

                    crp2.setImageResource(
                        when (tag[1]) {
                            1 -> R.drawable.rc_paper
                            2 -> R.drawable.rc_glass
                            3 -> R.drawable.rc_plastic
                            4 -> R.drawable.rc_ceramics
                            5 -> R.drawable.rc_porcelain
                            6 -> R.drawable.rc_biomaterial
                            7 -> R.drawable.rc_borosileicate
                            8 -> R.drawable.rc_watchlist
                            9 -> R.drawable.rc_bell
                            else -> R.drawable.rc_metall
                        }
                    )
                    crp2.visibility = View.VISIBLE
                    // tag[2] is read only in this branch, where a size of 3 guarantees that it
                    // exists.
                    crp3.setImageResource(
                        when (tag[2]) {
                            1 -> R.drawable.rc_paper
                            2 -> R.drawable.rc_glass
                            3 -> R.drawable.rc_plastic
                            4 -> R.drawable.rc_ceramics
                            5 -> R.drawable.rc_porcelain
                            6 -> R.drawable.rc_biomaterial
                            7 -> R.drawable.rc_borosileicate
                            8 -> R.drawable.rc_watchlist
                            9 -> R.drawable.rc_bell
                            else -> R.drawable.rc_metall
                        }
                    )
                    crp3.visibility = View.VISIBLE
                }
                else -> {
                    // This fallback covers every other size. It reads just tag[0], so an array
                    // longer than three values would show only its first value.
                    crp1.setImageResource(
                        when (tag[0]) {
                            1 -> R.drawable.rc_paper
                            2 -> R.drawable.rc_glass
                            3 -> R.drawable.rc_plastic
                            4 -> R.drawable.rc_ceramics
                            5 -> R.drawable.rc_porcelain
                            6 -> R.drawable.rc_biomaterial
                            7 -> R.drawable.rc_borosileicate
                            8 -> R.drawable.rc_watchlist
                            9 -> R.drawable.rc_bell
                            else -> R.drawable.rc_metall
                        }
                    )
                    // Both optional slots are hidden, so a recycled view shows just the one icon.
                    crp2.visibility = View.GONE
                    crp3.visibility = View.GONE
                }
            }
        }

        // The view is returned whether or not the item was null, so the list always receives a
        // row.
        return rowView
    }

    /**
     * Both branches here, like those in getView, route to getRowView, so a dropdown entry and the
     * row shown in place look alike; the mode split that changes the output happens inside
     * getRowView.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            0 -> getRowView(position, convertView, parent)
            else -> getRowView(position, convertView, parent)
        }
    }

    /**
     * The adapter view calls this for each visible row. convertView may be a row returned earlier,
     * which is why both binders reset text, colour, images and visibility each time.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            0 -> getRowView(position, convertView, parent)
            else -> getRowView(position, convertView, parent)
        }
    }

    /**
     * Chooses the binder by mode: 0 goes to bindIconRow, and any other value, which the
     * constructors only ever set to 1, binds a category row inline from the rv_movement layout.
     */
    fun getRowView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (mode == 0) bindIconRow(position, convertView, parent) else {
            var rowView = convertView
            // The recycled view is reused when present; otherwise rv_movement is inflated without
            // attaching it, since the adapter view adds the row itself.
            rowView = if (rowView == null) {
                LayoutInflater.from(context)
                    .inflate(R.layout.rv_movement, parent, false)
            } else {
                convertView
            }
            // rowView is declared View?, so !! is needed before findViewById, even though both
            // branches above always produce a view.
            val select = rowView!!.findViewById<TextView>(R.id.text2)!!
            // The same white-or-black rule as the icon rows applies, chosen from darkTheme.
            select.setTextColor(
                ContextCompat.getColor(
                    select.context,
                    when (darkTheme) {
                        true -> android.R.color.white
                        else -> android.R.color.black
                    }
                )
            )
            // Mode 1 reads the position, not getItem, so the text depends only on where the row
            // sits. Position 2 always shows the third entry of lsv_movement whatever Int is stored
            // there, and the list must not hold more items than lsv_movement has entries.
            select.text =
                select.context.resources.getStringArray(R.array.lsv_movement)[position]
            // This layout has a single icon slot, with the id drop.
            val rank = rowView.findViewById<ImageView>(R.id.drop)!!
            // Positions 1 to 9 get the same drawables as tag values 1 to 9 in bindIconRow, while
            // position 0 and any position above 9 fall back to rc_metall; for example, position 3
            // gives rc_plastic and position 12 gives rc_metall.
            when (position) {
                1 -> rank.setImageResource(R.drawable.rc_paper)
                2 -> rank.setImageResource(R.drawable.rc_glass)
                3 -> rank.setImageResource(R.drawable.rc_plastic)
                4 -> rank.setImageResource(R.drawable.rc_ceramics)
                5 -> rank.setImageResource(R.drawable.rc_porcelain)
                6 -> rank.setImageResource(R.drawable.rc_biomaterial)
                7 -> rank.setImageResource(R.drawable.rc_borosileicate)
                8 -> rank.setImageResource(R.drawable.rc_watchlist)
                9 -> rank.setImageResource(R.drawable.rc_bell)
                else -> rank.setImageResource(R.drawable.rc_metall)
            }
            // The bound view is the value of the else block and so the result of getRowView in
            // mode 1.
            rowView
        }
    }
}
