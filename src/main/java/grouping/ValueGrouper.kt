package grouping

/**
 * Every non-empty combination of [values], smallest first and, within one size, in the order of
 * the values: for [a, b, c] the groups are [a], [b], [c], [a, b], [a, c], [b, c], [a, b, c]. The
 * order depends only on the positions, so lists of the same length group alike, which is what
 * app.table.CurveTable.computeTableValues needs to read its three groupings side by side.
 */
class ValueGrouper<T>(values: List<T>) {
    val groups: ArrayList<List<T>> = ArrayList()

    init {
        // For an empty list the range 1..0 is empty, so there are no groups. n values give 2^n - 1
        // groups, for example 7 for three values.
        for (size in 1..values.size) {
            addCombinations(values, size, 0, ArrayList())
        }
    }

    private fun addCombinations(values: List<T>, size: Int, from: Int, current: ArrayList<T>) {
        if (current.size == size) {
            // A copy is stored, because current is reused and shrinks again as the recursion backs
            // out.
            groups.add(ArrayList(current))
            return
        }
        for (index in from until values.size) {
            current.add(values[index])
            addCombinations(values, size, index + 1, current)
            // Dropping the last value restores current for the next index at this depth.
            current.removeAt(current.size - 1)
        }
    }
}
