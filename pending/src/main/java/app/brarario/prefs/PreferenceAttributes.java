/*
 * Holds thirteen constant int arrays that the static initializer builds once, when the class is
 * first loaded. The class is abstract and has no instance members, so it serves only as a
 * namespace for these arrays. Each array is in ascending order, and several share contents:
 * attrSetTwelve and attrSetThirteen hold identical values, attrSetFive is attrSetSix plus one
 * trailing value, and attrSetFour holds just that trailing value.
 */
package app.brarario.prefs;

public abstract class PreferenceAttributes {
    public static final int[] attrSetOne;
    public static final int[] attrSetTwo;
    public static final int[] attrSetThree;
    public static final int[] attrSetFour;
    public static final int[] attrSetFive;
    public static final int[] attrSetSix;
    public static final int[] attrSetSeven;
    public static final int[] attrSetEight;
    public static final int[] attrSetNine;
    public static final int[] attrSetTen;
    public static final int[] attrSetEleven;
    public static final int[] attrSetTwelve;
    public static final int[] attrSetThirteen;

    static {
        // Every final field is assigned exactly once in this block, and the language guarantees
        // all of them are set before any outside code can read them.
        attrSetSix = new int[]{16842930, 16843256, 2130969039, 2130969040};
        attrSetNine = new int[]{16843239, 2130969205, 2130969502};
        attrSetTwelve = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968983, 2130969710, 2130969711, 2130969718, 2130969719};
        // Holds the same values as attrSetTwelve but is a distinct array object, so changing an
        // element of one leaves the other untouched.
        attrSetThirteen = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968983, 2130969710, 2130969711, 2130969718, 2130969719};
        attrSetThree = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968976, 2130968977, 2130968978, 2130968982, 2130969486, 2130969546};
        attrSetFive = new int[]{16842930, 16843256, 2130969039, 2130969040, 2130969906};
        attrSetTwo = new int[]{16843247, 16843248, 16843249, 2130968983, 2130969710, 2130969711};
        attrSetFour = new int[]{2130969906};
        attrSetEight = new int[]{16842994, 16843049, 16843050, 2130968629};
        attrSetSeven = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968628, 2130968630, 2130968969, 2130968972, 2130969024, 2130969026, 2130969137, 2130969177, 2130969182, 2130969211, 2130969242, 2130969254, 2130969501, 2130969529, 2130969608, 2130969626, 2130969647, 2130969709, 2130969848, 2130969924};
        attrSetTen = new int[]{16843039, 16843040, 2130969408, 2130969413};
        attrSetOne = new int[]{16843534, 2130969609};
        attrSetEleven = new int[]{16842994, 16843062, 2130968623, 2130969420, 2130969605, 2130969635, 2130969901};
    }

}
