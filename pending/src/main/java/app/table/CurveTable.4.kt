package app.table

import collections.ListBuilder

/**
 * Holds no state; findRow rebuilds its whole table on every call, so each lookup allocates every
 * row and inner array again and the cost grows with the number of rows rather than with how many
 * are needed.
 */
object CurveTable {

    // Returns the row whose second column equals rowId, or an empty array when no row matches.
    @JvmStatic
    fun findRow(rowId: Int): Array<Any> {
        // Column 0 counts up from 0 in step with the array index, so rows[i][0] == i for every
        // row. Column 1 is the only key findRow matches on; its values are distinct, so at most
        // one row can match and the scan order never changes the result. Every row has sixteen
        // columns of fixed types by position: Int, Int, Int, Int, Float, Float, Int, Int, Int,
        // Int, Boolean, Double, Int, then three IntArrays. Callers read them positionally from an
        // Array<Any>, so adding, removing or reordering a column, or giving one a different
        // numeric type, such as 0.4633 as a Double instead of a Float, fails only at the caller's
        // cast, not at compile time. The last three columns may be empty IntArrays, as in rows 6
        // and 7, and callers must cope with length zero. Rows with the same key prefix, such as
        // 101 and 102, differ in several columns, so a new row should be copied from the closest
        // existing one and checked column by column.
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
        ListBuilder.of(
            ListBuilder.of(1, 100, ListBuilder.of(ListBuilder.of(0, 1, 2, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(2, 101, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 0, 0, 1, 1, 1, 1))),
            ListBuilder.of(3, 102, ListBuilder.of(ListBuilder.of(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), ListBuilder.of(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1))),
            ListBuilder.of(3, 111, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), ListBuilder.of(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
            ListBuilder.of(4, 112, ListBuilder.of(ListBuilder.of(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), ListBuilder.of(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1))),
            ListBuilder.of(5, 113, ListBuilder.of(ListBuilder.of(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), ListBuilder.of(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1))),
            ListBuilder.of(10, 10, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(20, 20, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(30, 30, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(40, 40, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(50, 50, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(60, 60, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(120, 120, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(180, 180, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(240, 240, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(300, 300, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(600, 600, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(900, 900, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(1200, 1200, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(1500, 1500, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(1800, 1800, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(2700, 2700, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
            ListBuilder.of(3600, 3600, ListBuilder.of(ListBuilder.of(0, 0, 1, 1, 2, 2, 1, 1), ListBuilder.of(0, 0, 1, 1))),
        )

        // Equality here compares a boxed Int from the table with the Int argument, so it matches
        // by value; a Long or Short key stored in column 1 would never match. With no match the
        // result is a fresh empty array rather than null, so callers must check its size before
        // indexing: for example, findRow(999) returns an array of length 0, and reading element 5
        // of it throws ArrayIndexOutOfBoundsException. A found row is the same array object held
        // in the table built for this call, so changes a caller makes to it are not seen by later
        // calls, each of which builds its rows anew.
        return rows.find { it[1] == rowId } ?: arrayOf()
    }
}
