package app.table

import app.brarario.MainActivity
import util.MathUtil
import java.util.Calendar
import kotlin.math.pow

object CurveTable {

    fun getAge(dob: Int): Int {
        val dateParts = toDateParts(dob)
        // dateParts[0] is treated as the birth year. Each step reads the current date again.
        var age = Calendar.getInstance()[Calendar.YEAR] - dateParts[0]

        if (dateParts[1] > Calendar.getInstance()[Calendar.MONTH] || (dateParts[1] == Calendar.getInstance()[Calendar.MONTH] && dateParts[2] > Calendar.getInstance()[Calendar.DAY_OF_MONTH])) {
            age--
        }

        // A birth date in the future gives 0 rather than a negative age.
        return if (age >= 0) {
            age
        } else {
            0
        }
    }

    fun calculateGrowthPoint(
        weight: Float,
        babyGender: Int,
        whl: Float, whz: Float, muac: Float, hca: Float, mha: Float, sska: Float, ssta: Float, ssaa: Float, defaultGrowthPoint: Float
    ): List<Any>? {
        var percentile: Float

        // The formulas expect centimeters, so imperial measurements are converted before use.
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

        val WHL = conversionArray[0]
        val WHZ = conversionArray[1]
        val MUAC = conversionArray[2]
        val HCA = conversionArray[3]
        val MHA = conversionArray[4]
        val SSKA = conversionArray[5]
        val SSTA = conversionArray[6]
        val SSAA = conversionArray[7]

        if (babyGender == 0 && MainActivity.sChartMode == "xy") {
            percentile = 495 / (1.0324f - 0.19077f * MathUtil.curve(WHZ - WHL) + 0.15456f * MathUtil.curve(MainActivity.sHeightCm.toFloat())) - 450
        } else if (babyGender == 0 && MainActivity.sChartMode == "xx") {
            percentile = 495 / (1.29579f - 0.35004f * MathUtil.curve(WHZ + MUAC - WHL) + 0.221f * MathUtil.curve(
                MainActivity.sHeightCm.toFloat()
            )) - 450
        } else if (babyGender == 1 && MainActivity.sChartMode == "xy") {
            percentile = 495 / (1.10938f - 0.008267f * (HCA + MHA + SSKA) + 1.6E-6f * (10 * (HCA + MHA + SSKA)).toFloat()
                .pow(2.0f)) - 0.0002574f * MainActivity.sAge - 450
        } else if (babyGender == 1 && MainActivity.sChartMode == "xx") {
            percentile = 495 / (1.0994921f - 0.009929f * (HCA + SSTA + SSAA) + 2.3E-6f * (10 * (HCA + SSTA + SSAA)).toFloat()
                .pow(2.0f) - 0.0001392f * MainActivity.sAge) - 450
        } else {
            // Any other gender or mode falls back to the supplied value, which is still clamped
            // below.
            percentile = defaultGrowthPoint
        }

        // NaN fails every comparison, so it needs its own check to be forced to 0.
        if (percentile < 0 || percentile.isNaN()) {
            percentile = 0.0f
        }

        // Capping below 100 keeps the value inside the top category's open upper bound of 100 and
        // keeps weightResult above zero.
        if (percentile >= 100) {
            percentile = 99.9f
        }

        // Removes the percentile share of the weight. For example, weight 80 at percentile 20
        // gives 80 - 16 = 64.
        var weightResult = weight - percentile / 100 * weight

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
        val chartMode = MainActivity.sChartMode
        // The ranges for each mode run without gaps from 0 to 100. A value clamped to 0..99.9
        // therefore always matches one category, so [0] finds an element.
        val weightZScore = if (chartMode == "xy") {
            IntProgression.fromClosedRange(0, 7, 1)
                .filter { percentile >= ranges[it][1] && percentile < ranges[it][2] }[0]
        } else if (chartMode == "xx") {
            IntProgression.fromClosedRange(0, 7, 1)
                .filter { percentile >= ranges[it][3] && percentile < ranges[it][4] }[0]
        } else {
            0
        }

        // Rounding to one decimal happens after the category is chosen, so the category uses the
        // unrounded value.
        percentile = MathUtil.round(percentile * 10) / 10.0f
        weightResult = MathUtil.round(weightResult * 10) / 10.0f

        return listOf<Any>(percentile, weightResult, weightZScore)
    }

}
