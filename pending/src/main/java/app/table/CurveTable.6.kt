package app.table

import app.brarario.MainActivity
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Object Table
 *************/
object CurveTable {
    /**
    ArrayList Weight Curve
     */
    fun buildCurve(pStart: Int, pWeek: Int, pCurve: Int): ArrayList<Float> {
        // Filter Age
        var wWeek = 0
        // Clamps the week to 1..30 so that wWeek - 1 is always a valid index into the 30 weights.
        // 29 stays 29, and anything above it becomes 30.
        if (pWeek < 1) { wWeek = 1 } else if (pWeek > 29) { wWeek = 30 } else { wWeek = pWeek }
        val wCurveWeights = when (pCurve) {
            0 -> listOf(1.00f, 0.9647958f, 0.93006223f, 0.8967531f, 0.8648374f, 0.834285f, 0.8050654f, 0.77714777f,
            0.7505017f, 0.7250968f, 0.70090246f, 0.6778883f, 0.6560236f, 0.6352779f, 0.61562073f, 0.5970216f,
            0.57944983f, 0.56287503f, 0.5472667f, 0.5325943f, 0.5188272f, 0.505935f, 0.49388722f, 0.48265326f,
            0.4722026f, 0.46250474f, 0.45352912f, 0.44524533f, 0.4376228f, 0.43063086f)
            1 -> {
                val wResult = ArrayList<Float>(10)
                for (i in 1..30) { wResult.add(1 / (1 + (i/30.0f))) }
                wResult
            }
            2 -> {
                val wResult = ArrayList<Float>(10)
                for (i in 1..30)
                {
                    // This gives a weight of (37 - i) / 36, so i = 1 gives 1.0 and i = 30 gives ≈
                    // 0.194.
                    val wInverse = 36/(37.0f - i)
                    wResult.add(1 / wInverse)
                }
                wResult
            }
            3 -> {
                val wResult = ArrayList<Float>(10)
                for (i in 1..30)
                {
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
                // The weight falls linearly, so i = 1 gives ≈ 0.986 and i = 30 gives ≈ 0.212.
                for (i in 1..30)
                { wResult.add((101.3f - (2.67123f * i)) / 100) }
                wResult
            }
            6 -> {
                val wResult = ArrayList<Float>(10)
                for (i in 1..30) { wResult.add(1 / (1 + (i/40.0f))) }
                wResult
            }
            7 -> {
                val wResult = ArrayList<Float>(10)
                for (i in 1..30)
                { wResult.add((48.8f + 53.8f * exp(-0.075f * i)) / 100) }
                wResult
            }
            // COMMUN
            else -> {
                val wResult = ArrayList<Float>(10)
                // The flat curve makes every week return pStart.
                for (i in 0..29) { wResult.add(1.00f) }
                wResult
            }
        }
        // Rescales the curve so its value at wWeek equals pStart. With curve 1 and week 1 the
        // weight is 1/(1+1/30) ≈ 0.9677, so pStart 100 gives a scale of ≈ 103.33.
        val wScale = pStart / wCurveWeights[wWeek - 1]
        val wResult = ArrayList<Float>(10)
        for (i in 0..29) {

            wResult.add(wCurveWeights[i] * wScale)
        }
        return wResult
    }
    /**
     * Rounded weighted sum of the rows, scaled by MainActivity.sWeightKg
     */
    fun roundedWeightedSum(arrayList: List<IntArray>): Int {
        // Filter
        if (arrayList.isEmpty())
            return 0
        // Function
        else
        {
            // The sum is multiplied by MainActivity.sWeightKg, divided by 1400 and rounded to an
            // Int.
            var wExtract = 0.0
            for (i in arrayList.indices) {
                // When column 6 differs from column 7, the distance is column 5 times column 6.
                // Otherwise column 6 is used alone.
                val wDistance =
                    if (arrayList[i][6] != arrayList[i][7])
                        (arrayList[i][5] * arrayList[i][6]).toDouble()
                    else
                        arrayList[i][6].toDouble()
                // The cast throws if column 11 of the found row is not a Double.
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
    fun totalDuration(arrayList: List<IntArray>) : Int
    {
        var wResult = 0
        // Filter
        if (!arrayList.isEmpty()) {
            for (i in arrayList.indices) {
                val wTimeMax = if (arrayList[i][6] != arrayList[i][7]) arrayList[i][5] * arrayList[i][6] else arrayList[i][6]
                val wLap = arrayList[i][8]
                wResult += (wTimeMax + wLap)
            }
            // Integer division truncates, so 119 gives 1.
            wResult/=60
        }
        return wResult
    }
}
