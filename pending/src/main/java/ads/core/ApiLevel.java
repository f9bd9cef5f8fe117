/*
 * Holds two fixed, ordered lists of ApiLevel entries that are built once when the class loads.
 * Each entry pairs a numeric range with a label. Both lists open with an entry spanning 1 to 14
 * and then continue with narrower, mostly adjacent ranges. Entries are immutable after
 * construction.
 */
package ads.core;

public final class ApiLevel {
    public static final FixedList PRIMARY_LEVELS;
    public static final FixedList SECONDARY_LEVELS;

    static {
        ListSentinel secondary = FixedLists.SENTINEL;
        Object[] primary = {
                new ApiLevel(1, 14, "tqgt"),
                new ApiLevel(1, 2, "l.dl"),
                new ApiLevel(2, 3, "l.rcc"),
                new ApiLevel(3, 4, "l.cs"),
                new ApiLevel(4, 5, "l.cts"),
                new ApiLevel(6, 7, "l.gs"),
                new ApiLevel(7, 8, "l.jse"),
                new ApiLevel(8, 9, "l.gs-sdkcore"),
                new ApiLevel(9, 14, "l.gs-pp")
        };
        // The count passed here and to fromArray must equal the array length, 9, or the checks and
        // the list size disagree.
        Checks.checkElementsNotNull(9, primary);
        PRIMARY_LEVELS = FixedLists.fromArray(9, primary);
        Object[] secondaryArray = {
                new ApiLevel(1, 14, "l.al"),
                new ApiLevel(1, 2, "l.dl"),
                new ApiLevel(2, 3, "l.rcc"),
                new ApiLevel(3, 4, "l.cs"),
                new ApiLevel(4, 5, "l.cts"),
                new ApiLevel(6, 7, "l.gs"),
                new ApiLevel(7, 10, "l.jse"),
                new ApiLevel(10, 11, "l.gad-js"),
                new ApiLevel(11, 12, "l.http"),
                new ApiLevel(12, 13, "l.nml-js")
        };
        // Same rule as the primary list: 10 must match the ten entries in the array.
        Checks.checkElementsNotNull(10, secondaryArray);
        SECONDARY_LEVELS = FixedLists.fromArray(10, secondaryArray);
    }

    /**
     * In every entry declared here minLevel is below maxLevel, for example 7 to 10. The code does
     * not show whether maxLevel is inclusive.
     */
    public final int minLevel;
    public final int maxLevel;
    public final String label;

    public ApiLevel(int minLevel, int maxLevel, String label) {
        this.label = label;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }
}
