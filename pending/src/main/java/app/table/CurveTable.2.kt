package app.table

import app.brarario.MainActivity
import grouping.ValueGrouper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.pow
import kotlin.math.roundToInt

object CurveTable {
    fun convertWeightToKilograms(weightLb: Float): Float {
        // Dividing by 0.04535924 and then by 10 multiplies by about 2.2046 and keeps one decimal,
        // e.g. 10 becomes 220.5 / 10 = 22.0... rounded from 2204.6 to 2205, giving 220.5.
        return (weightLb / 0.04535924f).roundToInt() / 10.0f
    }

    fun relativeTime(time: Int): List<Int> {
        val currentTime = (Calendar.getInstance().timeInMillis / 1000).toInt()
        // Whole days since the given epoch seconds, using 30-day months and 365-day years; a
        // future time gives negative counts.
        val ago = (currentTime - time) / 86400
        val months = ago / 30
        val years = ago / 365
        // Each list holds the count, a unit code (0 none, 1/2 day, 3/4 month, 5/6 year, singular
        // then plural) and the raw day count.
        val format = when {
            years != 0 -> {
                if (years == 1) {
                    /*year*/ listOf(years, 5, ago)
                } else {
                    /*years*/ listOf(years, 6, ago)
                }
            }
            months != 0 -> {
                if (months == 1) {
                    /*month*/ listOf(months, 3, ago)
                } else {
                    /*months*/ listOf(months, 4, ago)
                }
            }
            ago != 0 -> {
                if (ago == 1) {
                    /*day*/ listOf(ago, 1, ago)
                } else {
                    /*days*/ listOf(ago, 2, ago)
                }
            }
            else -> listOf(ago, 0, ago)
        }
        return format
    }
    /** Milliseconds for the local calendar date of the given epoch seconds; the time of day
     *  is left as the current one. */
    fun startOfDayMillis(startEpoch: Int): Long {
        val (year, month, day) = toDateParts(startEpoch)
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        return cal.timeInMillis
    }

    /**
     * The month is made 0-based to match Calendar.set; the date uses the default time zone.
     */
    fun toDateParts(date: Int): List<Int> {
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val time = date * 1000L
        val da = sdf.format(time).split("/").map { it.toInt() }
        return listOf(da[0], da[1] - 1, da[2])
    }

    fun computeTableValues(movementValuesArray: Array<Any?>, linearHeightTarget: Float, predict: Int): List<Any?> {
        // In metric the target is used as is; otherwise it is multiplied by 4.535924 and rounded
        // to one decimal, e.g. 100 becomes 45.4.
        val userHeight = if (MainActivity.sUnitSystem == "metric") linearHeightTarget
            else (linearHeightTarget * 4.535924f).roundToInt() / 10.0f

        val heightWeightLookupTable = MainActivity.sGrowthTable

        //Scaling factor for each clamped prediction index
        val weightExpectForAges = floatArrayOf(
            0.0f,
            1.0f,
            0.9647958f,
            0.93006223f,
            0.8967531f,
            0.8648374f,
            0.834285f,
            0.8050654f,
            0.77714777f,
            0.7505017f,
            0.7250968f,
            0.70090246f,
            0.6778883f,
            0.6560236f,
            0.6352779f,
            0.61562073f,
            0.5970216f,
            0.57944983f,
            0.56287503f,
            0.5472667f,
            0.5325943f,
            0.5188272f,
            0.505935f,
            0.49388722f,
            0.48265326f,
            0.4722026f,
            0.46250474f,
            0.45352912f,
            0.44524533f,
            0.4376228f,
            0.43063086f
        )

        // The three lists keep only rows whose sixth field is true, so they stay the same length
        // and index-aligned before grouping.
        val minHeightForAge = heightWeightLookupTable.filter { it[5] as Boolean }.map { it[0] as Int }
        val minWeightForAge = heightWeightLookupTable.filter { it[5] as Boolean }.map { it[2] as Float }
        val halfWeight = heightWeightLookupTable.filter { it[5] as Boolean }.map {
            val num = (it[4] as Float * it[3] as Float)
            // Rounds the product of the fifth and fourth fields half-up to one decimal through
            // BigDecimal, e.g. 12.25 becomes 12.3.
            BigDecimal(num.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
        }
        val minHeightForAgeByGen = (ValueGrouper(minHeightForAge).groups as ArrayList<*>).map { it as List<Int> }
        val averageMinWeightByAge =
            (ValueGrouper(minWeightForAge).groups as ArrayList<*>).map { (it as List<Float>).average().toFloat() }
        val sumHalfWeightByAge = (ValueGrouper(halfWeight).groups as ArrayList<*>).map { (it as List<Float>).sum() }

        val age = movementValuesArray[2] as Int
        val birthWeight = movementValuesArray[3] as Int
        val startWeight = movementValuesArray[4] as Float
        val endWeight = movementValuesArray[5] as Float

        // Clamps predict to 0..30 so it always indexes the 31-entry table; any predict above 29
        // maps to 30.
        val limitedAgeIndex = if (predict < 0) {
            0
        } else {
            if (predict > 29) {
                30
            } else {
                predict
            }
        }
        val expectedWeight = userHeight * weightExpectForAges[limitedAgeIndex]

        // Age 5 and ages outside 0..7 have no lower limit; a null limit is treated as 0 below.
        val minLimitWeight = when (age) {
            0 -> 0f
            1 -> 0f
            2 -> 0f
            3 -> 0f
            4 -> 0f
            6 -> MainActivity.sWeightKg*0.6f
            7 -> MainActivity.sWeightKg - (halfWeight.sum() *0.2296962f)
            else -> null
        }

        // Ages outside 0..7 have no upper limit, and a null upper limit counts as 0, so any
        // non-negative expected weight is clamped to 0.
        val maxLimitWeight = when (age) {
            0 -> 0f
            1 -> halfWeight.sum()*0.2296962f
            2 -> halfWeight.sum()*0.2296962f
            3 -> halfWeight.sum()*0.2296962f
            4 -> halfWeight.sum()*0.2296962f*2
            5 -> halfWeight.sum()*0.2296962f*2
            6 -> halfWeight.sum()*0.2296962f*2 + MainActivity.sWeightKg*0.6f
            7 -> MainActivity.sWeightKg
            else -> null
        }

        /*
         * Clamp the expected weight between the limits of the current mode
         */
        val calculatedWeight: Float = if (expectedWeight < (minLimitWeight ?: 0f)) {
            minLimitWeight ?: 0f
        } else {
            if (expectedWeight >= (maxLimitWeight ?: 0f)) {
                maxLimitWeight ?: 0f
            } else {
                expectedWeight
            }
        }

        // Only the limit that was actually hit is kept
        val weightSupport: Float? =
            if (expectedWeight < (minLimitWeight ?: 0f)) minLimitWeight else null
        // At most one of the two supports is non-null, and it is the limit the clamp actually
        // used.
        val maxWeightSupport: Float? =
            if (expectedWeight < (minLimitWeight ?: 0f)) null else if (expectedWeight >= (maxLimitWeight
                    ?: 0f)
            ) maxLimitWeight else null

        val adjustedWeightTarget = when (age) {
            0 -> 0f
            4 -> calculatedWeight / 2.0f
            5 -> calculatedWeight / 2.0f
            6 -> (calculatedWeight - MainActivity.sWeightKg*0.6f) / 2.0f
            7 -> MainActivity.sWeightKg - calculatedWeight
            else -> calculatedWeight
         }

        // Dividing by the same 0.2296962 factor used in the limits brings the target onto the
        // scale of the summed half weights.
        val targetWeight: Float = adjustedWeightTarget / 0.2296962f

        // Smallest summed half weight that is not below the target; the last group otherwise
        var indexToCurrentAge = 0
        // 30000 marks "nothing found"; a group sum of 30000 or more can never be picked.
        var closestHalfWeight = 30000.0f
        for (index in 0 until sumHalfWeightByAge.size) {
            if (sumHalfWeightByAge[index] >= targetWeight && (sumHalfWeightByAge[index] - targetWeight) < closestHalfWeight - targetWeight) {
                closestHalfWeight = sumHalfWeightByAge[index]
                indexToCurrentAge = index
            }
        }

        // When no group reaches the target, the last group is used; with no groups the index is 0,
        // and the lookups below then need a non-empty grouping.
        val primaryRelevantAgeIndex =
            if (closestHalfWeight != 30000.0f) indexToCurrentAge else sumHalfWeightByAge.indices.lastOrNull() ?: 0

        val targetAgeRow = minHeightForAgeByGen[primaryRelevantAgeIndex]

        val ageForCurrentWeight = averageMinWeightByAge[primaryRelevantAgeIndex]
        val halfWeightForAgeAtCurrentWeightIndex = sumHalfWeightByAge[primaryRelevantAgeIndex]
        // Dividing by a zero group sum gives infinity or NaN; a NaN result from the cubic is
        // replaced by 0 below.
        val weightRatioAtCurrentWeightIndex = adjustedWeightTarget / halfWeightForAgeAtCurrentWeightIndex

        val bmiFloat =  -136.08f*(weightRatioAtCurrentWeightIndex.toDouble().pow(3.toDouble())).toFloat()+81.479f*(weightRatioAtCurrentWeightIndex.toDouble().pow(2.toDouble())).toFloat()-0.6754f * weightRatioAtCurrentWeightIndex+0.0298f
        var xyzPartialBMI =  bmiFloat
        if (xyzPartialBMI.isNaN()) {
            xyzPartialBMI = 0f
        }

        val compareHeightBMI: Float
        val compareHeight: Float
        val predictedHeightBMI: Float
        val goalHeight: Float

        // Every branch assigns all four values, so the vals are definitely initialised; unlisted
        // ages give all zeros.
        when (age) {
            1 -> {
                predictedHeightBMI = ageForCurrentWeight - (MainActivity.sHeightCm * 0.6f * birthWeight + 120) / 2
                compareHeight = (1 + xyzPartialBMI) * predictedHeightBMI
                compareHeightBMI = compareHeight - MainActivity.sHeightCm * 10 * endWeight
                goalHeight = ageForCurrentWeight + (compareHeightBMI - predictedHeightBMI)
            }
            2, 3, 4, 7 -> {
                compareHeight = (endWeight + 0.0085f) * (10 * MainActivity.sHeightCm)
                predictedHeightBMI = compareHeight / (1 + xyzPartialBMI)
                compareHeightBMI = (startWeight + 0.0085f) * (10 * MainActivity.sHeightCm)
                goalHeight = if (age != 4) {
                    (ageForCurrentWeight - predictedHeightBMI - (birthWeight / 2 + 1) * 0.6f * MainActivity.sHeightCm) * 2
                } else {
                    ageForCurrentWeight - 2 * predictedHeightBMI - (birthWeight / 2 + 1) * 0.6f * MainActivity.sHeightCm
                }
            }
            5, 6 -> {
                compareHeight = endWeight * (10 * MainActivity.sHeightCm)
                predictedHeightBMI = compareHeight / (1 + xyzPartialBMI)
                compareHeightBMI = (10 * MainActivity.sHeightCm) * startWeight
                goalHeight = if (predictedHeightBMI > ageForCurrentWeight) ageForCurrentWeight - MainActivity.sHeightCm * 0.6f else predictedHeightBMI
            }
            else -> {
                compareHeightBMI = 0f
                compareHeight = 0f
                predictedHeightBMI = 0f
                goalHeight = 0f
            }
        }

        // Five evenly spaced points between the lower and the upper height
        val heightStep = compareHeight - compareHeightBMI
        val concatHeightSet: List<Float> = listOf(
            compareHeightBMI,
            0.25f * heightStep + compareHeightBMI,
            0.5f * heightStep + compareHeightBMI,
            heightStep * 0.75f + compareHeightBMI,
            compareHeight
        )

        val concatWeights: MutableList<Float> = mutableListOf()
        for (i in concatHeightSet) {
            // Points at zero or below the predicted height give no weight instead of a negative
            // relative offset.
            if (i == 0.0f) {
                concatWeights += 0f
                continue
            }
            if (i < predictedHeightBMI) {
                concatWeights += 0f
                continue
            }
            // A predicted height of 0 makes this division infinite or NaN; NaN weights are reset
            // to 0 after the loop.
            val predictBMIPartial: Float = (i - predictedHeightBMI) / predictedHeightBMI;
            val bmiPartialDouble = predictBMIPartial.toDouble()
            val weightPredictedGlobal = (predictBMIPartial * 0.186f + ((bmiPartialDouble.pow(3.toDouble())).toFloat() * 0.0169f - (bmiPartialDouble.pow(2.toDouble())).toFloat() * 0.0819f) + 0.0127f) * halfWeightForAgeAtCurrentWeightIndex
            concatWeights += weightPredictedGlobal
        }
        val finalHeight = if (goalHeight >= 0f && !goalHeight.isNaN()) goalHeight else 0f
        for ((index, i) in concatWeights.withIndex()) {
            if (concatWeights[index].isNaN()) {
                concatWeights[index] = 0f
            }
        }

        var support: MutableList<Float> =  when (age) {
            6 -> concatWeights.map { it * 2 + MainActivity.sWeightKg*0.6f }
            // Reversing keeps the list ordered from low to high once each weight is subtracted
            // from the stored weight.
            7 -> concatWeights.map { MainActivity.sWeightKg - it }.asReversed()
            4, 5 -> concatWeights.map { it * 2 }
            else -> concatWeights
        }.toMutableList()


        // For ages 1..6 the last point is pinned to the clamped weight so the top of the table
        // matches the target.
        if (age in 1..6) { support[4] = calculatedWeight }

        var local10Goal: Float? =
            if (weightSupport != null) buildCurve(weightSupport.roundToInt(), predict, 0)
                .first() else weightSupport
        var local90Goal: Float? =
            if (maxWeightSupport != null) buildCurve(
                maxWeightSupport.roundToInt(),
                predict,
                0
            ).first() else maxWeightSupport
        // The height is in millimetres, so dividing by 10 gives whole centimetres, e.g. 1755
        // becomes 176.
        val transientgoal10 = (finalHeight / 10).roundToInt()

        val finalHeight2 = when (MainActivity.sUnitSystem) {
            "imperial" -> {
                // 304.8 mm per foot, so this value is in feet, not inches.
                val heightImperialInches = (finalHeight / 304.8f)
                val heightImperialFeet = heightImperialInches.toInt()
                val heightImperialResidue = ((heightImperialInches - heightImperialFeet) * 12).roundToInt()
                // A residue that rounds up to 12 inches is carried into the next foot, e.g. 5 ft
                // 11.6 in becomes 6'0".
                val (feet, inches) = if (heightImperialResidue == 12) Pair(heightImperialFeet+1, 0) else Pair(heightImperialFeet, heightImperialResidue)

                "$feet'$inches\""
            }
            else -> {
                transientgoal10.toString()
            }
        }
        if (MainActivity.sUnitSystem == "imperial" ){
            support = support.map { convertWeightToKilograms(it) }.toMutableList()
            local10Goal = local10Goal?.let { convertWeightToKilograms(it) }
            local90Goal = local90Goal?.let { convertWeightToKilograms(it) }
        }
        val weight10 = support[0].roundToInt().toString()
        val weight3 = support[1].roundToInt().toString()
        val weight25 = support[2].roundToInt().toString()
        val weight75 = support[3].roundToInt().toString()
        val weight97 = support[4].roundToInt().toString()
        return listOf(
            targetAgeRow,
            finalHeight2,
            weight10,
            weight3,
            weight25,
            weight75,
            weight97,
            local10Goal?.roundToInt(),
            local90Goal?.roundToInt()
        )
    }

    fun parseHeight(height: String?): Float {
        val heightIndeterminate: String = if (height != null) (height ?: "") else ""
        val heightYearsAndMonths: List<Int>? =
            try {
                heightIndeterminate.split("-", "/", ":", " ", "'", "\"")
                    .filter { it != "" }
                    .map { it.toInt() }
            } catch (e: NumberFormatException) {
                null
            }

        // Beyond two numbers only the first two are kept as feet and inches; one number means feet
        // only; none or an unparsable part gives 0.
        val feetAndInches = if ((heightYearsAndMonths?.size ?: 0) > 2) {
            listOf(
                heightYearsAndMonths?.get(0) ?: 0, heightYearsAndMonths?.get(1) ?: 0
            )
        } else if ((heightYearsAndMonths?.size ?: 0) == 2) {
            heightYearsAndMonths
        } else if ((heightYearsAndMonths?.size ?: 0) == 1) {
            listOf(heightYearsAndMonths?.first() ?: 0, 0)
        } else {
            null
        }
        // Feet and inches are each rounded to whole millimetres before summing, e.g. 5'10" is 1524
        // + 254 = 1778 mm, returned as 177.8 cm.
        val heightInMM = (
            (feetAndInches?.let { (it[0] * 304.8f).roundToInt() } ?: 0) +
            (feetAndInches?.let { (it[1] * 25.4f).roundToInt() } ?: 0)
        )
        return heightInMM / 10.0f
    }

    fun inchesToCentimeters(heightInches: Float): Float {
        // Rounds to whole millimetres and then returns centimetres, e.g. 70 inches gives 177.8.
        return (heightInches * 25.4f).roundToInt() / 10.0f
    }
}
