package app.table

// Returns the ids (column 1) of all rows when the value is 0, otherwise the ids of the rows
// whose group list (column 13) contains the value.
object CurveTable {

    @JvmStatic
    fun filterIndices(mth: Int): ArrayList<Int> =
        if (mth == 0) {
            // Zero is a special value meaning "no filter": it returns all 62 ids, 101 through 992.
            // This works only because no row's group list contains 0. Adding 0 to a group list
            // would not change this branch, since it never reads column 13. The presizing matches
            // the exact result size, so the list never has to grow.
            allCurves.mapTo(ArrayList(allCurves.size)) { it[1] as Int }
        } else {
            // Column 13 must hold an IntArray and column 1 an Int in every row. Otherwise the cast
            // throws ClassCastException when the row is reached, and for the filter branch that
            // means any call with a non-zero value. Each row is tested once, so a value listed
            // twice in one group list still yields that row's id only once. For example, 7 matches
            // rows 40 to 44, giving [701, 711, 712, 721, 731]. 5 gives [421, 501, 511, 521, 531,
            // 541, 551]: 421 lists groups 4, 5 and 6, and 501 and 511 list 5 and 6, so a row can
            // appear under several values.
            val matching = allCurves.filter { (it[13] as IntArray).contains(mth) }
            // The filtered list is materialised first so its size can presize the result. Both
            // lists stay in table order.
            matching.mapTo(ArrayList(matching.size)) { it[1] as Int }
        }

}

/**
 * Rows are read purely by position, so the column layout is a contract with filterIndices. Column
 * 1 is the returned id and column 13 is the group list. Inserting, removing or reordering a column
 * before 13 shifts these indices and breaks the casts. Column 12 is an Int and columns 14 and 15
 * are also IntArrays, so a one-off shift would read the wrong data or fail, depending on which way
 * it moves. The ids in column 1 are unique and increase with the row. Row order is exactly the
 * order callers receive, so moving a row changes results. Column 0 counts up from 0 and matches
 * the row's position, but filterIndices never reads it.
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
