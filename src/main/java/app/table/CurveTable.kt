/*
 * Provides numeric helpers for a body-measurement and weight-curve screen. They cover date and age
 * conversion, a body-fat estimate with a category lookup, unit conversion, a height-string parser,
 * and a multi-step table computation. That computation turns the shared growth table into a goal
 * height and five weight figures. Several methods read process-wide fields on MainActivity (unit
 * system, gender, height, weight, age, growth table), so their results depend on those fields
 * being set before the call. computeTableValues calls buildCurve to project limit weights, and
 * roundedWeightedSum looks up a per-row factor through findRow. Curve rows are positional
 * mixed-type arrays that are read by index and cast where they are used.
 */
package app.table

import app.brarario.MainActivity
import grouping.ValueGrouper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.exp
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The object's only property is the private curveHeaders list. Every other value comes from
 * arguments, from MainActivity fields or from tables built inside the methods.
 */
object CurveTable {

    /**
     * Works out whole years between a birth date given in epoch seconds and today, in the default
     * time zone. The year difference drops by one when this year's month and day have not yet been
     * reached. For example, a birth month index of 7 in a year 24 years back, with today's month
     * index at 2, gives 24 - 1 = 23.
     */
    fun getAge(dob: Int): Int {
        val dateParts = toDateParts(dob)
        // dateParts[1] is zero-based because toDateParts subtracts one, and Calendar.MONTH is
        // zero-based too, so the month comparison below compares like with like. Each
        // Calendar.getInstance() call reads the clock afresh.
        var age = Calendar.getInstance()[Calendar.YEAR] - dateParts[0]

        if (dateParts[1] > Calendar.getInstance()[Calendar.MONTH] || (dateParts[1] == Calendar.getInstance()[Calendar.MONTH] && dateParts[2] > Calendar.getInstance()[Calendar.DAY_OF_MONTH])) {
            age--
        }

        // A birth date in the future makes the difference negative, and it is clamped to 0.
        return if (age >= 0) {
            age
        } else {
            0
        }
    }

    /**
     * Estimates body fat percent from eight tape and skinfold readings and returns [bodyFat,
     * leanMass, category] as Float, Float, Int. Both formula families compute a density-like value
     * d and convert it with 495 / d - 450. Method 0 uses log10 of circumference combinations
     * together with MainActivity.sHeightCm. Method 1 uses a three-site sum with a squared term and
     * MainActivity.sAge. The result is clamped, categorised and rounded before it is returned.
     */
    fun calculateBodyFat(
        weight: Float,
        method: Int,
        whl: Float, whz: Float, muac: Float, hca: Float, mha: Float, sska: Float, ssta: Float, ssaa: Float, manualBodyFat: Float
    ): List<Any>? {
        var bodyFat: Float

        // Under "imperial" all eight readings go through inchesToCentimeters, which keeps one
        // decimal, before any formula runs. Otherwise the readings are used as passed. weight is
        // never converted, so leanMass comes out in the same unit as weight.
        val conversionArray = if (MainActivity.sUnitSystem == "imperial") {
            floatArrayOf(
                inchesToCentimeters(whl),
                inchesToCentimeters(whz),
                inchesToCentimeters(muac),
                inchesToCentimeters(hca),
                inchesToCentimeters(mha),
                inchesToCentimeters(sska),
                inchesToCentimeters(ssta),
                inchesToCentimeters(ssaa)
            )
        } else {
            floatArrayOf(whl, whz, muac, hca, mha, sska, ssta, ssaa)
        }

        // The array order fixes the mapping: indexes 0 to 7 follow the parameter order whl through
        // ssaa.
        val WHL = conversionArray[0]
        val WHZ = conversionArray[1]
        val MUAC = conversionArray[2]
        val HCA = conversionArray[3]
        val MHA = conversionArray[4]
        val SSKA = conversionArray[5]
        val SSTA = conversionArray[6]
        val SSAA = conversionArray[7]

        // The branch is chosen by both method and the exact gender strings "xy" or "xx". A gender
        // matching neither string takes the manual branch whatever the method.
        if (method == 0 && MainActivity.sGender == "xy") {
            // Example: WHZ 85, WHL 38 and sHeightCm 180 give log10(47) = 1.6721 and log10(180) =
            // 2.2553. That makes d = 1.0324 - 0.31899 + 0.34858 = 1.06199, and 495 / 1.06199 - 450
            // = 16.1. A zero difference makes log10 return -Infinity, so d becomes +Infinity and
            // the result becomes -450, which is clamped to 0. A negative difference gives NaN,
            // which is also reset to 0.
            bodyFat = 495 / (1.0324f - 0.19077f * log10(WHZ - WHL) + 0.15456f * log10(MainActivity.sHeightCm.toFloat())) - 450
        } else if (method == 0 && MainActivity.sGender == "xx") {
            // Same shape as the branch above, but MUAC is added to the difference inside log10 and
            // the coefficients differ.
            bodyFat = 495 / (1.29579f - 0.35004f * log10(WHZ + MUAC - WHL) + 0.221f * log10(
                MainActivity.sHeightCm.toFloat()
            )) - 450
        } else if (method == 1 && MainActivity.sGender == "xy") {
            // The linear term uses the plain sum S = HCA + MHA + SSKA, while the squared term uses
            // (10 * S). Example: S = 6.0 and sAge 30 give d = 1.10938 - 0.049602 + 0.00576 -
            // 0.007722 = 1.057816, and 495 / d - 450 = 17.9.
            bodyFat = 495 / (1.10938f - 0.008267f * (HCA + MHA + SSKA) + 1.6E-6f * (10 * (HCA + MHA + SSKA)).toFloat()
                .pow(2.0f) - 0.0002574f * MainActivity.sAge) - 450
        } else if (method == 1 && MainActivity.sGender == "xx") {
            // Follows the method 1 pattern with the HCA + SSTA + SSAA sum and its own coefficients
            // and age term.
            bodyFat = 495 / (1.0994921f - 0.009929f * (HCA + SSTA + SSAA) + 2.3E-6f * (10 * (HCA + SSTA + SSAA)).toFloat()
                .pow(2.0f) - 0.0001392f * MainActivity.sAge) - 450
        } else {
            // Reached for any method other than 0 or 1, or any gender other than "xy" or "xx". The
            // manual value still passes through the clamping, category lookup and rounding below.
            bodyFat = manualBodyFat
        }

        // The isNaN test is needed because NaN < 0 is false, so a NaN would otherwise pass through
        // the lower clamp.
        if (bodyFat < 0 || bodyFat.isNaN()) {
            bodyFat = 0.0f
        }

        // Capping below 100 keeps the value inside the top category's open upper bound of 100 and
        // keeps leanMass above zero.
        if (bodyFat >= 100) {
            bodyFat = 99.9f
        }

        // Removes the body fat share of the weight. For example, weight 80 at 20 % body fat
        // gives 80 - 16 = 64.
        var leanMass = weight - bodyFat / 100 * weight

        // Per category: index, lower/upper bound for "xy", lower/upper bound for "xx", two further bounds
        val ranges = arrayOf(
            intArrayOf(0, 0, 3, 0, 10, 15, 15),
            intArrayOf(1, 3, 6, 10, 13, 15, 30),
            intArrayOf(2, 6, 8, 13, 15, 30, 75),
            intArrayOf(3, 8, 11, 15, 17, 75, 120),
            intArrayOf(4, 11, 14, 17, 21, 120, 165),
            intArrayOf(5, 14, 18, 21, 25, 165, 210),
            intArrayOf(6, 18, 25, 25, 32, 210, 255),
            intArrayOf(7, 25, 100, 32, 100, 255, 270)
        )

        // First category whose range holds the clamped value
        val gender = MainActivity.sGender
        // The ranges for each gender run without gaps from 0 to 100. A value clamped to 0..99.9
        // therefore always matches one category, so [0] finds an element.
        val category = if (gender == "xy") {
            // The lower bound is inclusive and the upper bound exclusive. Under "xy", 3.0 misses
            // row 0 ([0, 3)) and lands in row 1 ([3, 6)), giving category 1. The list of matches
            // is built in full and its first element is taken.
            IntProgression.fromClosedRange(0, 7, 1)
                .filter { bodyFat >= ranges[it][1] && bodyFat < ranges[it][2] }[0]
        } else if (gender == "xx") {
            // Uses columns 3 and 4. For example, 13.0 under "xx" falls in row 2 ([13, 15)).
            IntProgression.fromClosedRange(0, 7, 1)
                .filter { bodyFat >= ranges[it][3] && bodyFat < ranges[it][4] }[0]
        } else {
            // A gender outside the two known strings gets category 0 with no range check.
            0
        }

        // Rounds to one decimal: 16.14 becomes 161.4, then 161, then 16.1. Rounding happens after
        // the category is chosen, so 2.96 under "xy" is category 0 yet is returned as 3.0.
        bodyFat = Math.round(bodyFat * 10) / 10.0f
        leanMass = Math.round(leanMass * 10) / 10.0f

        // Callers read this list by position and must cast each element: Float, Float, then Int.
        return listOf<Any>(bodyFat, leanMass, category)
    }

    /**
     * computeTableValues uses this to convert every weight figure and both limit weights when the
     * unit system is "imperial".
     */
    fun convertKilogramsToPounds(weightKg: Float): Float {
        // Dividing by 0.04535924 and then by 10 multiplies by about 2.2046 and keeps one decimal,
        // e.g. 100 becomes 2204.6, rounded to 2205, giving 220.5.
        return (weightKg / 0.04535924f).roundToInt() / 10.0f
    }

    /**
     * Reports the whole days elapsed since an epoch-seconds timestamp as [count, unit code, days].
     * A month is a 30-day block and a year a 365-day block. The unit code is 5 or 6 for one or
     * several years, 3 or 4 for months, 1 or 2 for days, and 0 when under a day. Examples: 400
     * days gives [1, 5, 400], 59 days gives [1, 3, 59] and 60 days gives [2, 4, 60].
     */
    fun relativeTime(time: Int): List<Int> {
        // The current time is truncated to whole seconds and narrowed to Int so it can be
        // subtracted from the Int argument.
        val currentTime = (Calendar.getInstance().timeInMillis / 1000).toInt()
        // Integer division truncates toward zero. A timestamp 100000 seconds in the future gives
        // -1, which falls through to the days branch as [-1, 2, -1].
        val ago = (currentTime - time) / 86400
        val months = ago / 30
        val years = ago / 365
        // The order of the checks makes years outrank months and months outrank days. For example,
        // 370 days reports 1 year rather than 12 months.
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
    @JvmStatic
    fun startOfDayMillis(startEpoch: Int): Long {
        // toDateParts already returns a zero-based month, which is what Calendar.set expects, so
        // no adjustment is made here.
        val (year, month, day) = toDateParts(startEpoch)
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        return cal.timeInMillis
    }

    /**
     * Splits epoch seconds into [year, zero-based month, day] in the default time zone. It formats
     * the instant as "yyyy/MM/dd" and parses the three numbers back. A formatted month of 03
     * becomes 2, matching Calendar.MONTH. A new SimpleDateFormat is built on each call, so calls
     * share no formatter state.
     */
    @JvmStatic
    fun toDateParts(date: Int): List<Int> {
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        // Multiplying by 1000L widens the product to Long, so large second counts do not overflow
        // Int before formatting.
        val time = date * 1000L
        val da = sdf.format(time).split("/").map { it.toInt() }
        return listOf(da[0], da[1] - 1, da[2])
    }

    /**
     * Combines positions 2 to 5 of movementValuesArray, a height target and a prediction index
     * with MainActivity's growth table, height and weight. The result is nine display values: the
     * chosen growth-table group, a formatted goal height, five rounded weights and two optional
     * limit weights. Steps: convert the height, group per-age columns, derive an expected weight,
     * clamp it by mode limits, pick the closest group by summed half weight, evaluate a cubic,
     * derive three heights per mode, spread five points, map each to a weight, then apply mode
     * transforms and unit conversion.
     */
    fun computeTableValues(movementValuesArray: Array<Any?>, linearHeightTarget: Float, predict: Int): List<Any?> {
        // Non-metric targets are multiplied by 4.535924 and then reduced to one decimal by
        // rounding and dividing by ten. For example, 70 becomes 317.51, rounded to 318, giving
        // 31.8.
        val userHeight = if (MainActivity.sUnitSystem == "metric") linearHeightTarget
            else (linearHeightTarget * 4.535924f).roundToInt() / 10.0f

        // Rows are read positionally: column 0 as Int, column 2 as Float, columns 3 and 4 as
        // Float, and column 5 as a Boolean flag. A value of any other type throws
        // ClassCastException at the cast.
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

        // Only rows with a true flag in column 5 are kept. All three lists are filtered from the
        // same rows in the same order, so index i refers to the same row in each list before
        // grouping.
        val minHeightForAge = heightWeightLookupTable.filter { it[5] as Boolean }.map { it[0] as Int }
        val minWeightForAge = heightWeightLookupTable.filter { it[5] as Boolean }.map { it[2] as Float }
        val halfWeight = heightWeightLookupTable.filter { it[5] as Boolean }.map {
            // Multiplies columns 4 and 3 and rounds half-up to one decimal through BigDecimal. For
            // example, 1.5 × 1.5 = 2.25 becomes 2.3.
            val num = (it[4] as Float * it[3] as Float)
            BigDecimal(num.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
        }
        // The three grouped lists are later read with one shared index, primaryRelevantAgeIndex,
        // so each needs at least as many groups as sumHalfWeightByAge. Otherwise the lookups throw
        // IndexOutOfBoundsException.
        val minHeightForAgeByGen = (ValueGrouper(minHeightForAge).groups as ArrayList<*>).map { it as List<Int> }
        // Each group of minimum weights is reduced to its average, computed as a Double and
        // narrowed to Float.
        val averageMinWeightByAge =
            (ValueGrouper(minWeightForAge).groups as ArrayList<*>).map { (it as List<Float>).average().toFloat() }
        // Each group of half weights is reduced to its sum. These sums are what the closest-match
        // search below compares against.
        val sumHalfWeightByAge = (ValueGrouper(halfWeight).groups as ArrayList<*>).map { (it as List<Float>).sum() }

        // Position 2 acts as a mode selector in every when block below. Positions 3 to 5 must hold
        // Int, Float and Float, or the casts throw ClassCastException.
        val age = movementValuesArray[2] as Int
        val birthWeight = movementValuesArray[3] as Int
        val startWeight = movementValuesArray[4] as Float
        val endWeight = movementValuesArray[5] as Float

        // predict is clamped to 0..30. An input of -3 becomes index 0, whose factor is 0.0, so
        // expectedWeight is 0. An input of 12 uses 0.6778883, and 45 becomes index 30, which uses
        // 0.43063086.
        val limitedAgeIndex = if (predict < 0) {
            0
        } else {
            if (predict > 29) {
                30
            } else {
                predict
            }
        }
        // For example, userHeight 170 at index 1 gives 170 × 1.0 = 170.
        val expectedWeight = userHeight * weightExpectForAges[limitedAgeIndex]

        // Modes 0 to 4 have a floor of 0, mode 6 uses 0.6 × sWeightKg, and mode 7 subtracts the
        // scaled halfWeight total from sWeightKg. Mode 5 and any value outside 0..7 give null,
        // which the clamp below treats as 0.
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

        // The ceilings scale the sum of all ungrouped half weights by 0.2296962. With a sum of
        // 100, modes 1 to 3 get 22.96962 and modes 4 and 5 get 45.93924. Mode 0 gets 0, so any
        // non-negative expected weight is clamped to 0. An unknown mode gives null, which also
        // becomes 0.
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
            // The floor is checked first. If the floor exceeds the ceiling, the floor wins.
            minLimitWeight ?: 0f
        } else {
            // The comparison is inclusive, so an expected weight exactly at the ceiling counts as
            // hitting it.
            if (expectedWeight >= (maxLimitWeight ?: 0f)) {
                maxLimitWeight ?: 0f
            } else {
                expectedWeight
            }
        }

        // Only the limit that was actually hit is kept
        val weightSupport: Float? =
            if (expectedWeight < (minLimitWeight ?: 0f)) minLimitWeight else null
        // Follows the same branches as the clamp. weightSupport is non-null only when the floor
        // applied, and maxWeightSupport only when the ceiling applied. Both stay null when the
        // value fell strictly between the limits, or when the limit that applied was itself null.
        val maxWeightSupport: Float? =
            if (expectedWeight < (minLimitWeight ?: 0f)) null else if (expectedWeight >= (maxLimitWeight
                    ?: 0f)
            ) maxLimitWeight else null

        // Maps the clamped weight into a per-mode target. Modes 4 and 5 halve it, so 40 becomes
        // 20. Mode 6 removes 0.6 × sWeightKg and halves the rest. Mode 7 takes the remainder below
        // sWeightKg. Modes 1 to 3 and unknown modes keep it as is.
        val adjustedWeightTarget = when (age) {
            0 -> 0f
            4 -> calculatedWeight / 2.0f
            5 -> calculatedWeight / 2.0f
            6 -> (calculatedWeight - MainActivity.sWeightKg*0.6f) / 2.0f
            7 -> MainActivity.sWeightKg - calculatedWeight
            else -> calculatedWeight
         }

        // Dividing by 0.2296962 reverses the factor applied to halfWeight.sum() in the limits. For
        // example, a mode 1 ceiling of 22.96962 maps back to 100.
        val targetWeight: Float = adjustedWeightTarget / 0.2296962f

        // Smallest summed half weight that is not below the target; the last group otherwise
        var indexToCurrentAge = 0
        // 30000 acts as a "nothing found" marker. A group qualifies only if its sum is at least
        // the target, and a later group replaces the current choice only when strictly closer, so
        // ties keep the earlier index. Example: sums [50, 120, 90] with target 80 pick 120 first,
        // then 90 (10 < 40), giving index 2.
        var closestHalfWeight = 30000.0f
        for (index in 0 until sumHalfWeightByAge.size) {
            if (sumHalfWeightByAge[index] >= targetWeight && (sumHalfWeightByAge[index] - targetWeight) < closestHalfWeight - targetWeight) {
                closestHalfWeight = sumHalfWeightByAge[index]
                indexToCurrentAge = index
            }
        }

        // When no group reaches the target, the last group is used. An empty list gives index 0,
        // which then fails on the lookups that follow.
        val primaryRelevantAgeIndex =
            if (closestHalfWeight != 30000.0f) indexToCurrentAge else sumHalfWeightByAge.indices.lastOrNull() ?: 0

        // The chosen group of column 0 values, returned unchanged as the first result element.
        val targetAgeRow = minHeightForAgeByGen[primaryRelevantAgeIndex]

        // The average of the chosen group's column 2 values. The mode branches below use it as the
        // reference for the goal height.
        val ageForCurrentWeight = averageMinWeightByAge[primaryRelevantAgeIndex]
        val halfWeightForAgeAtCurrentWeightIndex = sumHalfWeightByAge[primaryRelevantAgeIndex]
        // Example: a target of 20 against a group sum of 90 gives a ratio of 0.2222. A zero target
        // over a zero sum gives NaN.
        val weightRatioAtCurrentWeightIndex = adjustedWeightTarget / halfWeightForAgeAtCurrentWeightIndex

        // Evaluates -136.08 r³ + 81.479 r² - 0.6754 r + 0.0298. For r = 0.2222 this is -1.4933 +
        // 4.0234 - 0.1501 + 0.0298 = 2.4098. Powers are taken in Double and narrowed to Float.
        val bmiFloat =  -136.08f*(weightRatioAtCurrentWeightIndex.toDouble().pow(3.toDouble())).toFloat()+81.479f*(weightRatioAtCurrentWeightIndex.toDouble().pow(2.toDouble())).toFloat()-0.6754f * weightRatioAtCurrentWeightIndex+0.0298f
        var xyzPartialBMI =  bmiFloat
        // NaN can come from 0/0 above or from infinite terms cancelling. It is reset so the (1 +
        // xyzPartialBMI) factors below stay finite.
        if (xyzPartialBMI.isNaN()) {
            xyzPartialBMI = 0f
        }

        // Each of the four heights is assigned exactly once in every when branch, which is what
        // lets them be declared as val without initial values.
        val compareHeightBMI: Float
        val compareHeight: Float
        val predictedHeightBMI: Float
        val goalHeight: Float

        when (age) {
            1 -> {
                // Mode 1 starts from the group average minus half of (sHeightCm × 0.6 ×
                // birthWeight + 120), then scales it by (1 + xyzPartialBMI). The goal then shifts
                // the group average by the gap between the lower and predicted heights.
                predictedHeightBMI = ageForCurrentWeight - (MainActivity.sHeightCm * 0.6f * birthWeight + 120) / 2
                compareHeight = (1 + xyzPartialBMI) * predictedHeightBMI
                compareHeightBMI = compareHeight - MainActivity.sHeightCm * 10 * endWeight
                goalHeight = ageForCurrentWeight + (compareHeightBMI - predictedHeightBMI)
            }
            2, 3, 4, 7 -> {
                // In modes 2, 3, 4 and 7 the upper height comes from endWeight and the lower one
                // from startWeight, both offset by 0.0085 and scaled by 10 × sHeightCm. The
                // predicted height divides the upper one by (1 + xyzPartialBMI).
                compareHeight = (endWeight + 0.0085f) * (10 * MainActivity.sHeightCm)
                predictedHeightBMI = compareHeight / (1 + xyzPartialBMI)
                compareHeightBMI = (startWeight + 0.0085f) * (10 * MainActivity.sHeightCm)
                // birthWeight / 2 is integer division, so 5 gives 2 and the multiplier is 3. Modes
                // 2, 3 and 7 double the whole difference. Mode 4 doubles only the predicted term.
                goalHeight = if (age != 4) {
                    (ageForCurrentWeight - predictedHeightBMI - (birthWeight / 2 + 1) * 0.6f * MainActivity.sHeightCm) * 2
                } else {
                    ageForCurrentWeight - 2 * predictedHeightBMI - (birthWeight / 2 + 1) * 0.6f * MainActivity.sHeightCm
                }
            }
            5, 6 -> {
                // Modes 5 and 6 use the same endWeight and startWeight scaling without the 0.0085
                // offset.
                compareHeight = endWeight * (10 * MainActivity.sHeightCm)
                predictedHeightBMI = compareHeight / (1 + xyzPartialBMI)
                compareHeightBMI = (10 * MainActivity.sHeightCm) * startWeight
                // When the predicted height exceeds the group average, the goal is that average
                // minus 0.6 × sHeightCm. Otherwise the goal is the predicted height itself.
                goalHeight = if (predictedHeightBMI > ageForCurrentWeight) ageForCurrentWeight - MainActivity.sHeightCm * 0.6f else predictedHeightBMI
            }
            else -> {
                // Mode 0 and unknown modes give all-zero heights. Every point below then maps to
                // weight 0, and the goal height becomes 0.
                compareHeightBMI = 0f
                compareHeight = 0f
                predictedHeightBMI = 0f
                goalHeight = 0f
            }
        }

        // Five evenly spaced points between the lower and the upper height
        val heightStep = compareHeight - compareHeightBMI
        // Example: lower 1000 and upper 1400 give 1000, 1100, 1200, 1300 and 1400. When the upper
        // height is the smaller one, the points descend.
        val concatHeightSet: List<Float> = listOf(
            compareHeightBMI,
            0.25f * heightStep + compareHeightBMI,
            0.5f * heightStep + compareHeightBMI,
            heightStep * 0.75f + compareHeightBMI,
            compareHeight
        )

        val concatWeights: MutableList<Float> = mutableListOf()
        for (i in concatHeightSet) {
            // An exactly zero height maps to weight 0 without evaluating the polynomial.
            if (i == 0.0f) {
                concatWeights += 0f
                continue
            }
            // Points below the predicted height also map to 0, so the polynomial only ever sees a
            // non-negative relative excess.
            if (i < predictedHeightBMI) {
                concatWeights += 0f
                continue
            }
            // The relative excess p feeds (0.186p + 0.0169p³ - 0.0819p² + 0.0127) × group sum.
            // Example: p = 0.1 with a sum of 90 gives 0.0304979 × 90 = 2.745. If
            // predictedHeightBMI is 0 while the point is positive, p is Infinity and the sum turns
            // NaN, which the loop below clears.
            val predictBMIPartial: Float = (i - predictedHeightBMI) / predictedHeightBMI;
            val bmiPartialDouble = predictBMIPartial.toDouble()
            val weightPredictedGlobal = (predictBMIPartial * 0.186f + ((bmiPartialDouble.pow(3.toDouble())).toFloat() * 0.0169f - (bmiPartialDouble.pow(2.toDouble())).toFloat() * 0.0819f) + 0.0127f) * halfWeightForAgeAtCurrentWeightIndex
            concatWeights += weightPredictedGlobal
        }
        // A negative or NaN goal height becomes 0.
        val finalHeight = if (goalHeight >= 0f && !goalHeight.isNaN()) goalHeight else 0f
        // Replaces NaN weights in place, so the rounding with roundToInt below never sees NaN.
        for ((index, i) in concatWeights.withIndex()) {
            if (concatWeights[index].isNaN()) {
                concatWeights[index] = 0f
            }
        }

        // Reverses the per-mode mapping from adjustedWeightTarget. Mode 6 doubles and adds 0.6 ×
        // sWeightKg, and modes 4 and 5 double. Mode 7 subtracts from sWeightKg and reverses the
        // order through an asReversed view, which toMutableList then copies.
        var support: MutableList<Float> =  when (age) {
            6 -> concatWeights.map { it * 2 + MainActivity.sWeightKg*0.6f }
            7 -> concatWeights.map { MainActivity.sWeightKg - it }.asReversed()
            4, 5 -> concatWeights.map { it * 2 }
            else -> concatWeights
        }.toMutableList()


        // For modes 1 to 6 the fifth figure is replaced by the clamped weight, whatever the curve
        // produced. Modes 0 and 7 keep the computed point.
        if (age in 1..6) { support[4] = calculatedWeight }

        // Only a floor that was actually hit is projected. Curve 0 is scaled so the entry at week
        // predict equals the rounded limit, and first() takes entry 0. Example: limit 45 at
        // predict 12 gives 45 / 0.6778883 = 66.38. With predict at or below 1, the result equals
        // the limit.
        var local10Goal: Float? =
            if (weightSupport != null) buildCurve(weightSupport.roundToInt(), predict, 0)
                .first() else weightSupport
        // Projects the ceiling the same way, and stays null when the ceiling was not hit.
        var local90Goal: Float? =
            if (maxWeightSupport != null) buildCurve(
                maxWeightSupport.roundToInt(),
                predict,
                0
            ).first() else maxWeightSupport
        // Divides by ten and rounds to a whole number: 1734 gives 173.4, then 173.
        val transientgoal10 = (finalHeight / 10).roundToInt()

        val finalHeight2 = when (MainActivity.sUnitSystem) {
            "imperial" -> {
                // Divides by 304.8, the same per-foot factor parseHeight uses. The integer part is
                // feet and the fraction times 12 is inches. For example, 1778 gives 5.8333, which
                // is 5 feet and 10 inches, shown as 5'10".
                val heightImperialInches = (finalHeight / 304.8f)
                val heightImperialFeet = heightImperialInches.toInt()
                val heightImperialResidue = ((heightImperialInches - heightImperialFeet) * 12).roundToInt()
                // A fraction that rounds up to 12 inches carries into the feet. For example, 1828
                // gives 5.9974, which would be 5 and 12 and is shown as 6'0".
                val (feet, inches) = if (heightImperialResidue == 12) Pair(heightImperialFeet+1, 0) else Pair(heightImperialFeet, heightImperialResidue)

                "$feet'$inches\""
            }
            else -> {
                // Metric output is the whole-number value from transientgoal10, as text.
                transientgoal10.toString()
            }
        }
        // Only the weight figures and limit weights are converted. The goal height was already
        // formatted for the unit system above.
        if (MainActivity.sUnitSystem == "imperial" ){
            support = support.map { convertKilogramsToPounds(it) }.toMutableList()
            local10Goal = local10Goal?.let { convertKilogramsToPounds(it) }
            local90Goal = local90Goal?.let { convertKilogramsToPounds(it) }
        }
        // Each converted figure is rounded to a whole number and returned as a String. The five
        // entries always exist because concatHeightSet has five points.
        val weight10 = support[0].roundToInt().toString()
        val weight3 = support[1].roundToInt().toString()
        val weight25 = support[2].roundToInt().toString()
        val weight75 = support[3].roundToInt().toString()
        val weight97 = support[4].roundToInt().toString()
        // The result layout is: the group as a List, the height String, five weight Strings, then
        // two nullable Ints for the projected limits.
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

    /**
     * Parses free text such as 5'10", 5-10 or "5 10" into centimetres with one decimal. It splits
     * on six separators, drops empty pieces and parses each as Int. Any non-numeric piece makes
     * the whole parse fail, which yields 0. With more than two numbers only the first two count.
     * One number means feet only. Example: 5'10" gives [5, 10], then 1524 + 254 = 1778, returned
     * as 177.8.
     */
    fun parseHeight(height: String?): Float {
        // A null height becomes an empty string, so the split yields no usable pieces and the
        // result is 0.0.
        val heightIndeterminate: String = if (height != null) (height ?: "") else ""
        val heightYearsAndMonths: List<Int>? =
            try {
                // The trailing quote in 5'10" leaves an empty last piece, and the filter removes
                // it before toInt runs.
                heightIndeterminate.split("-", "/", ":", " ", "'", "\"")
                    .filter { it != "" }
                    .map { it.toInt() }
            } catch (e: NumberFormatException) {
                null
            }

        val feetAndInches = if ((heightYearsAndMonths?.size ?: 0) > 2) {
            listOf(
                heightYearsAndMonths?.get(0) ?: 0, heightYearsAndMonths?.get(1) ?: 0
            )
        } else if ((heightYearsAndMonths?.size ?: 0) == 2) {
            // Exactly two numbers are used as they are, as feet and inches.
            heightYearsAndMonths
        } else if ((heightYearsAndMonths?.size ?: 0) == 1) {
            listOf(heightYearsAndMonths?.first() ?: 0, 0)
        } else {
            null
        }
        // The feet part and the inches part are each rounded to whole millimetres before they are
        // summed. A null result adds 0 for both.
        val heightInMM = (
            (feetAndInches?.let { (it[0] * 304.8f).roundToInt() } ?: 0) +
            (feetAndInches?.let { (it[1] * 25.4f).roundToInt() } ?: 0)
        )
        return heightInMM / 10.0f
    }

    /**
     * Rounds to one decimal centimetre: 15 inches gives 381, returned as 38.1.
     */
    fun inchesToCentimeters(heightInches: Float): Float {
        return (heightInches * 25.4f).roundToInt() / 10.0f
    }

    /**
     * Each entry is [count, key, two pattern lists]. For keys 100 to 113 the first pattern has 4 ×
     * count values from 0..2, and the second is equally long with values 0..1. For keys 10 to
     * 3600, count equals key, the first pattern has eight values and the second four.
     */
    private val curveHeaders: List<Any> = listOf(
        listOf(1, 100, listOf(listOf(0,1,2,1), listOf(0,0,1,1))),
        listOf(2, 101, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,0,0,1,1,1,1))),
        listOf(3, 102, listOf(listOf(0,0,0,1,1,1,2,2,2,2,1,1), listOf(0,0,0,0,0,0,0,0,1,1,1,1))),
        listOf(3, 111, listOf(listOf(0,0,1,1,2,2,2,2,2,2,1,1), listOf(0,0,0,0,1,1,1,1,1,1,1,1))),
        listOf(4, 112, listOf(listOf(0,0,0,0,1,1,1,1,2,2,2,2,2,2,1,1), listOf(0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1))),
        listOf(5, 113, listOf(listOf(0,0,0,0,0,0,1,1,1,1,1,1,2,2,2,2,2,2,1,1), listOf(0,0,0,0,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1))),
        listOf(10, 10, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(20, 20, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(30, 30, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(40, 40, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(50, 50, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(60, 60, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(120, 120, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(180, 180, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(240, 240, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(300, 300, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(600, 600, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(900, 900, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(1200, 1200, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(1500, 1500, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(1800, 1800, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(2700, 2700, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1))),
        listOf(3600, 3600, listOf(listOf(0,0,1,1,2,2,1,1), listOf(0,0,1,1)))
    )

    // Each row starts with its index and the code it is looked up by.
    // Returns the index of the row whose code matches; throws if none does.
    @JvmStatic
    fun lookupLevel(level: Int): Int {
        // Column 0 equals the row's position and column 1 holds a code. The codes are unique, so
        // the first match is the only match. For example, lookupLevel(431) returns 28. The table
        // is rebuilt on every call.
        val table = arrayOf(
            arrayOf(0,   101, 3,  2,  0.4633f, 0.7825f, 31, 2,  500, 0,  true,  6.0,  17, intArrayOf(1),    intArrayOf(1, 5),    intArrayOf(11)),
            arrayOf(1,   102, 2,  1,  0.4633f, 0.791f,  20, 2,  500, 0,  false, 4.5,  8,  intArrayOf(1),    intArrayOf(1, 5),    intArrayOf(4, 11)),
            arrayOf(2,   111, 1,  1,  0.0f,    0.3446f, 10, 2,  500, 1,  false, 4.5,  8,  intArrayOf(1),    intArrayOf(1),       intArrayOf(4, 20)),
            arrayOf(3,   121, 3,  2,  0.9492f, 1.1808f, 31, 2,  500, 0,  true,  6.0,  13, intArrayOf(1),    intArrayOf(2),       intArrayOf(11)),
            arrayOf(4,   124, 2,  1,  0.8588f, 1.1638f, 20, 2,  500, 0,  false, 4.5,  6,  intArrayOf(1),    intArrayOf(2),       intArrayOf(11)),
            arrayOf(5,   131, 1,  1,  0.0f,    0.3701f, 10, 2,  500, 1,  false, 4.5,  6,  intArrayOf(1),    intArrayOf(2),       intArrayOf(5, 4, 12, 19)),
            arrayOf(6,   141, 2,  1,  0.2599f, 0.3277f, 20, 2,  500, 0,  false, 4.5,  3,  intArrayOf(1),    intArrayOf(4),       intArrayOf()),
            arrayOf(7,   142, 2,  1,  0.2599f, 0.3277f, 20, 2,  500, 0,  false, 4.5,  3,  intArrayOf(1),    intArrayOf(3),       intArrayOf()),
            arrayOf(8,   201, 3,  2,  0.8249f, 1.1582f, 31, 2,  500, 0,  true,  6.0,  29, intArrayOf(2),    intArrayOf(5, 6, 2, 12), intArrayOf(7, 11, 9)),
            arrayOf(9,   202, 2,  1,  0.8249f, 1.1808f, 20, 2,  500, 0,  false, 4.5,  14, intArrayOf(2),    intArrayOf(5, 6, 7, 2, 12), intArrayOf(11)),
            arrayOf(10,  211, 3,  2,  0.4633f, 0.8418f, 31, 2,  500, 0,  true,  6.0,  22, intArrayOf(2, 4), intArrayOf(5, 6, 7, 11, 1), intArrayOf(3, 13, 14, 19, 20)),
            arrayOf(11,  221, 2,  1,  0.4633f, 1.1525f, 20, 2,  500, 0,  false, 4.5,  5,  intArrayOf(2),    intArrayOf(5, 6, 7, 11), intArrayOf()),
            arrayOf(12,  222, 3,  2,  0.4633f, 0.8418f, 31, 2,  500, 0,  true,  6.0,  8,  intArrayOf(2, 3), intArrayOf(5, 6, 9), intArrayOf(12)),
            arrayOf(13,  231, 5,  0,  0.1130f, 0.8588f, 50, 2,  500, 0,  true,  6.0,  8,  intArrayOf(2, 4), intArrayOf(6, 7, 11), intArrayOf()),
            arrayOf(14,  232, 5,  0,  0.1130f, 0.8588f, 50, 2,  500, 0,  true,  6.0,  12, intArrayOf(2, 4), intArrayOf(7, 10, 11), intArrayOf(6)),
            arrayOf(15,  301, 5,  0,  0.4972f, 1.0395f, 50, 2,  500, 0,  true,  6.0,  46, intArrayOf(3),    intArrayOf(8, 9, 5, 2, 12), intArrayOf()),
            arrayOf(16,  311, 1,  1,  0.0f,    0.2486f, 10, 2,  500, 2,  false, 6.0,  20, intArrayOf(3),    intArrayOf(8, 9, 5, 2, 12), intArrayOf(19, 20)),
            arrayOf(17,  313, 1,  1,  0.0f,    0.2486f, 10, 2,  500, 3,  false, 6.0,  18, intArrayOf(3),    intArrayOf(9, 5, 2, 12),    intArrayOf(8, 19, 20)),
            arrayOf(18,  315, 1,  1,  0.0f,    0.2486f, 10, 2,  500, 1,  false, 6.0,  22, intArrayOf(3),    intArrayOf(8, 5, 2, 12),    intArrayOf(9, 19, 20)),
            arrayOf(19,  321, 6,  0,  0.4972f, 1.0395f, 50, 2,  500, 0,  true,  6.0,  46, intArrayOf(3),    intArrayOf(8, 9, 5, 2, 12), intArrayOf(19)),
            arrayOf(20,  331, 1,  2,  0.0f,    0.5989f, 10, 2,  500, 1,  true,  6.0,  7,  intArrayOf(3, 4), intArrayOf(12, 8, 10, 2), intArrayOf(19)),
            arrayOf(21,  341, 1,  1,  0.0f,    0.5876f, 10, 2,  500, 2,  false, 4.5,  5,  intArrayOf(3),    intArrayOf(8, 9, 5, 12),    intArrayOf(20)),
            arrayOf(22,  401, 4,  2,  0.2034f, 0.4181f, 40, 2,  500, 0,  true,  6.0,  40, intArrayOf(4),    intArrayOf(10, 11, 7, 13, 1), intArrayOf(19, 20)),
            arrayOf(23,  402, 1,  1,  0.0f,    0.3107f, 10, 2,  500, 2,  false, 4.5,  20, intArrayOf(4),    intArrayOf(10, 11, 7, 13, 1), intArrayOf(20)),
            arrayOf(24,  411, 1,  2,  0.0f,    0.3672f, 10, 2,  500, 2,  true,  6.0,  38, intArrayOf(4),    intArrayOf(10, 1),          intArrayOf(13, 8)),
            arrayOf(25,  413, 1,  1,  0.0f,    0.3672f, 10, 2,  500, 2,  false, 4.5,  19, intArrayOf(4),    intArrayOf(10, 1),          intArrayOf(13, 8, 20)),
            arrayOf(26,  421, 4,  2,  0.1497f, 0.4633f, 40, 2,  500, 0,  true,  6.0,  70, intArrayOf(4,5,6),  intArrayOf(13,14,15,16,18,11,10), intArrayOf(19, 20)),
            arrayOf(27,  423, 4,  2,  0.1497f, 0.4633f, 40, 2,  500, 0,  true,  6.0,  50, intArrayOf(4,6),  intArrayOf(13,14,16),         intArrayOf(11, 10)),
            arrayOf(28,  431, 7,  2,  0.8333f, 1.1723f, 31, 2,  500, 0,  true,  6.0,  55, intArrayOf(4),    intArrayOf(10, 1),          intArrayOf()),
            arrayOf(29,  433, 7,  2,  0.8023f, 1.1667f, 31, 2,  500, 0,  true,  6.0,  60, intArrayOf(4, 1), intArrayOf(10, 1),          intArrayOf(8)),
            arrayOf(30,  441, 4,  2,  0.4633f, 0.5198f, 30, 2,  500, 0,  true,  6.0,  15, intArrayOf(4),    intArrayOf(11),             intArrayOf()),
            arrayOf(31,  501, 3,  4,  0.4859f, 0.8136f, 30, 2,  500, 0,  true,  6.0,  63, intArrayOf(5,6),  intArrayOf(14,15,18,13),     intArrayOf(16, 11, 19, 20)),
            arrayOf(32,  511, 2,  1,  0.2316f, 0.3955f, 31, 2,  500, 0,  false, 6.0,  10, intArrayOf(5, 6), intArrayOf(14, 15, 18),      intArrayOf(16, 13, 11)),
            arrayOf(33,  521, 1,  1,  0.0f,    0.3842f, 10, 2,  500, 3,  false, 4.5,  17, intArrayOf(5),    intArrayOf(15),             intArrayOf()),
            arrayOf(34,  531, 1,  1,  0.0f,    0.3842f, 10, 2,  500, 3,  false, 4.5,  14, intArrayOf(5),    intArrayOf(16, 17),         intArrayOf()),
            arrayOf(35,  541, 2,  2,  0.4633f, 0.5085f, 21, 2,  500, 0,  false, 4.5,  20, intArrayOf(5),    intArrayOf(17),             intArrayOf(11)),
            arrayOf(36,  551, 1,  1,  0.0f,    0.5876f, 10, 2,  500, 3,  false, 4.5,  15, intArrayOf(5),    intArrayOf(18),             intArrayOf()),
            arrayOf(37,  601, 1,  1,  0.0f,    0.5876f, 10, 2,  500, 3,  false, 4.5,  15, intArrayOf(6),    intArrayOf(14),             intArrayOf()),
            arrayOf(38,  611, 1,  1,  0.0f,    0.4068f, 10, 2,  500, 3,  false, 6.0,  20, intArrayOf(6),    intArrayOf(14, 16),         intArrayOf(15)),
            arrayOf(39,  621, 1,  1,  0.0f,    0.8927f, 10, 2,  500, 3,  false, 4.5,  15, intArrayOf(6),    intArrayOf(14, 16),         intArrayOf()),
            arrayOf(40,  701, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(7),    intArrayOf(19),             intArrayOf(20)),
            arrayOf(41,  711, 1,  2,  0.0f,    0.7062f, 10, 2,  500, 3,  true,  6.0,  6,  intArrayOf(7),    intArrayOf(19),             intArrayOf(20, 15)),
            arrayOf(42,  712, 0,  0,  0.0f,    0.0f,    0,  1,  500, 0,  true,  6.0,  0,  intArrayOf(7),    intArrayOf(19),             intArrayOf(20, 15)),
            arrayOf(43,  721, 1,  1,  0.0f,    0.5198f, 10, 2,  500, 2,  false, 4.5,  17, intArrayOf(7),    intArrayOf(20, 19),         intArrayOf()),
            arrayOf(44,  731, 2,  1,  0.3390f, 0.5085f, 20, 2,  500, 0,  true,  6.0,  13, intArrayOf(7),    intArrayOf(20),             intArrayOf(19)),
            arrayOf(45,  801, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(14,15,16,17,18)),
            arrayOf(46,  802, 0,  0,  0.0f,    0.0f,    0,  1,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(14,15,16,17)),
            arrayOf(47,  803, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(8,5,2,14,15,16,17,19,12)),
            arrayOf(48,  804, 0,  0,  0.0f,    0.0f,    0,  1,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(6,11,14,15,16,17,18)),
            arrayOf(49,  805, 0,  0,  0.0f,    0.0f,    0,  1,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(14,15,13,19,20)),
            arrayOf(50,  806, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(14,15,16,17,18)),
            arrayOf(51,  807, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(8,9,5,2,12,19)),
            arrayOf(52,  808, 0,  0,  0.0f,    0.0f,    0,  1,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(20,19)),
            arrayOf(53,  809, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(8,5,2,14,15,16,17,19,12)),
            arrayOf(54,  810, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(8,9,5,2,19,12)),
            arrayOf(55,  811, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(8,9,5,2,19,12)),
            arrayOf(56,  812, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(8,5,2,12,9)),
            arrayOf(57,  813, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(10,1)),
            arrayOf(58,  814, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(10,1,8)),
            arrayOf(59,  815, 0,  0,  0.0f,    0.0f,    0,  1,  500, 0,  true,  6.0,  0,  intArrayOf(8),    intArrayOf(),               intArrayOf(8,9,5,19,12)),
            arrayOf(60,  991, 0,  0,  0.0f,    0.0f,    0,  2,  500, 0,  true,  9.0,  0,  intArrayOf(9),    intArrayOf(),               intArrayOf()),
            arrayOf(61,  992, 0,  0,  0.0f,    0.0f,    0,  1,  500, 0,  true,  9.0,  0,  intArrayOf(9),    intArrayOf(),               intArrayOf())
        )
        return table.firstOrNull { it[1] == level }?.get(0) as Int
    }

    /**
     * findRow rebuilds its whole table on every call, so each lookup allocates every
     * row and inner array again and the cost grows with the number of rows rather than with how many
     * are needed.
     */
    // Returns the row whose second column equals rowId, or an empty array when no row matches.
    @JvmStatic
    fun findRow(rowId: Int): Array<Any> {
        // Holds the same rows as allCurves. roundedWeightedSum reads column 11, a Double, from the
        // row this returns. For example, findRow(521)[11] is 4.5.
        val rows: Array<Array<Any>> = arrayOf(
            arrayOf(0, 101, 3, 2, 0.4633f, 0.7825f, 31, 2, 500, 0, true, 6.0, 17, intArrayOf(1), intArrayOf(1, 5), intArrayOf(11)),
            arrayOf(1, 102, 2, 1, 0.4633f, 0.7910f, 20, 2, 500, 0, false, 4.5, 8, intArrayOf(1), intArrayOf(1, 5), intArrayOf(4, 11)),
            arrayOf(2, 111, 1, 1, 0.0f, 0.3446f, 10, 2, 500, 1, false, 4.5, 8, intArrayOf(1), intArrayOf(1), intArrayOf(4, 20)),
            arrayOf(3, 121, 3, 2, 0.9492f, 1.1808f, 31, 2, 500, 0, true, 6.0, 13, intArrayOf(1), intArrayOf(2), intArrayOf(11)),
            arrayOf(4, 124, 2, 1, 0.8588f, 1.1638f, 20, 2, 500, 0, false, 4.5, 6, intArrayOf(1), intArrayOf(2), intArrayOf(11)),
            arrayOf(5, 131, 1, 1, 0.0f, 0.3701f, 10, 2, 500, 1, false, 4.5, 6, intArrayOf(1), intArrayOf(2), intArrayOf(5, 4, 12, 19)),
            arrayOf(6, 141, 2, 1, 0.2599f, 0.3277f, 20, 2, 500, 0, false, 4.5, 3, intArrayOf(1), intArrayOf(4), intArrayOf()),
            arrayOf(7, 142, 2, 1, 0.2599f, 0.3277f, 20, 2, 500, 0, false, 4.5, 3, intArrayOf(1), intArrayOf(3), intArrayOf()),
            arrayOf(8, 201, 3, 2, 0.8249f, 1.1582f, 31, 2, 500, 0, true, 6.0, 29, intArrayOf(2), intArrayOf(5, 6, 2, 12), intArrayOf(7, 11, 9)),
            arrayOf(9, 202, 2, 1, 0.8249f, 1.1808f, 20, 2, 500, 0, false, 4.5, 14, intArrayOf(2), intArrayOf(5, 6, 7, 2, 12), intArrayOf(11)),
            arrayOf(10, 211, 3, 2, 0.4633f, 0.8418f, 31, 2, 500, 0, true, 6.0, 22, intArrayOf(2, 4), intArrayOf(5, 6, 7, 11, 1), intArrayOf(3, 13, 14, 19, 20)),
            arrayOf(11, 221, 2, 1, 0.4633f, 1.1525f, 20, 2, 500, 0, false, 4.5, 5, intArrayOf(2), intArrayOf(5, 6, 7, 11), intArrayOf()),
            arrayOf(12, 222, 3, 2, 0.4633f, 0.8418f, 31, 2, 500, 0, true, 6.0, 8, intArrayOf(2, 3), intArrayOf(5, 6, 9), intArrayOf(12)),
            arrayOf(13, 231, 5, 0, 0.1130f, 0.8588f, 50, 2, 500, 0, true, 6.0, 8, intArrayOf(2, 4), intArrayOf(6, 7, 11), intArrayOf()),
            arrayOf(14, 232, 5, 0, 0.1130f, 0.8588f, 50, 2, 500, 0, true, 6.0, 12, intArrayOf(2, 4), intArrayOf(7, 10, 11), intArrayOf(6)),
            arrayOf(15, 301, 5, 0, 0.4972f, 1.0395f, 50, 2, 500, 0, true, 6.0, 46, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf()),
            arrayOf(16, 311, 1, 1, 0.0f, 0.2486f, 10, 2, 500, 2, false, 6.0, 20, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf(19, 20)),
            arrayOf(17, 313, 1, 1, 0.0f, 0.2486f, 10, 2, 500, 3, false, 6.0, 18, intArrayOf(3), intArrayOf(9, 5, 2, 12), intArrayOf(8, 19, 20)),
            arrayOf(18, 315, 1, 1, 0.0f, 0.2486f, 10, 2, 500, 1, false, 6.0, 22, intArrayOf(3), intArrayOf(8, 5, 2, 12), intArrayOf(9, 19, 20)),
            arrayOf(19, 321, 6, 0, 0.4972f, 1.0395f, 50, 2, 500, 0, true, 6.0, 46, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf(19)),
            arrayOf(20, 331, 1, 2, 0.0f, 0.5989f, 10, 2, 500, 1, true, 6.0, 7, intArrayOf(3, 4), intArrayOf(12, 8, 10, 2), intArrayOf(19)),
            arrayOf(21, 341, 1, 1, 0.0f, 0.5876f, 10, 2, 500, 2, false, 4.5, 5, intArrayOf(3), intArrayOf(8, 9, 5, 12), intArrayOf(20)),
            arrayOf(22, 401, 4, 2, 0.2034f, 0.4181f, 40, 2, 500, 0, true, 6.0, 40, intArrayOf(4), intArrayOf(10, 11, 7, 13, 1), intArrayOf(19, 20)),
            arrayOf(23, 402, 1, 1, 0.0f, 0.3107f, 10, 2, 500, 2, false, 4.5, 20, intArrayOf(4), intArrayOf(10, 11, 7, 13, 1), intArrayOf(20)),
            arrayOf(24, 411, 1, 2, 0.0f, 0.3672f, 10, 2, 500, 2, true, 6.0, 38, intArrayOf(4), intArrayOf(10, 1), intArrayOf(13, 8)),
            arrayOf(25, 413, 1, 1, 0.0f, 0.3672f, 10, 2, 500, 2, false, 4.5, 19, intArrayOf(4), intArrayOf(10, 1), intArrayOf(13, 8, 20)),
            arrayOf(26, 421, 4, 2, 0.1497f, 0.4633f, 40, 2, 500, 0, true, 6.0, 70, intArrayOf(4, 5, 6), intArrayOf(13, 14, 15, 16, 18, 11, 10), intArrayOf(19, 20)),
            arrayOf(27, 423, 4, 2, 0.1497f, 0.4633f, 40, 2, 500, 0, true, 6.0, 50, intArrayOf(4, 6), intArrayOf(13, 14, 16), intArrayOf(11, 10)),
            arrayOf(28, 431, 7, 2, 0.8333f, 1.1723f, 31, 2, 500, 0, true, 6.0, 55, intArrayOf(4), intArrayOf(10, 1), intArrayOf()),
            arrayOf(29, 433, 7, 2, 0.8023f, 1.1667f, 31, 2, 500, 0, true, 6.0, 60, intArrayOf(4, 1), intArrayOf(10, 1), intArrayOf(8)),
            arrayOf(30, 441, 4, 2, 0.4633f, 0.5198f, 30, 2, 500, 0, true, 6.0, 15, intArrayOf(4), intArrayOf(11), intArrayOf()),
            arrayOf(31, 501, 3, 4, 0.4859f, 0.8136f, 30, 2, 500, 0, true, 6.0, 63, intArrayOf(5, 6), intArrayOf(14, 15, 18, 13), intArrayOf(16, 11, 19, 20)),
            arrayOf(32, 511, 2, 1, 0.2316f, 0.3955f, 31, 2, 500, 0, false, 6.0, 10, intArrayOf(5, 6), intArrayOf(14, 15, 18), intArrayOf(16, 13, 11)),
            arrayOf(33, 521, 1, 1, 0.0f, 0.3842f, 10, 2, 500, 3, false, 4.5, 17, intArrayOf(5), intArrayOf(15), intArrayOf()),
            arrayOf(34, 531, 1, 1, 0.0f, 0.3842f, 10, 2, 500, 3, false, 4.5, 14, intArrayOf(5), intArrayOf(16, 17), intArrayOf()),
            arrayOf(35, 541, 2, 2, 0.4633f, 0.5085f, 21, 2, 500, 0, false, 4.5, 20, intArrayOf(5), intArrayOf(17), intArrayOf(11)),
            arrayOf(36, 551, 1, 1, 0.0f, 0.5876f, 10, 2, 500, 3, false, 4.5, 15, intArrayOf(5), intArrayOf(18), intArrayOf()),
            arrayOf(37, 601, 1, 1, 0.0f, 0.5876f, 10, 2, 500, 3, false, 4.5, 15, intArrayOf(6), intArrayOf(14), intArrayOf()),
            arrayOf(38, 611, 1, 1, 0.0f, 0.4068f, 10, 2, 500, 3, false, 6.0, 20, intArrayOf(6), intArrayOf(14, 16), intArrayOf(15)),
            arrayOf(39, 621, 1, 1, 0.0f, 0.8927f, 10, 2, 500, 3, false, 4.5, 15, intArrayOf(6), intArrayOf(14, 16), intArrayOf()),
            arrayOf(40, 701, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(7), intArrayOf(19), intArrayOf(20)),
            arrayOf(41, 711, 1, 2, 0.0f, 0.7062f, 10, 2, 500, 3, true, 6.0, 6, intArrayOf(7), intArrayOf(19), intArrayOf(20, 15)),
            arrayOf(42, 712, 0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(7), intArrayOf(19), intArrayOf(20, 15)),
            arrayOf(43, 721, 1, 1, 0.0f, 0.5198f, 10, 2, 500, 2, false, 4.5, 17, intArrayOf(7), intArrayOf(20, 19), intArrayOf()),
            arrayOf(44, 731, 2, 1, 0.3390f, 0.5085f, 20, 2, 500, 0, true, 6.0, 13, intArrayOf(7), intArrayOf(20), intArrayOf(19)),
            arrayOf(45, 801, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17, 18)),
            arrayOf(46, 802, 0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17)),
            arrayOf(47, 803, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 14, 15, 16, 17, 19, 12)),
            arrayOf(48, 804, 0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(6, 11, 14, 15, 16, 17, 18)),
            arrayOf(49, 805, 0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 13, 19, 20)),
            arrayOf(50, 806, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17, 18)),
            arrayOf(51, 807, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 12, 19)),
            arrayOf(52, 808, 0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(20, 19)),
            arrayOf(53, 809, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 14, 15, 16, 17, 19, 12)),
            arrayOf(54, 810, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 19, 12)),
            arrayOf(55, 811, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 19, 12)),
            arrayOf(56, 812, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 12, 9)),
            arrayOf(57, 813, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(10, 1)),
            arrayOf(58, 814, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(10, 1, 8)),
            arrayOf(59, 815, 0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 19, 12)),
            arrayOf(60, 991, 0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true, 9.0, 0, intArrayOf(9), intArrayOf(), intArrayOf()),
            arrayOf(61, 992, 0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true, 9.0, 0, intArrayOf(9), intArrayOf(), intArrayOf()),
        )

        // Built list is not used by the lookup below.
        listOf(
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
            listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
        )

        // find stops at the first row whose column 1 equals rowId. Since the codes are unique,
        // that row is the only match.
        return rows.find { it[1] == rowId } ?: arrayOf()
    }

    // Returns the ids (column 1) of all rows when the value is 0, otherwise the ids of the rows
    // whose group list (column 13) contains the value.
    @JvmStatic
    fun filterIndices(mth: Int): ArrayList<Int> =
        if (mth == 0) {
            // filterIndices(0) returns all 62 codes in table order.
            allCurves.mapTo(ArrayList(allCurves.size)) { it[1] as Int }
        } else {
            // Keeps rows whose column 13 IntArray contains mth. For example, filterIndices(6)
            // gives 421, 423, 501, 511, 601, 611 and 621 in that order. A value found in no row
            // gives an empty list.
            val matching = allCurves.filter { (it[13] as IntArray).contains(mth) }
            matching.mapTo(ArrayList(matching.size)) { it[1] as Int }
        }

    /**
     * Object Table
     *************/
    /**
    ArrayList Weight Curve
     */
    fun buildCurve(pStart: Int, pWeek: Int, pCurve: Int): ArrayList<Float> {
        // Filter Age
        var wWeek = 0
        // Clamps the week to 1..30: 0 becomes 1 and 40 becomes 30. The clamped week selects which
        // curve entry is pinned to pStart below.
        if (pWeek < 1) { wWeek = 1 } else if (pWeek > 29) { wWeek = 30 } else { wWeek = pWeek }
        // Every branch yields exactly 30 factors, which the loop over indexes 0 to 29 below relies
        // on.
        val wCurveWeights = when (pCurve) {
            // Curve 0 repeats the factors used in computeTableValues from index 1 on, starting at
            // 1.00 and falling to 0.43063086.
            0 -> listOf(1.00f, 0.9647958f, 0.93006223f, 0.8967531f, 0.8648374f, 0.834285f, 0.8050654f, 0.77714777f,
            0.7505017f, 0.7250968f, 0.70090246f, 0.6778883f, 0.6560236f, 0.6352779f, 0.61562073f, 0.5970216f,
            0.57944983f, 0.56287503f, 0.5472667f, 0.5325943f, 0.5188272f, 0.505935f, 0.49388722f, 0.48265326f,
            0.4722026f, 0.46250474f, 0.45352912f, 0.44524533f, 0.4376228f, 0.43063086f)
            1 -> {
                val wResult = ArrayList<Float>(10)
                // 1 / (1 + i/30) runs from 0.9677 at i = 1 to 0.5 at i = 30.
                for (i in 1..30) { wResult.add(1 / (1 + (i/30.0f))) }
                wResult
            }
            2 -> {
                val wResult = ArrayList<Float>(10)
                for (i in 1..30)
                {
                    // The factor is (37 - i) / 36, running from 1.0 at i = 1 down to 0.1944 at i =
                    // 30.
                    val wInverse = 36/(37.0f - i)
                    wResult.add(1 / wInverse)
                }
                wResult
            }
            3 -> {
                val wResult = ArrayList<Float>(10)
                for (i in 1..30)
                {
                    // i raised to the power -0.1 runs from 1.0 at i = 1 to 0.7117 at i = 30,
                    // because 30^0.1 ≈ 1.4051.
                    val wInverse = i.toDouble().pow(0.1f.toDouble())
                    wResult.add(1 / wInverse.toFloat())
                }
                wResult
            }
            4 -> {
                val wResult = ArrayList<Float>(10)
                for (i in 1..30)
                { wResult.add((52.2f + 41.9f * exp(-0.055f * i)) / 100) }
                wResult
            }
            5 -> {
                val wResult = ArrayList<Float>(10)
                // A straight line falling by 0.0267123 per step, from 0.9863 at i = 1 to 0.2116 at
                // i = 30.
                for (i in 1..30)
                { wResult.add((101.3f - (2.67123f * i)) / 100) }
                wResult
            }
            6 -> {
                val wResult = ArrayList<Float>(10)
                // 1 / (1 + i/40) runs from 0.9756 at i = 1 to 0.5714 at i = 30.
                for (i in 1..30) { wResult.add(1 / (1 + (i/40.0f))) }
                wResult
            }
            7 -> {
                val wResult = ArrayList<Float>(10)
                // An exponential decay toward 0.488, running from 0.9871 at i = 1 to 0.5447 at i =
                // 30.
                for (i in 1..30)
                { wResult.add((48.8f + 53.8f * exp(-0.075f * i)) / 100) }
                wResult
            }
            // COMMUN
            else -> {
                // Any other curve number gives a flat list, so every returned entry equals pStart.
                val wResult = ArrayList<Float>(10)
                for (i in 0..29) { wResult.add(1.00f) }
                wResult
            }
        }
        // The scale makes entry wWeek - 1 equal pStart. Example: curve 1, pStart 60 and week 30
        // give factor 0.5 and scale 120, so entry 29 is 60 and entry 0 is 116.1.
        val wScale = pStart / wCurveWeights[wWeek - 1]
        val wResult = ArrayList<Float>(10)
        for (i in 0..29) {

            // Multiplies every factor by the same scale, so the curve keeps its shape and only its
            // level moves.
            wResult.add(wCurveWeights[i] * wScale)
        }
        return wResult
    }
    /**
     * Rounded weighted sum of the rows, scaled by MainActivity.sWeightKg
     */
    @JvmStatic
    fun roundedWeightedSum(arrayList: List<IntArray>): Int {
        // Filter
        if (arrayList.isEmpty())
            // An empty list returns 0 without touching MainActivity.
            return 0
        // Function
        else
        {
            var wExtract = 0.0
            for (i in arrayList.indices) {
                // Columns 5, 6 and 7 are read from each row. When columns 6 and 7 differ, the
                // amount is column 5 × column 6; otherwise it is column 6 alone. Example: 4, 10
                // and 2 give 40.
                val wDistance =
                    if (arrayList[i][6] != arrayList[i][7])
                        (arrayList[i][5] * arrayList[i][6]).toDouble()
                    else
                        arrayList[i][6].toDouble()
                // Column 3 is passed to findRow as a code, and column 11 of the returned row is
                // the factor. A code with no row returns an empty array, and index 11 then throws
                // ArrayIndexOutOfBoundsException. Example: code 521 gives 4.5, so 40 contributes
                // 180, and with sWeightKg 70 the result is 180 × 70 / 1400 = 9.
                val wImbalance = findRow(arrayList[i][3])[11] as Double
                // Cumul
                wExtract += wDistance * wImbalance
            }
            // Rounded Weighted Sum
            return ((wExtract * MainActivity.sWeightKg) / 1400.000).roundToInt()
        }
    }
    /**
     * Total Duration
     */
    @JvmStatic
    fun totalDuration(arrayList: List<IntArray>) : Int
    {
        // Uses the same per-row amount as roundedWeightedSum, plus column 8. The sum is then
        // integer-divided by 60.
        var wResult = 0
        // Filter
        if (!arrayList.isEmpty()) {
            for (i in arrayList.indices) {
                // Example: columns 5 to 7 of 4, 10 and 2 give 40. Adding column 8 of 30 makes 70.
                val wTimeMax = if (arrayList[i][6] != arrayList[i][7]) arrayList[i][5] * arrayList[i][6] else arrayList[i][6]
                val wLap = arrayList[i][8]
                wResult += (wTimeMax + wLap)
            }
            // Integer division truncates, so two rows of 70 give 140 / 60 = 2. An empty list skips
            // the division and returns 0.
            wResult/=60
        }
        return wResult
    }
}

/**
 * Holds 62 rows keyed by the code in column 1, with the same values as the tables built in
 * lookupLevel and findRow. Being private at file level, it is read only inside this file, by
 * filterIndices. Every row stores an IntArray in column 13, which that method relies on when it
 * casts. The elements are typed Any, so every read casts.
 */
private val allCurves = arrayOf(
    // /curve\表
    arrayOf<Any>(0, 101, 3, 2, 0.4633f, 0.7825f, 31, 2, 500, 0, true, 6.0, 17, intArrayOf(1), intArrayOf(1, 5), intArrayOf(11)),
    arrayOf<Any>(1, 102, 2, 1, 0.4633f, 0.791f, 20, 2, 500, 0, false, 4.5, 8, intArrayOf(1), intArrayOf(1, 5), intArrayOf(4, 11)),
    arrayOf<Any>(2, 111, 1, 1, 0f, 0.3446f, 10, 2, 500, 1, false, 4.5, 8, intArrayOf(1), intArrayOf(1), intArrayOf(4, 20)),
    arrayOf<Any>(3, 121, 3, 2, 0.9492f, 1.1808f, 31, 2, 500, 0, true, 6.0, 13, intArrayOf(1), intArrayOf(2), intArrayOf(11)),
    arrayOf<Any>(4, 124, 2, 1, 0.8588f, 1.1638f, 20, 2, 500, 0, false, 4.5, 6, intArrayOf(1), intArrayOf(2), intArrayOf(11)),
    arrayOf<Any>(5, 131, 1, 1, 0f, 0.3701f, 10, 2, 500, 1, false, 4.5, 6, intArrayOf(1), intArrayOf(2), intArrayOf(5, 4, 12, 19)),
    arrayOf<Any>(6, 141, 2, 1, 0.2599f, 0.3277f, 20, 2, 500, 0, false, 4.5, 3, intArrayOf(1), intArrayOf(4), intArrayOf()),
    arrayOf<Any>(7, 142, 2, 1, 0.2599f, 0.3277f, 20, 2, 500, 0, false, 4.5, 3, intArrayOf(1), intArrayOf(3), intArrayOf()),
    arrayOf<Any>(8, 201, 3, 2, 0.8249f, 1.1582f, 31, 2, 500, 0, true, 6.0, 29, intArrayOf(2), intArrayOf(5, 6, 2, 12), intArrayOf(7, 11, 9)),
    arrayOf<Any>(9, 202, 2, 1, 0.8249f, 1.1808f, 20, 2, 500, 0, false, 4.5, 14, intArrayOf(2), intArrayOf(5, 6, 7, 2, 12), intArrayOf(11)),
    arrayOf<Any>(10, 211, 3, 2, 0.4633f, 0.8418f, 31, 2, 500, 0, true, 6.0, 22, intArrayOf(2, 4), intArrayOf(5, 6, 7, 11, 1), intArrayOf(3, 13, 14, 19, 20)),
    arrayOf<Any>(11, 221, 2, 1, 0.4633f, 1.1525f, 20, 2, 500, 0, false, 4.5, 5, intArrayOf(2), intArrayOf(5, 6, 7, 11), intArrayOf()),
    arrayOf<Any>(12, 222, 3, 2, 0.4633f, 0.8418f, 31, 2, 500, 0, true, 6.0, 8, intArrayOf(2, 3), intArrayOf(5, 6, 9), intArrayOf(12)),
    arrayOf<Any>(13, 231, 5, 0, 0.113f, 0.8588f, 50, 2, 500, 0, true, 6.0, 8, intArrayOf(2, 4), intArrayOf(6, 7, 11), intArrayOf()),
    arrayOf<Any>(14, 232, 5, 0, 0.113f, 0.8588f, 50, 2, 500, 0, true, 6.0, 12, intArrayOf(2, 4), intArrayOf(7, 10, 11), intArrayOf(6)),
    arrayOf<Any>(15, 301, 5, 0, 0.4972f, 1.0395f, 50, 2, 500, 0, true, 6.0, 46, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf()),
    arrayOf<Any>(16, 311, 1, 1, 0f, 0.2486f, 10, 2, 500, 2, false, 6.0, 20, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf(19, 20)),
    arrayOf<Any>(17, 313, 1, 1, 0f, 0.2486f, 10, 2, 500, 3, false, 6.0, 18, intArrayOf(3), intArrayOf(9, 5, 2, 12), intArrayOf(8, 19, 20)),
    arrayOf<Any>(18, 315, 1, 1, 0f, 0.2486f, 10, 2, 500, 1, false, 6.0, 22, intArrayOf(3), intArrayOf(8, 5, 2, 12), intArrayOf(9, 19, 20)),
    arrayOf<Any>(19, 321, 6, 0, 0.4972f, 1.0395f, 50, 2, 500, 0, true, 6.0, 46, intArrayOf(3), intArrayOf(8, 9, 5, 2, 12), intArrayOf(19)),
    arrayOf<Any>(20, 331, 1, 2, 0f, 0.5989f, 10, 2, 500, 1, true, 6.0, 7, intArrayOf(3, 4), intArrayOf(12, 8, 10, 2), intArrayOf(19)),
    arrayOf<Any>(21, 341, 1, 1, 0f, 0.5876f, 10, 2, 500, 2, false, 4.5, 5, intArrayOf(3), intArrayOf(8, 9, 5, 12), intArrayOf(20)),
    arrayOf<Any>(22, 401, 4, 2, 0.2034f, 0.4181f, 40, 2, 500, 0, true, 6.0, 40, intArrayOf(4), intArrayOf(10, 11, 7, 13, 1), intArrayOf(19, 20)),
    arrayOf<Any>(23, 402, 1, 1, 0f, 0.3107f, 10, 2, 500, 2, false, 4.5, 20, intArrayOf(4), intArrayOf(10, 11, 7, 13, 1), intArrayOf(20)),
    arrayOf<Any>(24, 411, 1, 2, 0f, 0.3672f, 10, 2, 500, 2, true, 6.0, 38, intArrayOf(4), intArrayOf(10, 1), intArrayOf(13, 8)),
    arrayOf<Any>(25, 413, 1, 1, 0f, 0.3672f, 10, 2, 500, 2, false, 4.5, 19, intArrayOf(4), intArrayOf(10, 1), intArrayOf(13, 8, 20)),
    arrayOf<Any>(26, 421, 4, 2, 0.1497f, 0.4633f, 40, 2, 500, 0, true, 6.0, 70, intArrayOf(4, 5, 6), intArrayOf(13, 14, 15, 16, 18, 11, 10), intArrayOf(19, 20)),
    arrayOf<Any>(27, 423, 4, 2, 0.1497f, 0.4633f, 40, 2, 500, 0, true, 6.0, 50, intArrayOf(4, 6), intArrayOf(13, 14, 16), intArrayOf(11, 10)),
    arrayOf<Any>(28, 431, 7, 2, 0.8333f, 1.1723f, 31, 2, 500, 0, true, 6.0, 55, intArrayOf(4), intArrayOf(10, 1), intArrayOf()),
    arrayOf<Any>(29, 433, 7, 2, 0.8023f, 1.1667f, 31, 2, 500, 0, true, 6.0, 60, intArrayOf(4, 1), intArrayOf(10, 1), intArrayOf(8)),
    arrayOf<Any>(30, 441, 4, 2, 0.4633f, 0.5198f, 30, 2, 500, 0, true, 6.0, 15, intArrayOf(4), intArrayOf(11), intArrayOf()),
    arrayOf<Any>(31, 501, 3, 4, 0.4859f, 0.8136f, 30, 2, 500, 0, true, 6.0, 63, intArrayOf(5, 6), intArrayOf(14, 15, 18, 13), intArrayOf(16, 11, 19, 20)),
    arrayOf<Any>(32, 511, 2, 1, 0.2316f, 0.3955f, 31, 2, 500, 0, false, 6.0, 10, intArrayOf(5, 6), intArrayOf(14, 15, 18), intArrayOf(16, 13, 11)),
    arrayOf<Any>(33, 521, 1, 1, 0f, 0.3842f, 10, 2, 500, 3, false, 4.5, 17, intArrayOf(5), intArrayOf(15), intArrayOf()),
    arrayOf<Any>(34, 531, 1, 1, 0f, 0.3842f, 10, 2, 500, 3, false, 4.5, 14, intArrayOf(5), intArrayOf(16, 17), intArrayOf()),
    arrayOf<Any>(35, 541, 2, 2, 0.4633f, 0.5085f, 21, 2, 500, 0, false, 4.5, 20, intArrayOf(5), intArrayOf(17), intArrayOf(11)),
    arrayOf<Any>(36, 551, 1, 1, 0f, 0.5876f, 10, 2, 500, 3, false, 4.5, 15, intArrayOf(5), intArrayOf(18), intArrayOf()),
    arrayOf<Any>(37, 601, 1, 1, 0f, 0.5876f, 10, 2, 500, 3, false, 4.5, 15, intArrayOf(6), intArrayOf(14), intArrayOf()),
    arrayOf<Any>(38, 611, 1, 1, 0f, 0.4068f, 10, 2, 500, 3, false, 6.0, 20, intArrayOf(6), intArrayOf(14, 16), intArrayOf(15)),
    arrayOf<Any>(39, 621, 1, 1, 0f, 0.8927f, 10, 2, 500, 3, false, 4.5, 15, intArrayOf(6), intArrayOf(14, 16), intArrayOf()),
    arrayOf<Any>(40, 701, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(7), intArrayOf(19), intArrayOf(20)),
    arrayOf<Any>(41, 711, 1, 2, 0f, 0.7062f, 10, 2, 500, 3, true, 6.0, 6, intArrayOf(7), intArrayOf(19), intArrayOf(20, 15)),
    arrayOf<Any>(42, 712, 0, 0, 0f, 0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(7), intArrayOf(19), intArrayOf(20, 15)),
    arrayOf<Any>(43, 721, 1, 1, 0f, 0.5198f, 10, 2, 500, 2, false, 4.5, 17, intArrayOf(7), intArrayOf(20, 19), intArrayOf()),
    arrayOf<Any>(44, 731, 2, 1, 0.339f, 0.5085f, 20, 2, 500, 0, true, 6.0, 13, intArrayOf(7), intArrayOf(20), intArrayOf(19)),
    arrayOf<Any>(45, 801, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17, 18)),
    arrayOf<Any>(46, 802, 0, 0, 0f, 0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17)),
    arrayOf<Any>(47, 803, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 14, 15, 16, 17, 19, 12)),
    arrayOf<Any>(48, 804, 0, 0, 0f, 0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(6, 11, 14, 15, 16, 17, 18)),
    arrayOf<Any>(49, 805, 0, 0, 0f, 0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 13, 19, 20)),
    arrayOf<Any>(50, 806, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(14, 15, 16, 17, 18)),
    arrayOf<Any>(51, 807, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 12, 19)),
    arrayOf<Any>(52, 808, 0, 0, 0f, 0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(20, 19)),
    arrayOf<Any>(53, 809, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 14, 15, 16, 17, 19, 12)),
    arrayOf<Any>(54, 810, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 19, 12)),
    arrayOf<Any>(55, 811, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 2, 19, 12)),
    arrayOf<Any>(56, 812, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 5, 2, 12, 9)),
    arrayOf<Any>(57, 813, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(10, 1)),
    arrayOf<Any>(58, 814, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(10, 1, 8)),
    arrayOf<Any>(59, 815, 0, 0, 0f, 0f, 0, 1, 500, 0, true, 6.0, 0, intArrayOf(8), intArrayOf(), intArrayOf(8, 9, 5, 19, 12)),
    arrayOf<Any>(60, 991, 0, 0, 0f, 0f, 0, 2, 500, 0, true, 9.0, 0, intArrayOf(9), intArrayOf(), intArrayOf()),
    arrayOf<Any>(61, 992, 0, 0, 0f, 0f, 0, 1, 500, 0, true, 9.0, 0, intArrayOf(9), intArrayOf(), intArrayOf()),
)

// Entries of [count, key, pattern lists]
private val stepPatterns = listOf(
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
    listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
)
